/*
 * No-op implementation of the Chartboost start, end and error callbacks, usable wherever a
 * listener is required but no reaction is wanted.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.enums.ChartboostAdType;

public class EmptyListener implements StartListener, EndListener, ErrorListener {
    @Override
    public void onStart(ChartboostAdType type, String location) {
    }

    @Override
    public void onEnd(ChartboostAdType type, String location) {
    }

    @Override
    public void onError(ChartboostAdType type, String location) {
    }

    /**
     * None of the three implemented interfaces declares this, so it can only be called through an
     * EmptyListener reference.
     */
    public void onReset() {
    }
}
