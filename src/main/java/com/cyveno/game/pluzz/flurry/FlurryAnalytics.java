/*
 * Wraps the Flurry analytics agent as a single shared instance. start stores the activity, turns
 * on verbose SDK logging and initialises the agent. The session methods pass that stored activity
 * to the agent, so start must run before them.
 */
package com.cyveno.game.pluzz.flurry;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class FlurryAnalytics {

    //////////////////////////////////////////////////////////////
    // Static members
    //////////////////////////////////////////////////////////////

    // Static access to FlurryAnalytics class
    private static final FlurryAnalytics instance = new FlurryAnalytics();

    //////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////
    private Activity activity;

    //////////////////////////////////////////////////////////////
    // Static methods
    //////////////////////////////////////////////////////////////

    // Static access to FlurryAnalytics
    public static FlurryAnalytics getInstance() {
        return instance;
    }

    //////////////////////////////////////////////////////////////
    // Class lifecycle
    //////////////////////////////////////////////////////////////

    public void start(Activity activity) {
        this.activity = activity;
        // Logging is switched on unconditionally, so every build writes Flurry's verbose output to
        // the device log.
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogEvents(true);
        FlurryAgent.setLogLevel(Log.VERBOSE);
        FlurryAgent.init(getActivity(), "YOUR_FLURRY_API_KEY");
    }

    public void logEvent(String eventName) {
        // Event logging goes through the static agent and does not use the stored activity.
        FlurryAgent.logEvent(eventName);
    }

    public void startSession() {
        // Sessions are tied to the activity stored by start. Until start runs, that activity is
        // null.
        FlurryAgent.onStartSession(getActivity());
    }

    public void endSession() {
        FlurryAgent.onEndSession(getActivity());
    }

    //////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////

    public Activity getActivity() {
        return activity;
    }
}
