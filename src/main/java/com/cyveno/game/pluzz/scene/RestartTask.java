/*
 * Restarts through setActive(false, true); the true flag lets ClassicGameScene mark the game as
 * started.
 */
package com.cyveno.game.pluzz.scene;

class RestartTask implements Runnable {
	final RestartClickListener restartListener;

	RestartTask(RestartClickListener restartListener) {
		this.restartListener = restartListener;
	}

	@Override
	public void run() {
		restartListener.restartDialog.scene.setActive(false, true);
	}
}
