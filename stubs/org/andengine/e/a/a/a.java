// Stand-in for AndEngine's HorizontalAlign (obfuscated org.andengine.e.a.a.a).
package org.andengine.e.a.a;

public enum a {
	LEFT, CENTER, RIGHT
}
