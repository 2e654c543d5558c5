/*
 * Delegates cell acceptance to the board's moveListener, passing the board and its cell list;
 * without a moveListener every cell passes.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellFilter;

class SelectionFilterListener implements CellFilter {
    final TileBoard owner;
    SelectionFilterListener(TileBoard owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(Cell selectedCell) {
        return owner.moveListener != null ? owner.moveListener.accept(owner, owner.getCellList(), selectedCell) : true;
    }
}
