// Stand-in for AndEngine's IEntityModifier (name chosen for the stand-in, org.andengine.c.a.e): a modifier of an entity.
package org.andengine.c.a;

public interface e extends org.andengine.e.g.f<org.andengine.c.c_2> {
}
