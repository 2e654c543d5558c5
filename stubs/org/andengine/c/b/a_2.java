// Stand-in for AndEngine's Line (obfuscated org.andengine.c.b.a_2): an entity from (x1,y1) to (x2,y2), draws nothing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
	public a_2(float x1, float y1, float x2, float y2, float lineWidth, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x1, y1, x2 - x1, y2 - y1);
	}

	public void a(float x1, float y1, float x2, float y2) {
		b(x1, y1);
		e(x2 - x1);
		f(y2 - y1);
	}
}
