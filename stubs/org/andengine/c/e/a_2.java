// Stand-in for AndEngine's Sprite (obfuscated org.andengine.c.e.a_2): an entity sized by its texture region, draws nothing.
package org.andengine.c.e;

public class a_2 extends org.andengine.c.a_2 {
	public a_2(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region == null ? 0f : region.b(), region == null ? 0f : region.c());
	}
}
