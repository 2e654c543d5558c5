/*
 * Runnable that shows a short toast with the screenshot-saved string, passing the saved path to
 * the string lookup, on the scene reached through the listener's request.
 */
package com.cyveno.game.pluzz.scene;

import android.widget.Toast;

import com.cyveno.game.pluzz.R;

class ScreenshotSavedTask implements Runnable {
	final ScreenshotPathListener listener;
	private final String path;

	ScreenshotSavedTask(ScreenshotPathListener listener, String path) {
		this.listener = listener;
		this.path = path;
	}

	@Override
	public void run() {
		final BaseScene scene = listener.request.scene;

		scene.showToast(scene.getStringResource(R.string.screenshot_saved, path), Toast.LENGTH_SHORT);
	}
}
