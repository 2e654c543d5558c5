/*
 * First step of a delayed collect chain: a cell click schedules DeferredCallback on the board's
 * engine, which later scales the cell out through CollectAfterDelayListener, where the cell is
 * removed and counted. All three classes share the same callback, collected list and expected
 * StateList.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;
import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.listener.CellClickListener;
import com.cyveno.game.pluzz.listener.RowEventListener;

class DeferredCollectListener implements CellClickListener {
    final TileBoard owner;
    private final RowEventListener callback;
    private final ArrayList collectedItems;
    private final StateList expectedItems;

    DeferredCollectListener(TileBoard owner, RowEventListener callback, ArrayList collectedItems, StateList expectedItems) {
        this.owner = owner;
        this.callback = callback;
        this.collectedItems = collectedItems;
        this.expectedItems = expectedItems;
    }

    @Override
    public void onCellClick(Cell clickedCell) {
        // Handles the cell after a one second timer
        owner.engine.a(new org.andengine.b.b.b.b(1,
                new DeferredCallback(this, clickedCell, callback, collectedItems, expectedItems)));
    }
}
