// Stand-in for AndEngine's TouchEvent (obfuscated org.andengine.input.a.a_2): world position, action and the Android MotionEvent.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final float x, y;
	private final int action;
	private final MotionEvent motionEvent;

	private a_2(float x, float y, int action, MotionEvent motionEvent) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.motionEvent = motionEvent;
	}

	/**
	 * Builds a new event on each call, where AndEngine's obtain reuses pooled events.
	 */
	public static a_2 obtain(float x, float y, int action, MotionEvent motionEvent) {
		return new a_2(x, y, action, motionEvent);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean f() {
		return action == ACTION_DOWN;
	}

	public boolean g() {
		return action == ACTION_UP;
	}

	public boolean h() {
		return action == ACTION_MOVE;
	}

	public MotionEvent i() {
		return motionEvent;
	}
}
