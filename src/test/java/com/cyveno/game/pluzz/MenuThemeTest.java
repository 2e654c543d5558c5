/*
 * Opens the menu with action button 0, checks that all items are listed, picks Gray Light and
 * plays. It then starts a new activity to check that the theme was stored, reading the colour of
 * the scene background to tell themes apart.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cyveno.game.pluzz.scene.ClassicGameScene;
import com.cyveno.game.pluzz.scene.MainMenuScene;

@RunWith(RobolectricTestRunner.class)
public class MenuThemeTest {

	private static float[] background(GameDriver game) {
		org.andengine.e.a.b.a color = ((org.andengine.c.c.a.a) game.scene().getBackground()).getColor();
		return new float[] { color.getRed(), color.getGreen(), color.getBlue() };
	}

	@Test
	public void grayLightThemeIsAppliedAndKept() {
		GameDriver game = new GameDriver();
		game.tapActionButton(0);
		assertTrue(game.scene() instanceof MainMenuScene);
		for (String item : new String[] { "Menu", "Play", "Classic tutorial", "Sum Up tutorial", "Blue Dark", "Gray Light", "Pink Light" }) {
			assertTrue(item, game.shows(item));
		}

		game.tapText("Gray Light");
		// The red check now and the blue check after the restart expect the same value, so this
		// theme's background has equal red and blue.
		float grey = 0xee / 255f;
		assertEquals(grey, background(game)[0], 1e-4);
		game.tapText("Play");
		assertTrue(game.scene() instanceof ClassicGameScene);
		game.finish();

		game = new GameDriver();
		assertEquals(grey, background(game)[2], 1e-4);
	}
}
