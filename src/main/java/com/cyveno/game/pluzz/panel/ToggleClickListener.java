package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ChangeListener;

/**
 * Forwards a click to the TouchTarget's itemListener as read at call time, doing nothing when it
 * is null.
 */
class ToggleClickListener implements ChangeListener {
	final TouchTarget target;

	ToggleClickListener(TouchTarget target) {
		this.target = target;
	}

	@Override
	public void onChange(ToggleButton item) {
		if (target.itemListener != null) {
			target.itemListener.onChange(item);
		}
	}
}
