// Stand-in for AndEngine's TimerHandler (obfuscated org.andengine.b.b.b.b): one-shot or auto-reset timer ticked as an update handler.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.d {
	// Tolerance so that frames of 0.02f seconds add up to whole seconds.
	private static final double EPSILON = 1e-4;

	private final float delay;
	private final boolean autoReset;
	private final org.andengine.b.b.b.a callback;
	private double elapsed;
	private boolean fired;

	public b(float seconds, org.andengine.b.b.b.a callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean autoReset, org.andengine.b.b.b.a callback) {
		this.delay = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	public void onUpdate(float seconds) {
		if (fired && !autoReset) {
			return;
		}
		elapsed += seconds;
		if (!autoReset) {
			if (elapsed + EPSILON >= delay) {
				fired = true;
				onTimePassed();
			}
		} else if (delay <= 0f) {
			// Fires once per update here; AndEngine's loop would not end with a zero delay.
			elapsed = 0;
			onTimePassed();
		} else {
			while (elapsed + EPSILON >= delay) {
				elapsed -= delay;
				onTimePassed();
			}
		}
	}

	// Called each time the timer fires; the unobfuscated TimerHandler overrides it.
	protected void onTimePassed() {
		if (callback != null) {
			callback.a(this);
		}
	}
}
