/*
 * Predicate that decides whether moving from a source Cell to a target Cell on a TileBoard is
 * accepted, given the current TextInfo and a Flag.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.game.Flag;
import com.cyveno.game.pluzz.game.TextInfo;
import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;

public interface MoveFilter {
	boolean accept(TileBoard tileBoard, Cell source, Cell target, TextInfo currentText, Flag flag);
}
