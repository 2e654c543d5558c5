/*
 * Predicate over a single Cell, where returning true accepts it.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;

public interface CellFilter {
	boolean accept(Cell cell);
}
