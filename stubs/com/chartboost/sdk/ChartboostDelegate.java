// Stand-in for the Chartboost ad SDK's ChartboostDelegate: the callbacks an app overrides, all empty by default.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
	public void didCacheInterstitial(String location) {
	}

	public void didCacheMoreApps(String location) {
	}

	public void didCacheRewardedVideo(String location) {
	}

	public void didClickInterstitial(String location) {
	}

	public void didClickMoreApps(String location) {
	}

	public void didClickRewardedVideo(String location) {
	}

	public void didCloseInterstitial(String location) {
	}

	public void didCloseMoreApps(String location) {
	}

	public void didCloseRewardedVideo(String location) {
	}

	public void didDismissInterstitial(String location) {
	}

	public void didDismissMoreApps(String location) {
	}

	public void didDismissRewardedVideo(String location) {
	}
}
