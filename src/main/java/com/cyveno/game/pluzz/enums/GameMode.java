/*
 * Two game modes, classic and sum-up, with no attached data.
 */
package com.cyveno.game.pluzz.enums;

public enum GameMode {
	CLASSIC,
	SUM_UP
}
