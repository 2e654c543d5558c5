// Stand-in for AndEngine's Rectangle (obfuscated org.andengine.c.b.b): a sized entity, draws nothing.
package org.andengine.c.b;

public class b extends org.andengine.c.a_2 {
	/**
	 * The buffer manager is ignored here; AndEngine's Rectangle draws with it.
	 */
	public b(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}
}
