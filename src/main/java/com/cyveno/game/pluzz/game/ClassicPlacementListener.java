/*
 * Board finish callback for the classic mode: whatever cells are confirmed, it refreshes the
 * remaining-sum label and then notifies the mode's dismiss listener if one is set.
 */
package com.cyveno.game.pluzz.game;

import java.util.ArrayList;

class ClassicPlacementListener implements com.cyveno.game.pluzz.listener.RowListListener {
    final ClassicGameMode mode;

    ClassicPlacementListener(ClassicGameMode game)
    {
        mode = game;
    }

    @Override
    public void onRowList(com.cyveno.game.pluzz.panel.TileBoard board, ArrayList confirmed)
    {
        mode.updateRemaining();

        if (mode.dismissListener != null) {
            mode.dismissListener.onDismiss();
        }
    }
}
