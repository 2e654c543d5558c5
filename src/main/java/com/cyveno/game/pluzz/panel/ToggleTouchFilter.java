package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ItemFilter;

/**
 * Defers to the TouchTarget's pressFilter as read at call time, accepting every item when that
 * filter is null.
 */
class ToggleTouchFilter implements ItemFilter {
	final TouchTarget target;

	ToggleTouchFilter(TouchTarget target) {
		this.target = target;
	}

	@Override
	public boolean accept(ToggleButton item) {
		return (target.pressFilter != null) ? target.pressFilter.accept(item) : true;
	}
}
