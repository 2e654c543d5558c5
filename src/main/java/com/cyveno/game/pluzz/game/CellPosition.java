/*
 * Holds a fixed pair of float coordinates, set only in the constructor.
 */
package com.cyveno.game.pluzz.game;

public class CellPosition {
	private float	x;
	private float	y;

	public CellPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
