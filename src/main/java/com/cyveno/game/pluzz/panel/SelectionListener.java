/*
 * Keeps the board's cell list in step with selection, then reports: a non-empty list goes to
 * finishListener, an empty or null one triggers mergeListener.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;
import com.cyveno.game.pluzz.listener.CellStateListener;

class SelectionListener implements CellStateListener {
    final TileBoard owner;
    SelectionListener(TileBoard owner) {
        this.owner = owner;
    }

    @Override
    public void onCellState(Cell cell, boolean selected) {
        if (selected)  owner.registerCell(cell);
        else  owner.unregisterCell(cell);
        ArrayList list = owner.getCellList();
        // Deselecting the last cell empties the list and takes the mergeListener branch.
        if (list != null && list.size() > 0) {
            if (owner.finishListener != null) owner.finishListener.onRowList(owner, list);
        } else {
            if (owner.mergeListener != null) owner.mergeListener.onRowAction(owner);
        }
    }
}
