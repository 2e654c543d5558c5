// Stand-in for AndEngine's IModifier$IModifierListener (obfuscated org.andengine.e.g.h): b() when started, a() when finished.
package org.andengine.e.g;

public interface h<T> {
	void a(f<T> modifier, T item);

	void b(f<T> modifier, T item);
}
