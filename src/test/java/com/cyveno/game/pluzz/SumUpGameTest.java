/*
 * Plays Sum Up, with a Before hook that stores game mode 1 in the settings preferences so the
 * activity opens in that mode. The test checks the starting board of two tiles, the 5:00 clock and
 * the shown target, and that the first swipe starts the clock. It then swaps in two tiles of one
 * colour that sum to the target and swipes them together, checking the merge, the score, the new
 * tile and a raised target.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cyveno.game.pluzz.game.SumUpGameMode;
import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;
import com.cyveno.game.pluzz.scene.SumUpGameScene;

@RunWith(RobolectricTestRunner.class)
public class SumUpGameTest {

	@Before
	public void saveSumUpMode() {
		// commit writes synchronously, so the value is in place before GameActivity reads the game
		// mode in onCreate.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("last_game_mode", 1).commit();
	}

	/**
	 * Counts the non-null entries of the 5 by 4 grid from GameDriver.cells, where positions
	 * without a tile stay null.
	 */
	private static int tiles(GameDriver game) {
		int count = 0;
		for (Cell[] row : game.cells()) {
			for (Cell cell : row) {
				count += cell == null ? 0 : 1;
			}
		}
		return count;
	}

	@Test
	public void swipesMoveMergeAndScore() throws Exception {
		GameDriver game = new GameDriver();
		assertTrue(game.scene() instanceof SumUpGameScene);
		SumUpGameMode mode = (SumUpGameMode) GameDriver.field(game.scene(), "controller");
		assertEquals(2, tiles(game));
		assertTrue(game.shows("5:00"));
		assertTrue(game.shows("Sum Up"));
		assertTrue(game.shows(String.valueOf(mode.getTargetSum())));

		// the first move starts the clock
		game.fling(0, 1);
		assertFalse(mode.isTimerStopped());

		// two tiles of one colour that add up to the target, one above the other
		TileBoard board = (TileBoard) GameDriver.field(game.scene(), "board");
		board.removeNormalCells();
		int target = mode.getTargetSum();
		// For a target of 7 the tiles are 3 and 4: target / 2 rounds down and the remainder goes
		// to the other tile, so the two always add up to the target.
		board.addCell(0, 0, "", Integer.valueOf(target / 2), org.andengine.e.a.b.a.a, 1, false);
		board.addCell(4, 0, "", Integer.valueOf(target - target / 2), org.andengine.e.a.b.a.a, 1, false);
		// Rows 0 and 4 of column 0 sit at opposite ends; the upward fling brings them together,
		// and the merged tile ends at row 0.
		game.fling(0, 1);
		game.idle(2);
		// the merged tile stays, a new one appears
		assertEquals(target, mode.getScore());
		assertEquals(2, tiles(game));
		assertEquals(target, board.getCell(0, 0).getValue());
		assertTrue(mode.getTargetSum() > target);
	}
}
