package com.cyveno.game.pluzz.panel;

class AlwaysTrueFilter implements org.andengine.c.a.g {
	
	final Cell owner;
	
	AlwaysTrueFilter(Cell owner) {
		this.owner = owner;
		}
	
	@Override
	public boolean a(org.andengine.e.g.f modifier) {
		return true;
	}
	
}
