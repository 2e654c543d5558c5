/*
 * Runnable that shows a short toast with the screenshot-failed string on the scene reached through
 * the listener's request.
 */
package com.cyveno.game.pluzz.scene;

import android.widget.Toast;

import com.cyveno.game.pluzz.R;

class ScreenshotFailedTask implements Runnable {
	final ScreenshotFailureListener listener;

	ScreenshotFailedTask(ScreenshotFailureListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		final BaseScene scene = listener.request.scene;

		scene.showToast(scene.getStringResource(R.string.screenshot_failed), Toast.LENGTH_SHORT);
	}
}
