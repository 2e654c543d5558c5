/*
 * Board-scoped counterpart of the pair callback, handed a TileBoard, a StateList and a
 * PropertyList.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.game.PropertyList;
import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.panel.TileBoard;

public interface RowPairListener {
	void onRowPair(TileBoard tileBoard, StateList state, PropertyList property);
}
