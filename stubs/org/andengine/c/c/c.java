// Stand-in for AndEngine's IOnSceneTouchListener (obfuscated org.andengine.c.c.c): a(scene, event) = onSceneTouchEvent.
package org.andengine.c.c;

public interface c {
	boolean a(org.andengine.c.c.e scene, org.andengine.input.a.a_2 touchEvent);
}
