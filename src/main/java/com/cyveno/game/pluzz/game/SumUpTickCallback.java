/*
 * One-second tick for the Sum Up clock: it counts down and ends the game when the time reaches
 * zero.
 */
package com.cyveno.game.pluzz.game;

class SumUpTickCallback implements org.andengine.engine.handler.timer.ITimerCallback {
    final SumUpGameMode mode;

    SumUpTickCallback(SumUpGameMode game)
    {
        mode = game;
    }

    @Override
    public void onTimePassed(org.andengine.engine.handler.timer.TimerHandler t)
    {
        mode.decrementTime();

        if (mode.getTimeLeft() <= 0) {
            mode.endGame();
        }
    }
}
