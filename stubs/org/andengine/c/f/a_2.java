// Stand-in for AndEngine's AutoWrap (obfuscated org.andengine.c.f.a_2).
package org.andengine.c.f;

public enum a_2 {
	/**
	 * AndEngine's AutoWrap also has LETTERS and CJK.
	 */
	NONE, WORDS
}
