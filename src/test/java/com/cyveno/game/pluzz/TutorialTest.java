/*
 * Walks both tutorials from the menu. The classic one plays by itself, so the test idles until the
 * 'worth' message appears and then leaves through key bar button 0. The Sum Up one needs each
 * speech text tapped to move on; the test then swipes in turn until the tiles merge, and BACK
 * returns to the menu.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cyveno.game.pluzz.scene.MainMenuScene;
import com.cyveno.game.pluzz.scene.TutorialClassicScene;
import com.cyveno.game.pluzz.scene.TutorialSumUpScene;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	@Test
	public void classicTutorialWalksThePathAndScores() {
		GameDriver game = new GameDriver();
		game.tapActionButton(0);
		game.tapText("Classic tutorial");
		assertTrue(game.scene() instanceof TutorialClassicScene);
		assertTrue(game.shows("Watch how it is done"));

		// 60 steps of 0.5 s give the scripted path at most 30 seconds.
		for (int i = 0; i < 60 && !game.shows("worth"); i++) {
			game.idle(0.5f);
		}
		assertTrue(game.shows("That path was worth 20 points."));

		// the key bar's menu button leaves the tutorial
		game.tapActionButton(0);
		assertTrue(game.scene() instanceof MainMenuScene);
	}

	@Test
	public void sumUpTutorialWaitsForASwipe() {
		GameDriver game = new GameDriver();
		game.tapActionButton(0);
		game.tapText("Sum Up tutorial");
		assertTrue(game.scene() instanceof TutorialSumUpScene);
		assertTrue(game.shows("Your goal is the sum"));

		String[] speeches = { "Your goal is the sum", "merge into their sum", "takes the next colour", "turns wrong", "Now swipe" };
		for (String speech : speeches) {
			game.idle(0.5f);
			// Texts are matched by a fragment and then tapped by their full text, because tapText
			// needs an exact match.
			for (String text : game.texts()) {
				if (text.contains(speech)) {
					game.tapText(text);
				}
			}
		}
		// Up, right, down and left in world coordinates with y up, cycled for up to 40 flings
		// until a merge happens.
		float[][] directions = { { 0, 1 }, { 1, 0 }, { 0, -1 }, { -1, 0 } };
		for (int i = 0; i < 40 && !game.shows("they merged"); i++) {
			float[] direction = directions[i % 4];
			game.fling(direction[0], direction[1]);
		}
		assertTrue(game.shows("Great, they merged!"));

		game.activity.onBackPressed();
		assertTrue(game.scene() instanceof MainMenuScene);
	}
}
