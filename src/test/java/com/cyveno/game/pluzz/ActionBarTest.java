/*
 * Robolectric tests for the action bar and the keys of a running game, driven through GameDriver.
 * They check that the restart dialog keeps or resets the score, and that the game mode dialog
 * switches to Sum Up and that choice survives a new activity. They also check that a press sliding
 * off a button leaves nothing selected, that the menu button and the MENU key open the main menu,
 * and that BACK leaves the activity running.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.cyveno.game.pluzz.game.ClassicGameMode;
import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.scene.ClassicGameScene;
import com.cyveno.game.pluzz.scene.MainMenuScene;
import com.cyveno.game.pluzz.scene.SumUpGameScene;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Walks the entity tree depth first and stops at the first selected ToggleButton.
	 */
	private static boolean anyButtonSelected(org.andengine.c.a_2 entity) {
		if (entity instanceof ToggleButton && ((ToggleButton) entity).isSelected()) {
			return true;
		}
		for (int i = 0; i < entity.ah(); i++) {
			if (anyButtonSelected((org.andengine.c.a_2) entity.e(i))) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void gameModeAndRestartDialogs() throws Exception {
		GameDriver game = new GameDriver();
		// controller is a private field of the scene, read by reflection.
		ClassicGameMode mode = (ClassicGameMode) GameDriver.field(game.scene(), "controller");
		// Tapping the board starts the game; ClassicGameTest checks that the start prompt is gone
		// after this tap.
		game.tap(240, 100);
		mode.addScore(20);

		// Button 3 counted from the right sits at x = 480 - 70 * 3 - 35 = 235; it is the restart
		// button.
		game.tapActionButton(3);
		// A negative answer keeps the score at 20; the positive answer below resets it to 0 and
		// level 1.
		latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		game.idle(0.1f);
		assertEquals(20, mode.getScore());

		game.tapActionButton(3);
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.idle(0.1f);
		assertEquals(0, mode.getScore());
		assertTrue(game.shows("Level 1"));

		// Button 2 opens the game mode list, where item 1 leads to Sum Up.
		game.tapActionButton(2);
		shadowOf(latestDialog()).clickOnItem(1);
		game.idle(0.1f);
		assertTrue(game.scene() instanceof SumUpGameScene);
		game.finish();

		// A fresh activity starts in Sum Up, so the choice was saved.
		game = new GameDriver();
		assertTrue(game.scene() instanceof SumUpGameScene);
	}

	@Test
	public void keysAndMenuButton() {
		GameDriver game = new GameDriver();
		// a press on the restart button that slides off onto the board leaves no button selected
		game.drag(new float[] { 480 - 70 * 3 - 35, 765 }, new float[] { 240, 400 });
		assertFalse(anyButtonSelected(game.scene()));
		assertTrue(game.scene() instanceof ClassicGameScene);
		game.tapActionButton(0);
		assertTrue(game.scene() instanceof MainMenuScene);

		game.finish();
		game = new GameDriver();
		assertTrue(game.scene() instanceof ClassicGameScene);
		// BACK in a game only moves the task to the background
		game.activity.onBackPressed();
		assertFalse(game.activity.isFinishing());
		game.activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(game.scene() instanceof MainMenuScene);
	}
}
