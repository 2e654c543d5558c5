// Stand-in for AndEngine's EntityModifier (name chosen for the stand-in, org.andengine.c.a.c): timing and listeners of the six modifiers.
package org.andengine.c.a;

import java.util.ArrayList;

/**
 * Treats a modifier as done within 1e-4 seconds of its duration, unlike AndEngine's
 * BaseDurationModifier, which finishes only once the elapsed time reaches the duration.
 */
public abstract class c implements org.andengine.c.a.e {
	// Tolerance so that frames of 0.02f seconds add up to the duration.
	private static final double EPSILON = 1e-4;

	private final float duration;
	private final ArrayList<org.andengine.e.g.h<org.andengine.c.c_2>> listeners = new ArrayList<>();
	private double elapsed;
	private boolean started, finished, autoUnregister = true;

	protected c(float duration) {
		this.duration = Math.max(0f, duration);
	}

	public void a(boolean autoUnregisterWhenFinished) {
		this.autoUnregister = autoUnregisterWhenFinished;
	}

	public void a(org.andengine.e.g.h<org.andengine.c.c_2> listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isAutoUnregisterWhenFinished() {
		return autoUnregister;
	}

	public float onUpdate(float seconds, org.andengine.c.c_2 item) {
		if (finished) {
			return 0f;
		}
		if (!started) {
			started = true;
			for (org.andengine.e.g.h<org.andengine.c.c_2> listener : new ArrayList<>(listeners)) {
				listener.b(this, item);
			}
		}
		float used = advance(Math.max(0f, seconds), item);
		if (isDone()) {
			finished = true;
			for (org.andengine.e.g.h<org.andengine.c.c_2> listener : new ArrayList<>(listeners)) {
				listener.a(this, item);
			}
		}
		return used;
	}

	// Duration-based step: applies the interpolated value; Parallel and Sequence override it.
	protected float advance(float seconds, org.andengine.c.c_2 item) {
		double remaining = duration - elapsed;
		float used;
		if (seconds + EPSILON >= remaining) {
			used = (float) Math.max(0, remaining);
			elapsed = duration;
		} else {
			used = seconds;
			elapsed += seconds;
		}
		apply((org.andengine.c.a_2) item, duration <= 0f ? 1f : (float) (elapsed / duration));
		return used;
	}

	protected boolean isDone() {
		return elapsed >= duration;
	}

	protected void apply(org.andengine.c.a_2 entity, float progress) {
	}

	protected static float lerp(float from, float to, float progress) {
		return from + (to - from) * progress;
	}
}
