/*
 * Maps each gesture onto a query of the attached scene: a tap to isFirePressed, a double tap to
 * isPausePressed, and swipes to the matching direction. Every gesture returns false while no scene
 * is set or the scene reports no touch handler.
 */
package com.cyveno.game.pluzz.input;

import android.content.Context;

import com.cyveno.game.pluzz.scene.BaseScene;

public class SwipeHandler extends GestureHandler {
	/**
	 * Null until setScene is called, so gestures before then are ignored.
	 */
	private BaseScene		scene	= null;

	public SwipeHandler(Context context) {
		super(context);
	}

	public void setScene(BaseScene scene) {
		this.scene = scene;
	}

	@Override
	protected boolean onTapConfirmed() {
		if (scene != null) {
			// The scene's answer becomes the detector's consumed result.
			if (scene.hasTouchHandler()) {
				return scene.isFirePressed();
			}
		}
		return false;
	}

	@Override
	protected boolean onDoubleTap() {
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				return scene.isPausePressed();
			}
		}
		return false;
	}

	@Override
	protected boolean onSwipeUp() {
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				return scene.isUpPressed();
			}
		}
		return false;
	}

	@Override
	protected boolean onSwipeDown() {
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				return scene.isDownPressed();
			}
		}
		return false;
	}

	@Override
	protected boolean onSwipeLeft() {
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				return scene.isLeftPressed();
			}
		}
		return false;
	}

	@Override
	protected boolean onSwipeRight() {
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				return scene.isRightPressed();
			}
		}
		return false;
	}
}
