// Stand-in for AndEngine's ITextureRegion (obfuscated org.andengine.opengl.c.c.b): only a width and a height, no pixels.
package org.andengine.opengl.c.c;

public class b {
	private final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float b() {
		return width;
	}

	public float c() {
		return height;
	}
}
