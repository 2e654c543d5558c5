package com.cyveno.game.pluzz.scene;

import android.graphics.Bitmap;

import com.cyveno.game.pluzz.listener.ActionCallback;
import com.cyveno.game.pluzz.listener.BitmapCallback;

class ScreenshotCallback implements org.andengine.c.g.b {
	final BaseScene scene;
	private final BitmapCallback listener;
	private final ActionCallback errorListener;

	ScreenshotCallback(BaseScene scene,
			BitmapCallback listener, ActionCallback errorListener) {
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
