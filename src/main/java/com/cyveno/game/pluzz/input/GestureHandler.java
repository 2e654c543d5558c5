/*
 * Routes touch events into an Android GestureDetector whose listener calls back this class's
 * abstract tap, double-tap and swipe methods, so subclasses only decide what each gesture does.
 * The fling threshold is the minimum distance from start to end, 30 by default.
 */
package com.cyveno.game.pluzz.input;

import android.content.Context;
import android.view.GestureDetector;

import org.andengine.input.a.a_2;

public abstract class GestureHandler extends org.andengine.input.a.b.a {
	private final GestureDetector gestureDetector;

	public GestureHandler(Context context) {
		this(context, 30.0f);
	}

	public GestureHandler(Context context, float flingThreshold) {
		gestureDetector = new GestureDetector(context, new GestureListener(this, flingThreshold));
	}

	@Override
	public boolean a(a_2 touchEvent) {
		// Hands the event's i() result to the detector and returns whether the detector consumed
		// it.
		return gestureDetector.onTouchEvent(touchEvent.i());
	}

	protected abstract boolean onTapConfirmed();
	protected abstract boolean onDoubleTap();
	protected abstract boolean onSwipeUp();
	protected abstract boolean onSwipeDown();
	protected abstract boolean onSwipeLeft();
	protected abstract boolean onSwipeRight();
}
