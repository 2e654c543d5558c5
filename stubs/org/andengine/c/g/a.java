// Stand-in for AndEngine's ScreenGrabber (obfuscated org.andengine.c.g.a): hands over a blank bitmap on its next update, renders nothing.
package org.andengine.c.g;

import android.graphics.Bitmap;

public class a extends org.andengine.c.a_2 {
	private org.andengine.c.g.b callback;
	private int grabWidth, grabHeight;

	public void a(int width, int height, org.andengine.c.g.b callback) {
		this.grabWidth = width;
		this.grabHeight = height;
		this.callback = callback;
	}

	@Override
	protected void a(float seconds) {
		super.a(seconds);
		org.andengine.c.g.b pending = callback;
		if (pending == null) {
			return;
		}
		callback = null;
		// Nothing is rendered: a blank bitmap, or the failure (e.g. android.jar's "Stub!") if none can be made.
		Bitmap bitmap;
		try {
			bitmap = Bitmap.createBitmap(grabWidth, grabHeight, Bitmap.Config.ARGB_8888);
		} catch (Exception | Error failure) {
			pending.a(failure instanceof Exception ? (Exception) failure : new RuntimeException(failure));
			return;
		}
		pending.a(bitmap);
	}
}
