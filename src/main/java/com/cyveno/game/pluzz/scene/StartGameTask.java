/*
 * Applies the chosen mode through GameScene.applyGameMode, which stores and saves it and then
 * reloads the game scene.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.enums.GameMode;

class StartGameTask implements Runnable {
	final GameModeClickListener modeListener;
	private final GameMode mode;

	StartGameTask(GameModeClickListener modeListener, GameMode mode) {
		this.modeListener = modeListener;
		this.mode = mode;
	}

	@Override
	public void run() {
		modeListener.modeDialog.scene.applyGameMode(mode);
	}
}
