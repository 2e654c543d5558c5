/*
 * Passed to Cell.scaleOut by DeferredCallback; when invoked it removes the cell from the board,
 * reached through DeferredCallback and DeferredCollectListener, then adds it to the collected list
 * and calls the row callback once that list's size matches the expected list.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;
import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.listener.CellClickListener;
import com.cyveno.game.pluzz.listener.RowEventListener;

class CollectAfterDelayListener implements CellClickListener {
    final DeferredCallback outer;
    private final RowEventListener callback;
    private final ArrayList collectedItems;
    private final StateList expectedItems;

    CollectAfterDelayListener(DeferredCallback outer, RowEventListener callback, ArrayList collectedItems, StateList expectedItems) {
        this.outer = outer;
        this.callback = callback;
        this.collectedItems = collectedItems;
        this.expectedItems = expectedItems;
    }

    @Override
    public void onCellClick(Cell cell) {
        // Removal happens even when callback is null; only the counting is skipped.
        this.outer.outer.owner.removeCell(cell);
        if (callback != null) {
            collectedItems.add(cell);
            // Equality fires the callback on exactly one addition, e.g. the third of three
            // expected cells.
            if (collectedItems.size() == expectedItems.size()) {
                callback.onRowEvent(this.outer.outer.owner);
            }
        }
    }
}
