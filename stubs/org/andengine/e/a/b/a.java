// Stand-in for AndEngine's Color (obfuscated org.andengine.e.a.b.a): red, green, blue and alpha in 0..1.
package org.andengine.e.a.b;

/**
 * Holds four floats with no packed form, unlike AndEngine's Color, which also packs them.
 */
public class a {
	public static final a a = new a(1f, 1f, 1f, 1f);
	public static final a b_3 = new a(0f, 0f, 0f, 1f);
	public static final a i = new a(0f, 0f, 0f, 0f);

	private float red, green, blue, alpha;

	public a(float red, float green, float blue) {
		this(red, green, blue, 1f);
	}

	public a(float red, float green, float blue, float alpha) {
		set(red, green, blue, alpha);
	}

	public a(a color) {
		this(color.red, color.green, color.blue, color.alpha);
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}

	public float getAlpha() {
		return alpha;
	}

	public void set(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
