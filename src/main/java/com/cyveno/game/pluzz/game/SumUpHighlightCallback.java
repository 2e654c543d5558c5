/*
 * Two-second timer callback that steps the classic mode's highlighted solution to the next path of
 * the current grid, wrapping to the first, and clears the selection before highlighting.
 */
package com.cyveno.game.pluzz.game;

import java.util.ArrayList;

class SumUpHighlightCallback implements org.andengine.engine.handler.timer.ITimerCallback {
    final ClassicGameMode mode;

    SumUpHighlightCallback(ClassicGameMode game)
    {
        mode = game;
    }

    @Override
    public void onTimePassed(org.andengine.engine.handler.timer.TimerHandler t)
    {
        Grid current = mode.getGrid();

        if (current != null) {
            ArrayList paths = current.getPaths();

            if (paths != null && paths.size() > 0) {
                // cycleIndex is shared with ClassicGameMode, which sets it to 0 when the cycle
                // starts.
                mode.cycleIndex += 1;
                if (mode.cycleIndex >= paths.size()) {
                    mode.cycleIndex = 0;
                }

                mode.clearSelection();
                mode.highlightPath((PathFinder)paths.get(mode.cycleIndex));
            }
        }
    }
}
