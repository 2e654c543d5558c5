/*
 * Callback for the end of a Chartboost ad, given its type and a location string.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.enums.ChartboostAdType;

public interface EndListener {
    void onEnd(ChartboostAdType type, String location);
}
