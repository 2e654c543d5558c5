// Stand-in for AndEngine's ScaleModifier (obfuscated org.andengine.c.a.j): scales the entity linearly.
package org.andengine.c.a;

public class j extends org.andengine.c.a.c {
	private final float from, to;

	public j(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.i(lerp(from, to, progress));
	}
}
