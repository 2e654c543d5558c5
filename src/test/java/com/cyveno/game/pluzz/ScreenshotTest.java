/*
 * Presses action button 1 and reads the latest toast. With a writable path, a non-empty
 * screenshot.jpeg appears in external storage. When that path is already a directory, the save
 * fails and the toast says so.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {

	@Test
	public void screenshotButtonSavesAJpeg() {
		GameDriver game = new GameDriver();
		File file = new File(Environment.getExternalStorageDirectory(), "screenshot.jpeg");

		game.tapActionButton(1);
		assertEquals("Screenshot saved: " + file.getPath(), ShadowToast.getTextOfLatestToast());
		assertTrue(file.length() > 0);
	}

	@Test
	public void aFailedSaveSaysSo() {
		GameDriver game = new GameDriver();
		File file = new File(Environment.getExternalStorageDirectory(), "screenshot.jpeg");
		// A directory at the file's own path makes writing the file fail.
		file.mkdirs();

		game.tapActionButton(1);
		assertEquals("Screenshot failed", ShadowToast.getTextOfLatestToast());
	}
}
