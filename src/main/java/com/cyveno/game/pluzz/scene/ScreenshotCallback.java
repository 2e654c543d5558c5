/*
 * Relays a capture result: a Bitmap goes to the bitmap listener and an exception to the failure
 * listener. onAction takes no argument, so the exception itself is dropped. A null listener means
 * that outcome is ignored.
 */
package com.cyveno.game.pluzz.scene;

import android.graphics.Bitmap;

import com.cyveno.game.pluzz.listener.ActionListener;
import com.cyveno.game.pluzz.listener.BitmapListener;

class ScreenshotCallback implements org.andengine.c.g.b {
	final BaseScene scene;
	private final BitmapListener listener;
	private final ActionListener errorListener;

	ScreenshotCallback(BaseScene scene,
			BitmapListener listener, ActionListener errorListener) {
		this.scene = scene;
		this.listener = listener;
		this.errorListener = errorListener;
	}

	@Override
	public void a(Bitmap bitmap) {
		if (listener != null) {
			listener.onBitmap(bitmap);
		}
	}

	@Override
	public void a(Exception e) {
		if (errorListener != null) {
			errorListener.onAction();
		}
	}
}
