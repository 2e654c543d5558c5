/*
 * Predicate over a ToggleButton item, where returning true accepts it.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.ToggleButton;

public interface ItemFilter {
	boolean accept(ToggleButton item);
}
