/*
 * Callback handed a single String.
 */
package com.cyveno.game.pluzz.listener;

public interface StringListener {
	void onString(String text);
}
