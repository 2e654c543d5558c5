/*
 * No-argument callback for signalling a finish.
 */
package com.cyveno.game.pluzz.listener;

public interface FinishListener {
	void onFinish();
}
