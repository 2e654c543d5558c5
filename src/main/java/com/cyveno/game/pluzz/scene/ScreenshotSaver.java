/*
 * Writes a captured Bitmap as a JPEG at quality 90 to a fixed file at the root of external
 * storage. It reports the full path on success, or reports failure when the file cannot be opened
 * or written.
 */
package com.cyveno.game.pluzz.scene;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.cyveno.game.pluzz.listener.ActionListener;
import com.cyveno.game.pluzz.listener.BitmapListener;
import com.cyveno.game.pluzz.listener.StringListener;

class ScreenshotSaver implements BitmapListener {
	final BaseScene scene;
	private final StringListener successListener;
	private final ActionListener failureListener;

	ScreenshotSaver(BaseScene scene, StringListener successListener,
			ActionListener failureListener) {
		this.scene = scene;
		this.successListener = successListener;
		this.failureListener = failureListener;
	}

	@Override
	public void onBitmap(Bitmap bitmap) {
		final String externalDir = Environment.getExternalStorageDirectory()
				.toString();

		// The name is fixed, so each screenshot replaces the one before.
		final String fileName = "/screenshot.jpeg";

		// For example, a storage root of /sdcard gives /sdcard/screenshot.jpeg, which is the path
		// passed on success.
		String filePath = externalDir + fileName;
		File imagePath = new File(filePath);

		FileOutputStream fos;
		try {
			fos = new FileOutputStream(imagePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
			fos.close();

			// The path is reported only after the stream has been flushed and closed.
			if (successListener != null) {
				successListener.onString(filePath);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();

			if (failureListener != null) {
				failureListener.onAction();
			}
		} catch (IOException e) {
			e.printStackTrace();

			if (failureListener != null) {
				failureListener.onAction();
			}
		}
	}
}
