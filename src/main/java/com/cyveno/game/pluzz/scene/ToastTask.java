/*
 * Shows a Toast with the given text and duration through the scene's activity; BaseScene.showToast
 * runs it on the UI thread.
 */
package com.cyveno.game.pluzz.scene;

import android.widget.Toast;

class ToastTask implements Runnable {
	final BaseScene scene;
	private final CharSequence message;
	private final int duration;

	ToastTask(BaseScene scene, CharSequence message, int duration) {
		this.scene = scene;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public void run() {
		Toast.makeText(scene.activity, message, duration).show();
	}
}
