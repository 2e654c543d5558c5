/*
 * Callback handed the Cell a click is reported for.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;

public interface CellClickListener {
	void onCellClick(Cell cell);
}
