// Stand-in for AndEngine's ITimerCallback (obfuscated org.andengine.b.b.b.a): a(timer) = onTimePassed.
package org.andengine.b.b.b;

public interface a {
	void a(org.andengine.b.b.b.b timer);
}
