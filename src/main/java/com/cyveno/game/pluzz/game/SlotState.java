/*
 * Pairs a panel-package cell with a CellPosition; both start null and change only through their
 * setters.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

public class SlotState {
	private Cell			item	= null;
	private CellPosition	position	= null;

	public Cell getItem() {
		return item;
	}

	public void setPosition(CellPosition position) {
		this.position = position;
	}

	public void setItem(Cell item) {
		this.item = item;
	}

	public CellPosition getPosition() {
		return position;
	}
}
