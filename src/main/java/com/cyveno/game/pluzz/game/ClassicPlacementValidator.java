/*
 * Decides whether a tapped cell may extend the classic-mode selection. It rejects everything while
 * the score is locked, the clock is stopped or statistics are shown, and otherwise checks the cell
 * against the last selected one using the mode's diagonal rule.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

import java.util.ArrayList;

class ClassicPlacementValidator implements com.cyveno.game.pluzz.listener.GroupFilter {
    final ClassicGameMode mode;

    ClassicPlacementValidator(ClassicGameMode game)
    {
        mode = game;
    }

    // Accepts a cell only if it is a neighbour of the last selected cell
    @Override
    public boolean accept(com.cyveno.game.pluzz.panel.TileBoard board, ArrayList selectedCells, Cell newCell)
    {
        if (mode.isScoreLocked() || mode.isTimerStopped() || mode.isStatsShown()) return false;
        if (selectedCells == null || selectedCells.size() == 0) return true;

        Cell last = (Cell)selectedCells.get(selectedCells.size() - 1);
        if (last == null) return true;
        int column = last.getColumn();
        int row = last.getRow();
        int column2 = newCell.getColumn();
        int row2 = newCell.getRow();

        // Diagonal rule: row and column may each differ by at most one, so from (2,2) the cell
        // (3,3) is accepted.
        if (mode.rules.isDiagonal()) {
            if ((column == column2 || 1 + column == column2 || -1 + column == column2) &&
                (row == row2 || 1 + row == row2 || -1 + row == row2)) {
                return true;
            }
        }
        else {
            // Orthogonal rule: the cells must share a row or column, and the exclusive or requires
            // exactly one of row or column to differ by one. From (2,2), the cell (2,3) passes,
            // while (3,3) and (2,2) itself fail.
            if ((column == column2 || row == row2) &&
                ((1 + row == row2 || -1 + row == row2) ^
                 (1 + column == column2 || -1 + column == column2))) {
                return true;
            }
        }

        return false;
    }
}
