package com.cyveno.game.pluzz.panel;

class ToggleModifierMatcher implements org.andengine.c.a.g {
	final ToggleButton owner;

	ToggleModifierMatcher(ToggleButton owner) {
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.g.f pObject) {
		return true;
	}
}
