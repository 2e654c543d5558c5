package com.cyveno.game.pluzz.panel;

class SelectableModifierMatcher implements org.andengine.c.a.g {
	final SelectableButton owner;

	SelectableModifierMatcher(SelectableButton owner) {
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.e.g.f pObject) {
		return true;
	}
}
