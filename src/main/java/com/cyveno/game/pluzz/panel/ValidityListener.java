/*
 * Delegates the cell check to the board's stateHandler with the board; with no stateHandler every
 * cell is accepted.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ShapeFilter;

class ValidityListener implements ShapeFilter {
    final TileBoard owner;
    ValidityListener(TileBoard owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(Cell cell) {
        return owner.stateHandler != null ? owner.stateHandler.accept(owner, cell) : true;
    }
}
