package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.GroupCheck;

/**
 * Defers to the menu's touchFilter as read at each call, accepting every item while it is null.
 */
class MenuListFilter implements GroupCheck {
	final MenuList menu;
	
	MenuListFilter(MenuList menu) {
		this.menu = menu;
	}
	
	@Override
	public boolean accept(SelectableButton item) {
		return (menu.touchFilter != null) ? menu.touchFilter.accept(item) : true; 
	}
}
