/*
 * Filter that accepts every modifier it is asked about.
 */
package com.cyveno.game.pluzz.panel;

class AlwaysTrueFilter implements org.andengine.c.a.g {
	
	@Override
	public boolean a(org.andengine.e.g.f modifier) {
		return true;
	}
	
}
