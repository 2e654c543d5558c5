/*
 * Runs the sum-up mode's combine and check rules on a live scene under Robolectric, after removing
 * the board's normal cells so each test places its own tiles. merge has SumUpCombineRule accept
 * two cells into a fresh SceneState, and check feeds that state alone to SumUpCheckRule and
 * returns what it reports.
 */
package com.cyveno.game.pluzz.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cyveno.game.pluzz.GameDriver;
import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.panel.TileBoard;

@RunWith(RobolectricTestRunner.class)
public class SumUpRulesTest {
	private SumUpGameMode mode;
	private TileBoard board;

	@Before
	public void startSumUpGame() throws Exception {
		// commit() writes synchronously, so mode 1 is stored before GameDriver is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("last_game_mode", 1).commit();
		GameDriver game = new GameDriver();
		mode = (SumUpGameMode) GameDriver.field(game.scene(), "controller");
		board = (TileBoard) GameDriver.field(game.scene(), "board");
		board.removeNormalCells();
	}

	private Cell tile(int row, int column, int value, int group) {
		board.addCell(row, column, String.valueOf(value), Integer.valueOf(value), org.andengine.e.a.b.a.a, group, false);
		return board.getCell(row, column);
	}

	private SceneState merge(Cell primary, Cell secondary) {
		SceneState state = new SceneState();
		state.setPrimary(primary);
		state.setSecondary(secondary);
		state.setText(new TextInfo());
		state.setFlag(new Flag());
		assertTrue(new SumUpCombineRule(mode).accept(board, primary, secondary, state.getText(), state.getFlag()));
		return state;
	}

	private PropertyList check(SceneState state) {
		StateList merges = new StateList();
		merges.add(state);
		PropertyList properties = new PropertyList();
		new SumUpCheckRule(mode).onPair(merges, properties);
		return properties;
	}

	@Test
	public void onlyTilesOfOneColourMerge() {
		TextInfo text = new TextInfo();
		// Groups 1 and 2 differ; the next line shows that group 0 is rejected even for two
		// matching 8s.
		assertFalse(new SumUpCombineRule(mode).accept(board, tile(0, 0, 2, 1), tile(1, 0, 4, 2), text, new Flag()));
		assertFalse(new SumUpCombineRule(mode).accept(board, tile(0, 1, 8, 0), tile(1, 1, 8, 0), text, new Flag()));

		SceneState state = merge(tile(0, 2, 2, 3), tile(1, 2, 4, 3));
		assertEquals("6", state.getText().getText());
		assertEquals(6, state.getText().getValue().intValue());
	}

	@Test
	public void aMergedSumIsCheckedAgainstTheTarget() {
		mode.setTargetSum(20);

		PropertyList under = check(merge(tile(0, 0, 4, 2), tile(1, 0, 6, 2)));
		assertTrue(under.isEmpty());
		assertEquals(0, mode.getScore());

		// 12 + 10 = 22 overshoots 20: the tile drops to group 0, the flag is set and NEXT_SUM
		// stays 20.
		SceneState overState = merge(tile(0, 1, 12, 1), tile(1, 1, 10, 1));
		PropertyList over = check(overState);
		assertEquals(Integer.valueOf(0), overState.getText().getGroup());
		assertTrue(overState.getFlag().isEnabled());
		assertEquals(Integer.valueOf(20), over.findByName("WRONG_COMBINED").getValue("NEXT_SUM"));

		// 8 + 12 = 20 hits the target: score and high score become 20, and SUM_FOUND reports the
		// raised target.
		SceneState hitState = merge(tile(0, 2, 8, 4), tile(1, 2, 12, 4));
		PropertyList hit = check(hitState);
		assertEquals(20, mode.getScore());
		assertEquals(20, mode.getHighScore());
		assertTrue(mode.getTargetSum() > 20);
		assertEquals(Integer.valueOf(mode.getTargetSum()), hit.findByName("SUM_FOUND").getValue("NEXT_SUM"));
		// A new String instance finds the same entry, so names match by content.
		assertSame(hit.findByName("SUM_FOUND"), hit.findByName(new String("SUM_FOUND")));
		assertEquals(Integer.valueOf(1), hitState.getText().getGroup());
		assertNull(hit.findByName("WRONG_COMBINED"));
	}

	@Test
	public void theGameEndsWhenNoMoveIsLeft() {
		// a full board whose neighbours all differ in colour, but for one pair
		for (int row = 0; row < 5; row++) {
			for (int column = 0; column < 4; column++) {
				// 1 + (row + column) % 2 gives a checkerboard of groups 1 and 2, so no neighbours
				// in a row or column share a group.
				tile(row, column, 2, 1 + (row + column) % 2);
			}
		}
		// As group 1, cell (4,3) matches its neighbours (3,3) and (4,2), so a move remains.
		board.getCell(4, 3).setGroup(1);
		mode.updateState();
		assertFalse(mode.isStatsShown());

		// Back in group 2, no pair can merge and the stats are shown.
		board.getCell(4, 3).setGroup(2);
		mode.updateState();
		assertTrue(mode.isStatsShown());
	}
}
