/*
 * Forwards each SelectableButton the MenuList reports to MenuScene.onItemClicked, which subclasses
 * override.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.listener.GroupListener;
import com.cyveno.game.pluzz.panel.SelectableButton;

class MenuListener implements GroupListener {
	final MenuScene menuScene;

	MenuListener(MenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void onGroup(SelectableButton added) {
		menuScene.onItemClicked(added);
	}
}
