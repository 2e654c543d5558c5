/*
 * Two execution modes, normal and background, as plain enum constants.
 */
package com.cyveno.game.pluzz.enums;

public enum ExecutionMode {
	NORMAL,
	BACKGROUND
}
