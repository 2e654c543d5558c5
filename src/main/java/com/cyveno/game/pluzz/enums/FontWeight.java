/*
 * Five font weights in declaration order from thinnest to boldest.
 */
package com.cyveno.game.pluzz.enums;

public enum FontWeight {
	THIN,
	LIGHT,
	REGULAR,
	MEDIUM,
	BOLD
}
