// Stand-in for AndEngine's IUpdateHandler (name chosen for the stand-in, org.andengine.b.b.d): something ticked every update.
package org.andengine.b.b;

public interface d {
	void onUpdate(float seconds);
}
