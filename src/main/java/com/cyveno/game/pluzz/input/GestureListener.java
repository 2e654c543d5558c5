/*
 * Turns detector callbacks into GestureHandler calls for single taps, double taps and flings
 * sorted into four swipes. A fling is horizontal when its X speed exceeds its Y speed, and ties
 * count as vertical.
 */
package com.cyveno.game.pluzz.input;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final GestureHandler owner;
	private final float flingThreshold;

	public GestureListener(GestureHandler owner, float flingThreshold) {
		this.owner = owner;
		this.flingThreshold = flingThreshold;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return owner.onTapConfirmed();
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return owner.onDoubleTap();
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
		boolean result = false;
		// A fling with either event null is not handled.
		if ((event1 != null) && (event2 != null)) {
			final boolean isHorizontal = Math.abs(velocityX) > Math.abs(velocityY);
			if (isHorizontal) {
				// Start X minus end X: a move from 300 to 250 gives 50, which is above a threshold
				// of 30 and counts as a left swipe; a 20-unit move either way fires nothing and
				// returns false.
				if ((event1.getX() - event2.getX()) > flingThreshold) {
					result = owner.onSwipeLeft();
				} else if ((event2.getX() - event1.getX()) > flingThreshold) {
					result = owner.onSwipeRight();
				}
			} else {
				if ((event1.getY() - event2.getY()) > flingThreshold) {
					result = owner.onSwipeUp();
				} else if ((event2.getY() - event1.getY()) > flingThreshold) {
					result = owner.onSwipeDown();
				}
			}
		}
		return result;
	}
}
