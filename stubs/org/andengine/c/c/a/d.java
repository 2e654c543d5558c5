// Stand-in for AndEngine's SpriteBackground (obfuscated org.andengine.c.c.a.d): an entity background holding a sprite.
package org.andengine.c.c.a;

public class d extends org.andengine.c.c.a.b {
	public d(org.andengine.c.e.a_2 sprite) {
		super(sprite);
	}
}
