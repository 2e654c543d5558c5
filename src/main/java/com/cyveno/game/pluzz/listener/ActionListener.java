/*
 * Single-method callback with no arguments and no result, for signalling an action.
 */
package com.cyveno.game.pluzz.listener;

public interface ActionListener {
	void onAction();
}
