// Stand-in for AndEngine's TimerHandler under its readable name: the obfuscated org.andengine.b.b.b.b with a readable callback.
package org.andengine.engine.handler.timer;

public class TimerHandler extends org.andengine.b.b.b.b {
	private final ITimerCallback callback;

	public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
		super(seconds, autoReset, null);
		this.callback = callback;
	}

	@Override
	protected void onTimePassed() {
		if (callback != null) {
			callback.onTimePassed(this);
		}
	}
}
