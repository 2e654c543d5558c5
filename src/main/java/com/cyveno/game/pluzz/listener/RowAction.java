/*
 * Callback that performs a row action on the given TileBoard.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.TileBoard;

public interface RowAction {
	void onRowAction(TileBoard tileBoard);
}
