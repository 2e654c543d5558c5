// Stand-in for AndEngine's SpriteBackground (obfuscated org.andengine.c.c.a.d): a background behind a sprite, draws nothing.
package org.andengine.c.c.a;

public class d extends org.andengine.c.c.a.a {
	public d(org.andengine.c.e.a_2 sprite) {
		super(org.andengine.e.a.b.a.b_3);
	}
}
