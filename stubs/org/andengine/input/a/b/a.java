// Stand-in for AndEngine's BaseDetector (obfuscated org.andengine.input.a.b.a): a scene touch listener feeding a(event).
package org.andengine.input.a.b;

public abstract class a implements org.andengine.c.c.c {
	protected abstract boolean a(org.andengine.input.a.a_2 touchEvent);

	public boolean a(org.andengine.c.c.e scene, org.andengine.input.a.a_2 touchEvent) {
		return a(touchEvent);
	}

	public boolean handleTouchEvent(org.andengine.c.c.e scene, org.andengine.input.a.a_2 touchEvent) {
		return a(touchEvent);
	}
}
