// Stand-in for AndEngine's Camera (obfuscated org.andengine.b.a.a_2): holds the world's size, draws nothing.
package org.andengine.b.a;

public class a_2 {
	private final float width, height;

	public a_2(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public int l() {
		return (int) width;
	}

	public int m() {
		return (int) height;
	}
}
