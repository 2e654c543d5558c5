/*
 * Checks the first screen after launch: a classic game scene showing the mode name, level 1, best
 * 0, a 1:00 clock and the start prompt. Every board cell must hold a positive value that its first
 * child's text displays.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.scene.ClassicGameScene;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startShowsClassicGameWithABoardOfNumbers() {
		GameDriver game = new GameDriver();

		assertTrue(game.scene() instanceof ClassicGameScene);
		assertTrue(game.shows("Classic"));
		assertTrue(game.shows("Level 1"));
		assertTrue(game.shows("Best: 0"));
		assertTrue(game.shows("1:00"));
		assertTrue(game.shows("Tap to start the game"));
		Cell[][] cells = game.cells();
		for (Cell[] row : cells) {
			for (Cell cell : row) {
				assertTrue(cell.getValue() > 0);
				// Child 0 of each cell is read as its label, and its text must equal the cell's
				// value.
				assertEquals(String.valueOf(cell.getValue()), ((org.andengine.c.f.b_2) cell.e(0)).getText().toString());
			}
		}
	}
}
