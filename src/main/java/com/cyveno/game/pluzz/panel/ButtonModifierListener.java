/*
 * Listener attached by pressAndFire. Its a() arms the button and, for a delay above 0, schedules a
 * ButtonDelayedAction carrying the same action; b() does nothing.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ResultListener;

class ButtonModifierListener implements org.andengine.e.g.h {
	final ActionButton button;
	private final float delay;
	private final ResultListener action;
	
	ButtonModifierListener(ActionButton button, float delay, ResultListener action) {
		this.button = button;
		this.delay = delay;
		this.action = action;
	}

	@Override
	public void a(org.andengine.e.g.f pModifier, Object pItem) {
		button.setArmed(true);
		
		if (delay > 0) {
			button.scheduleAction(delay, new ButtonDelayedAction(this, action));
		}
	}

	@Override
	public void b(org.andengine.e.g.f pModifier, Object pItem) {}
}
