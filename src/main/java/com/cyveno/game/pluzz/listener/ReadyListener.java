/*
 * No-argument callback for signalling readiness.
 */
package com.cyveno.game.pluzz.listener;

public interface ReadyListener {
	void onReady();
}
