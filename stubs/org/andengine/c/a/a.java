// Stand-in for AndEngine's AlphaModifier (obfuscated org.andengine.c.a.a): fades the entity's alpha linearly.
package org.andengine.c.a;

public class a extends org.andengine.c.a.c {
	private final float from, to;

	public a(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.b(lerp(from, to, progress));
	}
}
