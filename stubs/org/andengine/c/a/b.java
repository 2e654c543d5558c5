// Stand-in for AndEngine's ColorModifier (obfuscated org.andengine.c.a.b): blends the entity's red/green/blue linearly, alpha untouched.
package org.andengine.c.a;

public class b extends org.andengine.c.a.c {
	private final org.andengine.e.a.b.a from, to;

	public b(float duration, org.andengine.e.a.b.a from, org.andengine.e.a.b.a to) {
		super(duration);
		this.from = new org.andengine.e.a.b.a(from);
		this.to = new org.andengine.e.a.b.a(to);
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		org.andengine.e.a.b.a color = entity.ag();
		color.set(lerp(from.getRed(), to.getRed(), progress), lerp(from.getGreen(), to.getGreen(), progress),
				lerp(from.getBlue(), to.getBlue(), progress), color.getAlpha());
	}
}
