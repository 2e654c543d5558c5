// Stand-in for AndEngine's MoveModifier (obfuscated org.andengine.c.a.h): moves the entity's position linearly.
package org.andengine.c.a;

public class h extends org.andengine.c.a.c {
	private final float fromX, fromY, toX, toY;

	public h(float duration, float fromX, float fromY, float toX, float toY) {
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float progress) {
		entity.b(lerp(fromX, toX, progress), lerp(fromY, toY, progress));
	}
}
