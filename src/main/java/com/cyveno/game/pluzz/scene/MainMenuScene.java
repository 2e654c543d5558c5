/*
 * Main menu. onMenuCreated adds three fixed items and then one item per theme, and onItemClicked
 * maps the clicked item's toggle id back to an action. Theme items are numbered ITEM_FIRST_THEME
 * plus the theme id, so the default branch gets the theme id back by subtracting it, applies the
 * theme and saves it.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.panel.SelectableButton;
import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.theme.Theme;

public class MainMenuScene extends MenuScene {
	private static final int ITEM_PLAY = 0;
	private static final int ITEM_TUTORIAL_CLASSIC = 1;
	private static final int ITEM_TUTORIAL_SUM_UP = 2;
	// Theme items follow, one per theme id
	private static final int ITEM_FIRST_THEME = 3;

	@Override
	protected void onMenuCreated() {
		addMenuItem(ITEM_PLAY, getStringResource(R.string.menu_play), resources.gameModeIcon);
		addMenuItem(ITEM_TUTORIAL_CLASSIC, getStringResource(R.string.menu_tutorial_classic), resources.menuIcon);
		addMenuItem(ITEM_TUTORIAL_SUM_UP, getStringResource(R.string.menu_tutorial_sum_up), resources.menuIcon);

		final Theme[] themes = sceneConfigProvider.getThemes();
		for (int i = 0; i < themes.length; i++) {
			// A theme with id 1 gets item id 4; the ids stay clear of the fixed items only while
			// theme ids are not negative.
			addMenuItem(ITEM_FIRST_THEME + themes[i].getThemeId(), getStringResource(themes[i].getDescriptionRes()), resources.menuIcon);
		}
	}

	@Override
	protected void onItemClicked(SelectableButton item) {
		final int id = item.getToggleId();

		switch (id) {
		case ITEM_PLAY:
			sceneManager.reloadGameScene();
			break;

		case ITEM_TUTORIAL_CLASSIC:
			sceneManager.showTutorial(SceneType.SCENE_TUTORIAL_CLASSIC);
			break;

		case ITEM_TUTORIAL_SUM_UP:
			sceneManager.showTutorial(SceneType.SCENE_TUTORIAL_SUM_UP);
			break;

		default:
			// Item 4 gives theme id 1. The theme is applied now and also stored, so a new activity
			// starts with it.
			sceneConfigProvider.setTheme(id - ITEM_FIRST_THEME);
			settingsStore.saveTheme(id - ITEM_FIRST_THEME);
			break;
		}
	}

	/**
	 * Clicks on the menu button are ignored in this scene.
	 */
	@Override
	protected void onMenuButtonClicked(ToggleButton button) {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}
}
