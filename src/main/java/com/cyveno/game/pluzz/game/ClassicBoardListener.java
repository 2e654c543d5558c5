/*
 * Board merge callback for the classic mode: it refreshes the remaining-sum label, then notifies
 * the mode's dismiss listener if one is set.
 */
package com.cyveno.game.pluzz.game;

class ClassicBoardListener implements com.cyveno.game.pluzz.listener.RowAction {
    final ClassicGameMode mode;

    ClassicBoardListener(ClassicGameMode game)
    {
        mode = game;
    }

    @Override
    public void onRowAction(com.cyveno.game.pluzz.panel.TileBoard board)
    {
        mode.updateRemaining();

        if (mode.dismissListener != null) {
            mode.dismissListener.onDismiss();
        }
    }
}
