// Stand-in for AndEngine's Scene (obfuscated org.andengine.c.c.e): the root entity; keeps touch areas and dispatches touches, draws nothing.
package org.andengine.c.c;

import java.util.ArrayList;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<org.andengine.c.c.d> touchAreas = new ArrayList<>();
	private org.andengine.c.c.c sceneTouchListener;
	private org.andengine.c.c.a.c background;

	public void a(org.andengine.c.c.c listener) {
		this.sceneTouchListener = listener;
	}

	public void a(org.andengine.c.c.d touchArea) {
		if (!touchAreas.contains(touchArea)) {
			touchAreas.add(touchArea);
		}
	}

	public boolean b(org.andengine.c.c.d touchArea) {
		return touchAreas.remove(touchArea);
	}

	public void a(org.andengine.c.c.a.c background) {
		this.background = background;
	}

	public org.andengine.c.c.a.c getBackground() {
		return background;
	}

	// Touch areas in registration order, first true wins; otherwise the scene touch listener.
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 touchEvent) {
		float x = touchEvent.getX(), y = touchEvent.getY();
		if (!touchAreas.isEmpty()) {
			for (org.andengine.c.c.d touchArea : new ArrayList<>(touchAreas)) {
				if (touchAreas.contains(touchArea) && touchArea.contains(x, y)) {
					float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(x, y);
					if (touchArea.a(touchEvent, local[0], local[1])) {
						return true;
					}
				}
			}
		}
		return sceneTouchListener != null && sceneTouchListener.a(this, touchEvent);
	}
}
