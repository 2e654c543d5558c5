/*
 * Callback handed one Cell.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;

public interface CellListener {
	void onCell(Cell cell);
}
