/*
 * Predicate over a Cell on a TileBoard, where returning true accepts it.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;

public interface RowFilter {
	boolean accept(TileBoard tileBoard, Cell cell);
}
