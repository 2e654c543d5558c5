/*
 * Callback given a Chartboost ad type and a message string.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.enums.ChartboostAdType;

public interface MessageListener {
    void onMessage(ChartboostAdType type, String message);
}
