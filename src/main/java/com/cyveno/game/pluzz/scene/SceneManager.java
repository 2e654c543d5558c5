/*
 * Singleton that swaps the engine's current scene: the game scene is chosen from the stored mode,
 * the menu and tutorials directly. Each switch goes through setScene, which resets touch handling
 * and cleans up the old scene before installing and resuming the new one.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.enums.GameMode;
import com.cyveno.game.pluzz.manager.ResourceManager;

public class SceneManager {
	private static final SceneManager instance = new SceneManager();

	private GameMode gameMode = GameMode.CLASSIC;

	public static SceneManager getInstance() {
		return instance;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void reloadGameScene() {
		// Any mode other than SUM_UP, including the default CLASSIC, gets a ClassicGameScene.
		setScene(gameMode == GameMode.SUM_UP ? new SumUpGameScene() : new ClassicGameScene());
	}

	public void showMenu() {
		setScene(new MainMenuScene());
	}

	public void showTutorial(SceneType type) {
		setScene(type == SceneType.SCENE_TUTORIAL_SUM_UP ? new TutorialSumUpScene() : new TutorialClassicScene());
	}

	public BaseScene getCurrentScene() {
		return (BaseScene) ResourceManager.getInstance().getEngine().getScene();
	}

	private void setScene(BaseScene scene) {
		final BaseScene current = getCurrentScene();

		if (current != null) {
			current.resetTouchHandler();
			current.onCleanup();
		}

		ResourceManager.getInstance().getEngine().setScene(scene);
		scene.onResume();
	}
}
