/*
 * Timer callback that passes the owning button to the stored ResultListener, doing nothing when
 * that listener is null.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ResultListener;

class ButtonTimerCallback implements org.andengine.b.b.b.a {
	final ActionButton button;
	private final ResultListener action;
	
	ButtonTimerCallback(ActionButton button, ResultListener action) {
		this.button = button;
		this.action = action;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTH) {
		if (action != null) action.onResult(button);
	}
}
