package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.GroupListener;

/**
 * Relays a row's report to the menu's current touchListener, so rows added before setTouchListener
 * still reach it.
 */
class MenuListListener implements GroupListener {
	final MenuList menu;
	
	MenuListListener(MenuList menu) {
		this.menu = menu;
	}
	
	@Override
	public void onGroup(SelectableButton item) {
		if (menu.touchListener != null) {
			menu.touchListener.onGroup(item);
		}
	}
}
