/*
 * Holds, as a single shared instance, the Chartboost interstitial handling for one activity. start
 * wires a new ChartboostForwarder back to this object, initialises the SDK and registers the
 * forwarder as its delegate. The activity lifecycle methods pass the stored activity to the
 * matching Chartboost calls, so start must run before any of them. requestAd shows the
 * interstitial cached at the "Default" location when one is cached and the pacing window has
 * passed. It then holds the caller's callback until the next click, close or dismiss event, which
 * is delivered once; otherwise it calls onReset on the callback at once.
 */
package com.cyveno.game.pluzz.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.cyveno.game.pluzz.enums.ChartboostAdType;
import com.cyveno.game.pluzz.listener.EmptyListener;
import com.cyveno.game.pluzz.listener.EndListener;
import com.cyveno.game.pluzz.listener.ErrorListener;
import com.cyveno.game.pluzz.listener.MessageListener;
import com.cyveno.game.pluzz.listener.StartListener;

public class InterstitialAdManager implements StartListener, EndListener, ErrorListener, MessageListener {

    //////////////////////////////////////////////////////////////
    // Static members
    //////////////////////////////////////////////////////////////

    // Static access to InterstitialAdManager class
    private static final InterstitialAdManager instance = new InterstitialAdManager();

    //////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////
    private Activity activity;
    /**
     * Time in epoch milliseconds that the pacing window in isTimeToShowAd counts from. It is set
     * at start and again after every shown ad.
     */
    private long lastShowTime;
    /**
     * Number of ads shown since start; zero selects the shorter first-ad delay.
     */
    private long showCount;
    private ChartboostForwarder forwarder;
    /**
     * Holds at most one waiting callback. A second successful requestAd overwrites it, so the
     * earlier caller receives no event.
     */
    private EmptyListener pendingCallback;

    //////////////////////////////////////////////////////////////
    // Static methods
    //////////////////////////////////////////////////////////////

    // Static access to InterstitialAdManager
    public static InterstitialAdManager getInstance() {
        return instance;
    }

    //////////////////////////////////////////////////////////////
    // Class lifecycle
    //////////////////////////////////////////////////////////////

    public void start(Activity activity) {
        this.activity = activity;
        // The forwarder routes every SDK event back to this object, which relays it to
        // pendingCallback.
        forwarder = new ChartboostForwarder();
        forwarder.setCacheListener(this);
        forwarder.setClickListener(this);
        forwarder.setCloseListener(this);
        forwarder.setDismissListener(this);
        pendingCallback = null;
        showCount = 0;
        // Starting the clock here means the first ad can appear only after the first-ad delay has
        // passed since start, not immediately.
        lastShowTime = System.currentTimeMillis();
        Chartboost.startWithAppId(activity, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.setDelegate(forwarder);
    }

    public void onStart() {
        Chartboost.onStart(getActivity());
    }

    @Override
    public void onStart(ChartboostAdType adType, String location) {
        // The callback fires once and is then cleared, so later SDK events do nothing until the
        // next shown ad.
        if (pendingCallback != null) {
            pendingCallback.onStart(adType, location);
            pendingCallback = null;
        }
    }

    public void onResume() {
        Chartboost.onResume(getActivity());
    }

    @Override
    public void onEnd(ChartboostAdType adType, String location) {
        if (pendingCallback != null) {
            pendingCallback.onEnd(adType, location);
            pendingCallback = null;
        }
    }

    public void onPause() {
        Chartboost.onPause(getActivity());
    }

    @Override
    public void onError(ChartboostAdType adType, String location) {
        if (pendingCallback != null) {
            pendingCallback.onError(adType, location);
            pendingCallback = null;
        }
    }

    /**
     * Each lifecycle call passes the stored activity, which stays null until start has run.
     */
    public void onStop() {
        Chartboost.onStop(getActivity());
    }

    public void onDestroy() {
        Chartboost.onDestroy(getActivity());
    }

    public boolean handleBackPressed() {
        return Chartboost.onBackPressed();
    }

    /**
     * Cache events leave pendingCallback untouched, so a cache notification never completes a
     * pending request.
     */
    @Override
    public void onMessage(ChartboostAdType adType, String location) {
    }

    //////////////////////////////////////////////////////////////
    // Interstitial ads
    //////////////////////////////////////////////////////////////

    public void requestAd(EmptyListener callback) {
        // Both conditions are needed: an ad must already be cached at "Default", and the pacing
        // delay must have expired.
        if (hasAd() && isTimeToShowAd()) {
            showAd();
            showCount++;
            // Recording the show time and count here restarts the pacing window from this ad.
            lastShowTime = System.currentTimeMillis();
            pendingCallback = callback;
        } else {
            // When no ad is shown, the callback is told immediately through onReset rather than
            // being kept pending.
            if (callback != null) {
                callback.onReset();
            }
        }
    }

    /**
     * This class never calls cacheAd itself, so hasAd stays false until a caller has cached an
     * interstitial at "Default".
     */
    public void cacheAd() {
        Chartboost.cacheInterstitial("Default");
    }

    public boolean hasAd() {
        return Chartboost.hasInterstitial("Default");
    }

    public void showAd() {
        Chartboost.showInterstitial("Default");
    }

    /**
     * The first ad needs 120000 ms (3 * 40 * 1000, two minutes) since start, and later ads need
     * 300000 ms (five minutes) since the previous one. For example, with lastShowTime at 1000 and
     * showCount 1, this returns true only once the clock exceeds 301000. The comparison is strict,
     * so a time exactly on the boundary still returns false.
     */
    protected boolean isTimeToShowAd() {
        if (showCount == 0) {
            return (lastShowTime + 3 * 40 * 1000) < System.currentTimeMillis();
        } else {
            return (lastShowTime + 5 * 60 * 1000) < System.currentTimeMillis();
        }
    }

    //////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////

    public Activity getActivity() {
        return activity;
    }
}
