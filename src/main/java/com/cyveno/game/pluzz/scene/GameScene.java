package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.listener.ReadyListener;
import com.cyveno.game.pluzz.enums.GameMode;
import com.cyveno.game.pluzz.panel.ToggleButton;

public abstract class GameScene extends ActionBarScene implements ReadyListener {

	protected int restartCount;

	@Override
	protected void onMenuButtonClicked(ToggleButton button) {
		switch (button.getToggleId()) {
		case 0:
			gameState.showMenu();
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
		popScene();
	}

	protected void applyGameMode(GameMode type) {
		gameState.setGameMode(type);
		highScores.saveGameMode(type);
		gameState.reloadGameScene();
	}

	protected boolean isEnabled() {
		return true;
	}

	protected void setActive(boolean active) {
		setActive(active, false);
	}

	protected void setActive(boolean active, boolean restart) {
	}

	protected void showGameModeDialog() {
		runOnUi(new GameModeDialog(this));
	}

	protected void showRestartDialog() {
		runOnUi(new RestartDialog(this));
	}

	protected void showGameOver() {
		pushScene(new GameOverListener(this));
	}

	@Override
	public void initScene() {
		super.initScene();

		setActive(isEnabled());

		restartCount = 0;
	}

	@Override
	protected void registerMenuItems() {
		super.registerMenuItems();

		addMenuButton(0, settings.menuIcon);
		addMenuButton(1, settings.screenshotIcon);
		addMenuButton(2, settings.gameModeIcon);
		addMenuButton(3, settings.restartIcon);
	}

	@Override
	public boolean onBackPressed() {
		moveToBackground();
		return true;
	}

	@Override
	public boolean onMenuPressed() {
		gameState.showMenu();
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		clearSceneStack();
	}

}
