/*
 * Listener attached by animateClick; its a() clears the button's busy flag and then hands the
 * button to the stored action, skipping a null action.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ResultListener;

class ButtonPressListener implements org.andengine.e.g.h {
	final ActionButton button;
	private final ResultListener action;
	
	ButtonPressListener(ActionButton button, ResultListener action) {
		this.button = button;
		this.action = action;
	}

	@Override
	public void a(org.andengine.e.g.f pModifier, Object pItem) {
		button.setBusy(false);
		
		if (action != null) action.onResult(button);
	}

	@Override
	public void b(org.andengine.e.g.f pModifier, Object pItem) {}
}
