/*
 * Plays one classic round through GameDriver. The test reads the grid's first solution path and
 * drags through its cells, then checks the level, the score and the clock. It also checks that a
 * wrong path scores nothing, and that the end of the clock shows stats, stores the best score in
 * the statistics preferences and opens a dialog on tap.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.app.AlertDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.cyveno.game.pluzz.game.ClassicGameMode;
import com.cyveno.game.pluzz.game.PathFinder;
import com.cyveno.game.pluzz.panel.Cell;

@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {

	private static ClassicGameMode mode(GameDriver game) throws Exception {
		return (ClassicGameMode) GameDriver.field(game.scene(), "controller");
	}

	/** World centres of the cells of the grid's first solution path, in path order. */
	private static float[][] solutionPath(GameDriver game) throws Exception {
		// Each point carries a row and column; it is mapped to the board Cell there and then to
		// its world centre, keeping path order so the drag visits the cells in sequence.
		List<?> points = ((PathFinder) mode(game).getGrid().getPaths().get(0)).getPoints();
		Cell[][] cells = game.cells();
		float[][] path = new float[points.size()][];
		for (int i = 0; i < points.size(); i++) {
			com.cyveno.game.pluzz.game.Cell point = (com.cyveno.game.pluzz.game.Cell) points.get(i);
			path[i] = GameDriver.center(cells[point.getRow()][point.getColumn()]);
		}
		return path;
	}

	@Test
	public void playingALevelScoresAndDealsTheNext() throws Exception {
		GameDriver game = new GameDriver();
		game.tap(240, 100);
		assertFalse(game.shows("Tap to start"));

		game.drag(solutionPath(game));
		assertTrue(game.shows("Level 2"));
		// The first hit, with almost no time gone, scores 20; ClassicRulesTest shows
		// getInterval(15) is 20.
		assertEquals(20, mode(game).getScore());
		assertTrue(mode(game).getTimeLeft() >= 59);

		// a hit found after 20 s of the clock scores 15
		game.idle(20);
		game.drag(solutionPath(game));
		assertTrue(game.shows("Level 3"));
		// The second hit, about 20 s in, adds 15, which gives 20 + 15 = 35.
		assertEquals(35, mode(game).getScore());

		// two neighbours of the first row: a path that misses the target scores nothing
		Cell[][] cells = game.cells();
		// If the first two cells of row 0 happen to reach the target, the pair from row 1 is used
		// instead.
		if (cells[0][0].getValue() + cells[0][1].getValue() == mode(game).getGrid().getTargetSum()) {
			cells = new Cell[][] { { cells[1][0], cells[1][1] } };
		}
		game.drag(GameDriver.center(cells[0][0]), GameDriver.center(cells[0][1]));
		assertTrue(game.shows("Level 3"));
		assertEquals(35, mode(game).getScore());
		// After a miss the selection is dropped, so the board sum is back to 0.
		assertEquals(0, mode(game).getBoardSum());

		game.idle(61);
		assertTrue(mode(game).isStatsShown());
		// The final 35 is stored under highscore_classic and shown as Best.
		assertEquals(35, game.activity.getSharedPreferences("statistics", Context.MODE_PRIVATE).getInt("highscore_classic", 0));
		assertTrue(game.shows("Best: 35"));

		game.tap(240, 300);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
	}
}
