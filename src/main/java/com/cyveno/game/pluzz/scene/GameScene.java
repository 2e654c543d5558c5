/*
 * Shared base for both game modes. It adds four action bar buttons, with ids 0 to 3 for the menu,
 * a screenshot, a mode choice and game over, and counts onReady calls in restartCount, showing an
 * ad on each one. Back moves the task to the background and Menu opens the menu scene.
 * setActive(paused) forwards to the two-argument form, which subclasses override.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.listener.ReadyListener;
import com.cyveno.game.pluzz.enums.GameMode;
import com.cyveno.game.pluzz.panel.ToggleButton;

public abstract class GameScene extends ActionBarScene implements ReadyListener {

	/**
	 * Subclasses log a restart only when this is above zero, so the first onReady does not count
	 * as a restart.
	 */
	protected int restartCount;

	@Override
	protected void onMenuButtonClicked(ToggleButton button) {
		// The ids match those registered in registerMenuItems; an unknown id is ignored.
		switch (button.getToggleId()) {
		case 0:
			sceneManager.showMenu();
			break;

		case 1:
			takeScreenshot();
			break;

		case 2:
			showGameModeDialog();
			break;

		case 3:
			showGameOver();
			break;
		}
	}

	@Override
	public void onReady() {
		restartCount += 1;
		showAd();
	}

	/**
	 * Stores the mode in the scene manager, saves it, then reloads the game scene, so the choice
	 * persists and takes effect at once.
	 */
	protected void applyGameMode(GameMode type) {
		sceneManager.setGameMode(type);
		settingsStore.saveGameMode(type);
		sceneManager.reloadGameScene();
	}

	protected boolean isEnabled() {
		return true;
	}

	protected void setActive(boolean paused) {
		setActive(paused, false);
	}

	protected void setActive(boolean paused, boolean restart) {
	}

	protected void showGameModeDialog() {
		runOnUi(new GameModeDialog(this));
	}

	protected void showRestartDialog() {
		runOnUi(new RestartDialog(this));
	}

	protected void showGameOver() {
		showAd(new GameOverListener(this));
	}

	@Override
	public void initScene() {
		super.initScene();

		// The subclass setActive uses the controller that its createObjects built inside
		// super.initScene; if those hooks threw, the controller may be missing here.
		setActive(isEnabled());

		// Reset after setActive, so any onReady fired during setup does not count.
		restartCount = 0;
	}

	@Override
	protected void registerMenuItems() {
		super.registerMenuItems();

		addMenuButton(0, resources.menuIcon);
		addMenuButton(1, resources.screenshotIcon);
		addMenuButton(2, resources.gameModeIcon);
		addMenuButton(3, resources.restartIcon);
	}

	@Override
	public boolean onBackPressed() {
		moveToBackground();
		return true;
	}

	@Override
	public boolean onMenuPressed() {
		sceneManager.showMenu();
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		cacheAd();
	}

}
