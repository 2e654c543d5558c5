/*
 * Names the four orthogonal directions: up, down, left and right.
 */
package com.cyveno.game.pluzz.enums;

public enum Direction {
	UP,
	DOWN,
	LEFT,
	RIGHT
}
