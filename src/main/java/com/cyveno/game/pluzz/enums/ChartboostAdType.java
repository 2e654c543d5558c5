/*
 * Lists the three Chartboost ad formats: interstitial, more-apps page and rewarded video.
 */
package com.cyveno.game.pluzz.enums;

public enum ChartboostAdType {
	CHARTBOOST_INTERSTITIAL,
	CHARTBOOST_MORE_APPS,
	CHARTBOOST_REWARDED_VIDEO;
}
