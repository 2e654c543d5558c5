/*
 * Callback handed an ActionButton as the result item.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.ActionButton;

public interface ResultListener {
    void onResult(ActionButton resultItem);
}
