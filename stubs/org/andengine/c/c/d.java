// Stand-in for AndEngine's ITouchArea (obfuscated org.andengine.c.c.d): hit test, scene-to-local conversion, onAreaTouched.
package org.andengine.c.c;

public interface d {
	boolean contains(float sceneX, float sceneY);

	float[] convertSceneCoordinatesToLocalCoordinates(float sceneX, float sceneY);

	boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY);
}
