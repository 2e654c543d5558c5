/*
 * Callback notified of a row event on the given TileBoard.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.TileBoard;

public interface RowEventListener {
	void onRowEvent(TileBoard tileBoard);
}
