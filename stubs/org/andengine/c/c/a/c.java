// Stand-in for AndEngine's IBackground (name chosen for the stand-in, org.andengine.c.c.a.c): a scene background, never drawn.
package org.andengine.c.c.a;

public interface c {
}
