/*
 * Callback handed a TileBoard and the Cell a row starts from.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;

public interface RowListener {
	void onRow(TileBoard tileBoard, Cell startCell);
}
