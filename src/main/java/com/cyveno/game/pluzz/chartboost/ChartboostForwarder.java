/*
 * Turns Chartboost SDK delegate callbacks into calls on the game's four listener interfaces. Each
 * call is tagged with the ad type (interstitial, more-apps or rewarded video), and the location
 * string is passed through unchanged. Cache events go to MessageListener.onMessage, clicks to
 * StartListener.onStart, closes to EndListener.onEnd, and dismisses to ErrorListener.onError.
 * Every listener is optional and can be replaced at any time through its setter; an event whose
 * listener is null is dropped.
 */
package com.cyveno.game.pluzz.chartboost;

import com.chartboost.sdk.ChartboostDelegate;
import com.cyveno.game.pluzz.enums.ChartboostAdType;
import com.cyveno.game.pluzz.listener.EndListener;
import com.cyveno.game.pluzz.listener.ErrorListener;
import com.cyveno.game.pluzz.listener.MessageListener;
import com.cyveno.game.pluzz.listener.StartListener;

public class ChartboostForwarder extends ChartboostDelegate {

    /**
     * Each of these four fields receives one family of SDK events. Each is null until its setter
     * runs, and each callback checks it before forwarding.
     */
    private StartListener clickListener;
    private EndListener closeListener;
    private ErrorListener dismissListener;
    private MessageListener cacheListener;

    public void setClickListener(StartListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCloseListener(EndListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setDismissListener(ErrorListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCacheListener(MessageListener cacheListener) {
        this.cacheListener = cacheListener;
    }

    /**
     * Cache notifications for all three ad types reach the same MessageListener; only the
     * ChartboostAdType argument tells them apart.
     */
    @Override
    public void didCacheInterstitial(String location) {
        if (cacheListener != null) {
            cacheListener.onMessage(ChartboostAdType.CHARTBOOST_INTERSTITIAL, location);
        }
    }

    @Override
    public void didCacheMoreApps(String location) {
        if (cacheListener != null) {
            cacheListener.onMessage(ChartboostAdType.CHARTBOOST_MORE_APPS, location);
        }
    }

    @Override
    public void didCacheRewardedVideo(String location) {
        if (cacheListener != null) {
            cacheListener.onMessage(ChartboostAdType.CHARTBOOST_REWARDED_VIDEO, location);
        }
    }

    /**
     * Click events are reported as the start of an ad interaction through onStart.
     */
    @Override
    public void didClickInterstitial(String location) {
        if (clickListener != null) {
            clickListener.onStart(ChartboostAdType.CHARTBOOST_INTERSTITIAL, location);
        }
    }

    @Override
    public void didClickMoreApps(String location) {
        if (clickListener != null) {
            clickListener.onStart(ChartboostAdType.CHARTBOOST_MORE_APPS, location);
        }
    }

    @Override
    public void didClickRewardedVideo(String location) {
        if (clickListener != null) {
            clickListener.onStart(ChartboostAdType.CHARTBOOST_REWARDED_VIDEO, location);
        }
    }

    /**
     * Close events are reported as the normal end of an ad through onEnd.
     */
    @Override
    public void didCloseInterstitial(String location) {
        if (closeListener != null) {
            closeListener.onEnd(ChartboostAdType.CHARTBOOST_INTERSTITIAL, location);
        }
    }

    @Override
    public void didCloseMoreApps(String location) {
        if (closeListener != null) {
            closeListener.onEnd(ChartboostAdType.CHARTBOOST_MORE_APPS, location);
        }
    }

    @Override
    public void didCloseRewardedVideo(String location) {
        if (closeListener != null) {
            closeListener.onEnd(ChartboostAdType.CHARTBOOST_REWARDED_VIDEO, location);
        }
    }

    /**
     * Dismiss events are delivered through ErrorListener.onError, so a receiver handles a dismiss
     * on the same path it uses for errors.
     */
    @Override
    public void didDismissInterstitial(String location) {
        if (dismissListener != null) {
            dismissListener.onError(ChartboostAdType.CHARTBOOST_INTERSTITIAL, location);
        }
    }

    @Override
    public void didDismissMoreApps(String location) {
        if (dismissListener != null) {
            dismissListener.onError(ChartboostAdType.CHARTBOOST_MORE_APPS, location);
        }
    }

    @Override
    public void didDismissRewardedVideo(String location) {
        if (dismissListener != null) {
            dismissListener.onError(ChartboostAdType.CHARTBOOST_REWARDED_VIDEO, location);
        }
    }
}
