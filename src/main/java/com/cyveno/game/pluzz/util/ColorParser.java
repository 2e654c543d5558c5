/*
 * Turns a hex colour string into an org.andengine.e.a.b.a, scaling each byte from 0–255 to 0–1.
 */
package com.cyveno.game.pluzz.util;

public class ColorParser {
	public static org.andengine.e.a.b.a parseColor(String hexColor) {
		float r, g, b;
		
		// Longer input is assumed to carry one prefix character, so "#FF8000" becomes "FF8000";
		// "FF" then gives 1.0 and "80" gives 128/255 ≈ 0.502.
		if (hexColor.length() > 6)
			hexColor = hexColor.substring(1, 7);

		r = Integer.parseInt(hexColor.substring(0, 2), 16) / 255.0f;
		g = Integer.parseInt(hexColor.substring(2, 4), 16) / 255.0f;
		b = Integer.parseInt(hexColor.substring(4, 6), 16) / 255.0f;

		return new org.andengine.e.a.b.a(r, g, b);
	}
}
