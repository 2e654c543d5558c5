// Stand-in for AndEngine's Background (obfuscated org.andengine.c.c.a.a): stores its colour, draws nothing.
package org.andengine.c.c.a;

public class a implements org.andengine.c.c.a.c {
	private final org.andengine.e.a.b.a color;

	public a(org.andengine.e.a.b.a color) {
		this.color = new org.andengine.e.a.b.a(color);
	}

	public org.andengine.e.a.b.a getColor() {
		return color;
	}
}
