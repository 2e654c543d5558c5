/*
 * Callback handed a Cell together with a boolean state value.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;

public interface CellStateListener {
	void onCellState(Cell cell, boolean stateValue);
}
