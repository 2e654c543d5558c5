// Stand-in for AndEngine's EntityBackground (name chosen for the stand-in, org.andengine.c.c.a.b): stores its entity, draws nothing.
package org.andengine.c.c.a;

public class b extends org.andengine.c.c.a.a {
	private final org.andengine.c.c_2 entity;

	public b(org.andengine.c.c_2 entity) {
		super(org.andengine.e.a.b.a.b_3);
		this.entity = entity;
	}
}
