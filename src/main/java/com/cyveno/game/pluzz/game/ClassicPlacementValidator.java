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
        int index = last.getIndex2();
        int level = last.getLevel();
        int index2 = newCell.getIndex2();
        int level2 = newCell.getLevel();

        if (mode.rules.isDiagonal()) {
            if ((index == index2 || 1 + index == index2 || -1 + index == index2) &&
                (level == level2 || 1 + level == level2 || -1 + level == level2)) {
                return true;
            }
        }
        else {
            if ((index == index2 || level == level2) &&
                ((1 + level == level2 || -1 + level == level2) ^
                 (1 + index == index2 || -1 + index == index2))) {
                return true;
            }
        }

        return false;
    }
}
