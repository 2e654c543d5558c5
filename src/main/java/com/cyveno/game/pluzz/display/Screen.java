package com.cyveno.game.pluzz.display;

public class Screen {
	public static final int		WIDTH		= Math.round(240f);
	public static final int		HEIGHT		= Math.round(400f);
}
