/*
 * Predicate over a SelectableButton, where returning true accepts it.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.SelectableButton;

public interface GroupCheck {
	boolean accept(SelectableButton button);
}
