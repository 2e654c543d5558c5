package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.listener.ChangeListener;

/** Forwarder for handling keys */
class SceneKeyForwarder implements ChangeListener {
	/** The scene to forward keys to */
	final TutorialScene scene;

	/**
	 * Creates a new instance of SceneKeyForwarder object.
	 * @param scene the scene to forward keys to
	 */
	SceneKeyForwarder(final TutorialScene scene) {
		this.scene = scene;
	}

	/**
	 * Every toggle change is passed on as is; the scene decides by toggle id what to do.
	 */
	@Override
	public void onChange (final ToggleButton key) {
    	this.scene.handleKey(key);
	}

}
