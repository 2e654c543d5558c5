// Stand-in for AndEngine's IEntityModifier$IEntityModifierMatcher (obfuscated org.andengine.c.a.g): a(modifier) = matches.
package org.andengine.c.a;

public interface g {
	boolean a(org.andengine.e.g.f<org.andengine.c.c_2> modifier);
}
