// Stand-in for AndEngine's TextOptions (obfuscated org.andengine.c.f.c): takes the horizontal alignment; the stand-in lays no text out by it.
package org.andengine.c.f;

public class c {
	public c(org.andengine.e.a.a.a horizontalAlign) {
	}
}
