// Stand-in for AndEngine's ScreenGrabber$IScreenGrabberCallback (obfuscated org.andengine.c.g.b): grabbed or failed.
package org.andengine.c.g;

public interface b {
	void a(android.graphics.Bitmap bitmap);

	void a(Exception exception);
}
