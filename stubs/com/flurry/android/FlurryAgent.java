// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent): the service cannot be reached here,
// so the session and the events it is given are recorded in Android's log (tag "FlurryAgent") instead of sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	/**
	 * Ignored here; in Flurry it switches the SDK's own logging.
	 */
	public static void setLogEnabled(boolean enabled) {
	}

	public static void setLogEvents(boolean enabled) {
	}

	public static void setLogLevel(int level) {
	}

	public static void init(Context context, String apiKey) {
		Log.i(TAG, "init");
	}

	public static void onStartSession(Context context) {
		Log.i(TAG, "session started");
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended");
	}

	public static void logEvent(String eventName) {
		Log.i(TAG, "event " + eventName);
	}
}
