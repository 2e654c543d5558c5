/*
 * Mutable on/off switch that stays disabled until setEnabled is called.
 */
package com.cyveno.game.pluzz.game;

public class Flag {
	private boolean enabled = false;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
