/*
 * Callback handed a TileBoard and an untyped list of row cells.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.TileBoard;

import java.util.ArrayList;

public interface RowListListener {
	void onRowList(TileBoard tileBoard, ArrayList rowCellList);
}
