/*
 * Reports a failed screenshot by running ScreenshotFailedTask on the UI thread through the
 * requesting scene.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.listener.ActionListener;

class ScreenshotFailureListener implements ActionListener {
	final ScreenshotRequest request;

	ScreenshotFailureListener(ScreenshotRequest request) {
		this.request = request;
	}

	@Override
	public void onAction() {
		request.scene.runOnUi(new ScreenshotFailedTask(this));
	}
}
