/*
 * Callback for the start of a Chartboost ad, given its type and a location string.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.enums.ChartboostAdType;

public interface StartListener {
    void onStart(ChartboostAdType type, String location);
}
