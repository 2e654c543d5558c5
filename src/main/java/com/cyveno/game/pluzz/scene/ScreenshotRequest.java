/*
 * Its a(handler) is invoked by the handler that takeScreenshot creates. It starts saveScreenshot
 * with listeners that report success or failure on the UI thread.
 */
package com.cyveno.game.pluzz.scene;

class ScreenshotRequest implements org.andengine.b.b.b.a {
	final BaseScene scene;

	ScreenshotRequest(BaseScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b handler) {
		ScreenshotPathListener listener = new ScreenshotPathListener(this);
		ScreenshotFailureListener failureListener = new ScreenshotFailureListener(
				this);

		scene.saveScreenshot(listener, failureListener);
	}
}
