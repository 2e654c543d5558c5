/*
 * Adds each clicked cell to the passed-in collected list and notifies the row callback with the
 * board once that count equals the expected list's size; unlike the deferred chain it removes
 * nothing from the board.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;
import com.cyveno.game.pluzz.listener.CellClickListener;
import com.cyveno.game.pluzz.listener.RowEventListener;

class CollectAllListener implements CellClickListener {
    final TileBoard owner;
    private final RowEventListener callback;
    private final ArrayList collectedItems;
    private final ArrayList expectedItems;

    CollectAllListener(TileBoard owner, RowEventListener callback, ArrayList collectedItems, ArrayList expectedItems) {
        this.owner = owner;
        this.callback = callback;
        this.collectedItems = collectedItems;
        this.expectedItems = expectedItems;
    }

    @Override
    public void onCellClick(Cell cell) {
        // A null callback makes every click a no-op, so the list never grows.
        if (callback != null) {
            collectedItems.add(cell);
            if (collectedItems.size() == expectedItems.size()) {
                callback.onRowEvent(owner);
            }
        }
    }
}
