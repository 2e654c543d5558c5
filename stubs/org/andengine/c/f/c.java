// Stand-in for AndEngine's TextOptions (obfuscated org.andengine.c.f.c): keeps the horizontal alignment.
package org.andengine.c.f;

public class c {
	private final org.andengine.e.a.a.a horizontalAlign;

	public c(org.andengine.e.a.a.a horizontalAlign) {
		this.horizontalAlign = horizontalAlign;
	}
}
