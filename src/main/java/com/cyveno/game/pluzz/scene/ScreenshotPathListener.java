/*
 * Takes the saved file's path and hands it to ScreenshotSavedTask on the UI thread.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.listener.StringListener;

class ScreenshotPathListener implements StringListener {
	final ScreenshotRequest request;

	ScreenshotPathListener(ScreenshotRequest request) {
		this.request = request;
	}

	@Override
	public void onString(String path) {
		request.scene.runOnUi(new ScreenshotSavedTask(this, path));
	}
}
