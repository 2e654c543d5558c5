// Stand-in for AndEngine's IModifier (obfuscated org.andengine.e.g.f): a modifier ticked for an item.
package org.andengine.e.g;

public interface f<T> {
	// Advances the modifier and returns the seconds it used.
	float onUpdate(float seconds, T item);

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();
}
