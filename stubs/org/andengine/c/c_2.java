// Stand-in for AndEngine's IEntity (obfuscated org.andengine.c.c_2): an entity is also a touch area, as in AnchorCenter.
package org.andengine.c;

public interface c_2 extends org.andengine.c.c.d {
	void b(float alpha);
}
