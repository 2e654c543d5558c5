/*
 * Predicate that decides whether an untyped list of cells on a TileBoard is accepted, judged
 * against a reference Cell.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;

import java.util.ArrayList;

public interface GroupFilter {
	boolean accept(TileBoard tileBoard, ArrayList cellList, Cell referenceCell);
}
