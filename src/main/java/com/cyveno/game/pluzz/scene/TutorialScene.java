/*
 * Base for tutorial scenes. After the parent creates its objects, it puts a key bar with one menu
 * item into headerBand and then calls onStart. It turns the parent's callbacks into simple hooks:
 * resume calls onEnter, cleanup calls onLeave and each frame step calls update. Movement, back and
 * menu queries go to the onMove methods, onBackKey and onMenuKey, which by default do nothing or
 * return false. Subclasses must implement handleKey.
 */
package com.cyveno.game.pluzz.scene;

import org.andengine.input.a.a_2;

import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.panel.TouchTarget;

public abstract class TutorialScene extends TutorialLayoutScene {
	/**
	 * Set in buildScene; null until createObjects has run.
	 */
	protected TouchTarget keyBar;

	@Override
	protected boolean hasTopBar() {
		return true;
	}

	@Override
	protected void createObjects() {
		// onStart runs last, after the key bar exists, so subclasses can use keyBar there.
		super.createObjects();
		buildScene();
		onStart();
	}

	protected void buildScene() {
		keyBar = new TouchTarget(this, 0, 0);
		keyBar.i(0, 0);
		// Item id 0 carries the menu icon; TutorialTest taps action button 0 on it to go back to
		// the menu.
		keyBar.addItem(0, resources.menuIcon);
		keyBar.setItemListener(new SceneKeyForwarder(this));
		headerBand.a(keyBar);
	}

	protected void onStart() {
	}

	public void onEnter() {
	}

	public void onLeave() {
	}

	public void update(float secondsElapsed) {
	}

	protected abstract void handleKey(ToggleButton key);

	public boolean hasMoveControls() {
		return false;
	}

	public boolean onMoveUp() {
		return false;
	}

	public boolean onMoveDown() {
		return false;
	}

	public boolean onMoveLeft() {
		return false;
	}

	public boolean onMoveRight() {
		return false;
	}

	public boolean onBackKey() {
		return false;
	}

	public boolean onMenuKey() {
		return false;
	}

	@Override
	public boolean a(org.andengine.c.c.e scene, a_2 event) {
		if (event.g()) {
			// The key bar selection is cleared before the parent handles the touch.
			keyBar.clearSelection();
		}
		return super.a(scene, event);
	}

	@Override
	protected void a(float dt) {
		super.a(dt);
		// update runs after the parent's own step and gets the same dt.
		update(dt);
	}

	@Override
	public void onResume() {
		super.onResume();
		onEnter();
	}

	@Override
	public void onCleanup() {
		super.onCleanup();
		onLeave();
	}

	@Override
	public boolean hasTouchHandler() {
		// Touch handling is on only for subclasses that enable move controls.
		return hasMoveControls();
	}

	@Override
	public boolean isUpPressed() {
		return onMoveUp();
	}

	@Override
	public boolean isDownPressed() {
		return onMoveDown();
	}

	@Override
	public boolean isLeftPressed() {
		return onMoveLeft();
	}

	@Override
	public boolean isRightPressed() {
		return onMoveRight();
	}

	@Override
	public boolean onBackPressed() {
		return onBackKey();
	}

	@Override
	public boolean onMenuPressed() {
		return onMenuKey();
	}
}
