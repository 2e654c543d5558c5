// Stand-in for AndEngine's IFont/Font (obfuscated org.andengine.opengl.a.e): only a pixel size, no glyphs.
package org.andengine.opengl.a;

public class e {
	private final int size;

	public e(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}
}
