/*
 * No-argument callback for signalling a cancel.
 */
package com.cyveno.game.pluzz.listener;

public interface CancelListener {
	void onCancel();
}
