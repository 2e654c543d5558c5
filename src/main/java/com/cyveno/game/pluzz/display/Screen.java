/*
 * Static center coordinates, X 240 and Y 400, shared across the game.
 */
package com.cyveno.game.pluzz.display;

public class Screen {
	public static final int		CENTER_X	= 240;
	public static final int		CENTER_Y	= 400;
}
