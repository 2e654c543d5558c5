/*
 * Rule checks on a live classic game set up by GameDriver. They cover which cells
 * ClassicPlacementValidator lets join a selection, the score interval for the time taken, and how
 * selection and highlight affect a cell's state and colour. They also check that sums spread
 * through a loop of GridCells without counting a cell twice, and how endGame and restart treat the
 * best score and the highlighted solution path.
 */
package com.cyveno.game.pluzz.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cyveno.game.pluzz.GameDriver;
import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;
import com.cyveno.game.pluzz.util.GridNavigation;

@RunWith(RobolectricTestRunner.class)
public class ClassicRulesTest {
	private GameDriver game;
	private ClassicGameMode mode;
	private TileBoard board;
	private Cell[][] cells;

	@Before
	public void startClassicGame() throws Exception {
		game = new GameDriver();
		mode = (ClassicGameMode) GameDriver.field(game.scene(), "controller");
		board = (TileBoard) GameDriver.field(game.scene(), "board");
		cells = game.cells();
		// The clock is started by hand, because the validator rejects cells while the timer is
		// stopped.
		mode.setTimerStopped(false);
	}

	/**
	 * Builds a selection holding only last and asks whether next may follow it.
	 */
	private boolean accepts(Cell last, Cell next) {
		return new ClassicPlacementValidator(mode).accept(board, new ArrayList<Cell>(Arrays.asList(last)), next);
	}

	@Test
	public void onlyNeighboursOfTheLastCellJoinTheSelection() {
		// With an empty selection, the first cell is accepted.
		assertTrue(new ClassicPlacementValidator(mode).accept(board, new ArrayList<Cell>(), cells[2][2]));
		assertTrue(accepts(cells[2][1], cells[2][2]));
		assertTrue(accepts(cells[2][1], cells[1][1]));
		// Under the default rules, [2][2] and [1][1] next to [2][1] join, while the diagonal
		// [3][2] and [2][3], two columns away, do not.
		assertFalse(accepts(cells[2][1], cells[3][2]));
		assertFalse(accepts(cells[2][1], cells[2][3]));

		mode.setRules(new GameRules(true, true, false));
		// With these rules the diagonal [3][2] is accepted, but [4][1], two rows away, is still
		// refused.
		assertTrue(accepts(cells[2][1], cells[3][2]));
		assertFalse(accepts(cells[2][1], cells[4][1]));

		// A locked score or a stopped timer blocks even a plain neighbour.
		mode.setScoreLocked(true);
		assertFalse(accepts(cells[2][1], cells[2][2]));
		mode.setScoreLocked(false);
		mode.setTimerStopped(true);
		assertFalse(accepts(cells[2][1], cells[2][2]));
	}

	@Test
	public void fasterHitsScoreMore() {
		// 15 gives 20, 16 through 30 give 15, 45 gives 10 and 46 gives 5; ClassicGameTest's hit
		// after about 20 s scores 15.
		assertEquals(20, GridNavigation.getInterval(15));
		assertEquals(15, GridNavigation.getInterval(16));
		assertEquals(15, GridNavigation.getInterval(30));
		assertEquals(10, GridNavigation.getInterval(45));
		assertEquals(5, GridNavigation.getInterval(46));
	}

	@Test
	public void aCellWithoutSelectionColourStillCountsAsSelected() {
		// A cell counts as selected even with no selection colour, so it still enters the cell
		// list and the board sum.
		cells[0][0].setSelectedFill(null);
		cells[0][0].setSelected(true);
		assertTrue(board.getCellList().contains(cells[0][0]));
		assertEquals(cells[0][0].getValue(), mode.getBoardSum());
	}

	@Test
	public void aDeselectedHighlightedCellGetsItsTintBack() {
		cells[0][0].setHighlighted(true);
		// Each idle lets half a second of frames pass before the colour is read.
		game.idle(0.5f);
		float tint = cells[0][0].ag().getBlue();
		cells[0][0].setSelected(true);
		game.idle(0.5f);
		cells[0][0].setSelected(false);
		game.idle(0.5f);
		// The highlight tint differs from the normal fill, and deselecting restores the highlight
		// tint rather than the normal fill.
		assertTrue(tint != cells[0][0].getNormalFill().getBlue());
		assertEquals(tint, cells[0][0].ag().getBlue(), 0.001f);
	}

	@Test
	public void sumsSpreadOnceThroughALoopOfCells() {
		// a square of cells 1-2 / 4-8: no path through it sums to more than 15
		GridCell[] square = { new GridCell(0, 0, 1), new GridCell(0, 1, 2), new GridCell(1, 1, 8), new GridCell(1, 0, 4) };
		// Links each corner to the next in both directions, which closes the loop 1-2-8-4.
		for (int i = 0; i < 4; i++) {
			square[i].addNeighbour(square[(i + 1) % 4]);
			square[(i + 1) % 4].addNeighbour(square[i]);
		}
		// All four cells give 1 + 2 + 8 + 4 = 15, so any larger sum would mean a cell was counted
		// twice around the loop.
		square[2].updateSums(100);
		for (GridCell cell : square) {
			for (Object sum : cell.getSums()) {
				assertTrue((Integer) sum <= 15);
			}
		}
	}

	@Test
	public void gameEndKeepsTheBestScoreAndARestartClearsTheShownPath() {
		// With a best of 50 and a score of 30, endGame keeps 50. It also shows stats, stops the
		// clock and highlights the cells of the first solution path, one per point.
		mode.saveHighScore(50);
		mode.setScore(30);
		mode.endGame();
		assertEquals(50, mode.getHighScore());
		assertTrue(mode.isStatsShown());
		assertTrue(mode.isTimerStopped());

		int highlighted = 0;
		for (Cell[] row : cells) {
			for (Cell cell : row) {
				highlighted += cell.isHighlighted() ? 1 : 0;
			}
		}
		assertEquals(((PathFinder) mode.getGrid().getPaths().get(0)).getPoints().size(), highlighted);

		// restart(false) clears every highlight on the board.
		mode.restart(false);
		for (Cell[] row : cells) {
			for (Cell cell : row) {
				assertFalse(cell.isHighlighted());
			}
		}

		mode.setScore(70);
		// A score of 70 is not saved as the best in tutorial mode, but is saved once tutorial mode
		// is off.
		mode.setTutorialMode(true);
		mode.endGame();
		assertEquals(50, mode.getHighScore());
		mode.setTutorialMode(false);
		mode.endGame();
		assertEquals(70, mode.getHighScore());
	}
}
