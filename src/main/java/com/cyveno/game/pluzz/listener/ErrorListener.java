/*
 * Callback for a Chartboost ad error, given its type and a message string.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.enums.ChartboostAdType;

public interface ErrorListener {
    void onError(ChartboostAdType type, String message);
}
