/*
 * Forwards each cell event to the owner board's itemHandler together with the board; a null
 * handler drops the event.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellListener;

class ActionListener implements CellListener {
    final TileBoard owner;
    ActionListener(TileBoard owner) {
        this.owner = owner;
    }

    @Override
    public void onCell(Cell cell) {
        if (owner.itemHandler != null) owner.itemHandler.onRow(owner, cell);
    }
}
