/*
 * Timer payload that starts the click animation only while the button is still armed, so it does
 * nothing once a touch has already started the click.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ResultListener;

class ButtonDelayedAction implements ResultListener {
	final ButtonModifierListener parent;
	private final ResultListener action;
	
	ButtonDelayedAction(ButtonModifierListener parent, ResultListener action) {
		this.parent = parent;
		this.action = action;
	}

	@Override
	public void onResult(ActionButton button) {
		if (parent.button.isArmed()) {
			parent.button.animateClick(action);
		}
	}
}
