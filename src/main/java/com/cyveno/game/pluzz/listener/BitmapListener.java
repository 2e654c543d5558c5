/*
 * Callback that is handed an Android Bitmap.
 */
package com.cyveno.game.pluzz.listener;

import android.graphics.Bitmap;

public interface BitmapListener {
	void onBitmap(Bitmap bitmap);
}
