/*
 * Scene kinds that scenes report through getSceneType and that showTutorial takes.
 */
package com.cyveno.game.pluzz.scene;

public enum SceneType {
	SCENE_MENU,
	SCENE_GAME_CLASSIC,
	SCENE_GAME_SUM_UP,
	SCENE_TUTORIAL_CLASSIC,
	SCENE_TUTORIAL_SUM_UP
}
