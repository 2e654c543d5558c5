/*
 * No-argument callback for signalling a dismiss.
 */
package com.cyveno.game.pluzz.listener;

public interface DismissListener {
	void onDismiss();
}
