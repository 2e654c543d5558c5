/*
 * Move filter for Sum Up: a moving cell merges into a target cell only when both share the same
 * positive color group. The merged text and value are written as their sum, so 4 and 6 become 10.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

class SumUpCombineRule implements com.cyveno.game.pluzz.listener.MoveFilter {
    final SumUpGameMode mode;

    SumUpCombineRule(SumUpGameMode game)
    {
        mode = game;
    }

    // Cells of the same color merge into their sum
    @Override
    public boolean accept(com.cyveno.game.pluzz.panel.TileBoard board, Cell movingCell, Cell targetCell, TextInfo text, Flag flag)
    {
        if (movingCell.getGroup() > 0 && targetCell.getGroup() > 0 && movingCell.getGroup() == targetCell.getGroup()) {
            int total = movingCell.getValue() + targetCell.getValue();

            text.setText(String.valueOf(total));
            text.setValue(Integer.valueOf(total));

            return true;
        }

        return false;
    }
}
