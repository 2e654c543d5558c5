// Stand-in for AndEngine's BaseDetector (obfuscated org.andengine.input.a.b.a): hands a scene's touch to a(event).
package org.andengine.input.a.b;

public abstract class a {
	protected abstract boolean a(org.andengine.input.a.a_2 touchEvent);

	public boolean handleTouchEvent(org.andengine.c.c.e scene, org.andengine.input.a.a_2 touchEvent) {
		return a(touchEvent);
	}
}
