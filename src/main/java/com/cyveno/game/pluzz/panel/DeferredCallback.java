/*
 * Callback handed to the timer built in DeferredCollectListener; when a(...) runs it starts the
 * cell's scaleOut with a CollectAfterDelayListener carrying the same callback and lists, so
 * removal and counting happen there.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;
import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.listener.RowEventListener;

class DeferredCallback implements org.andengine.b.b.b.a {
    /**
     * Kept so CollectAfterDelayListener can reach the board through outer.owner.
     */
    final DeferredCollectListener outer;
    private final Cell cell;
    private final RowEventListener callback;
    private final ArrayList collectedItems;
    private final StateList expectedItems;

    DeferredCallback(DeferredCollectListener outer, Cell cell, RowEventListener callback, ArrayList collectedItems, StateList expectedItems) {
        this.outer = outer;
        this.cell = cell;
        this.callback = callback;
        this.collectedItems = collectedItems;
        this.expectedItems = expectedItems;
    }

    @Override
    public void a(org.andengine.b.b.b.b timerHandler) {
        cell.scaleOut(new CollectAfterDelayListener(this,
                callback,
                collectedItems,
                expectedItems));
    }
}
