package com.cyveno.game.pluzz.input;

import android.content.Context;

import com.cyveno.game.pluzz.scene.BaseScene;

public class SwipeHandler extends GestureHandler {
	private BaseScene		scene	= null;

	public SwipeHandler(Context context) {
		super(context);
	}

	public void setScene(BaseScene scene) {
		this.scene = scene;
	}

	@Override
	protected boolean onTapConfirmed() {
		boolean _result = false;
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				_result = scene.isFirePressed();
			}
		}
		return _result;
	}

	@Override
	protected boolean onDoubleTap() {
		boolean _result = false;
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				_result = scene.isPausePressed();
			}
		}
		return _result;
	}

	@Override
	protected boolean onSwipeUp() {
		boolean _result = false;

		if (scene != null) {
			if (scene.hasTouchHandler()) {
				_result = scene.isUpPressed();
			}
		}
		return _result;
	}

	@Override
	protected boolean onSwipeDown() {
		boolean _result = false;
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				_result = scene.isDownPressed();
			}
		}
		return _result;
	}

	@Override
	protected boolean onSwipeLeft() {
		boolean _result = false;
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				_result = scene.isLeftPressed();
			}
		}
		return _result;
	}

	@Override
	protected boolean onSwipeRight() {
		boolean _result = false;
		if (scene != null) {
			if (scene.hasTouchHandler()) {
				_result = scene.isRightPressed();
			}
		}
		return _result;
	}
}
