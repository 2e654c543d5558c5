/*
 * Ad listener that showGameOver uses: whether the ad resets, ends or reports an error, the restart
 * dialog is shown, so the flow continues in all three cases.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.listener.EmptyListener;
import com.cyveno.game.pluzz.enums.ChartboostAdType;

class GameOverListener extends EmptyListener {
	final GameScene scene;

	GameOverListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void onReset() {
		scene.showRestartDialog();
	}

	@Override
	public void onEnd(ChartboostAdType type, String location) {
		scene.showRestartDialog();
	}

	@Override
	public void onError(ChartboostAdType type, String error) {
		scene.showRestartDialog();
	}
}
