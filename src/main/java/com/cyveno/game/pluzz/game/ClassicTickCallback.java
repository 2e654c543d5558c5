/*
 * One-second tick for the classic clock: it takes off one second and ends the game once no time is
 * left.
 */
package com.cyveno.game.pluzz.game;

class ClassicTickCallback implements org.andengine.engine.handler.timer.ITimerCallback {
    final ClassicGameMode mode;

    ClassicTickCallback(ClassicGameMode game)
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
