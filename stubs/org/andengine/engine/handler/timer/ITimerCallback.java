// Stand-in for AndEngine's ITimerCallback under its readable name (same concept as org.andengine.b.b.b.a).
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler timerHandler);
}
