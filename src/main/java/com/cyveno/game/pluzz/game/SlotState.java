package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

public class SlotState {
	private Cell			item	= null;
	private CellPosition	handler	= null;

	public Cell getItem() {
		return item;
	}

	public void setHandler(CellPosition sprite) {
		this.handler = sprite;
	}

	public void setItem(Cell item) {
		this.item = item;
	}

	public CellPosition getHandler() {
		return handler;
	}
}
