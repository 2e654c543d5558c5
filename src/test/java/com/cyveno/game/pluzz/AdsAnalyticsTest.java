/*
 * Checks Flurry logging through ShadowLog. Restarting a game whose clock is still running logs no
 * GAME_RESTARTED, and restarting after the clock has run out logs one. One session start and one
 * end are logged between setup and finish.
 */
package com.cyveno.game.pluzz;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

	/**
	 * Counts log lines under the FlurryAgent tag whose message equals the given text exactly.
	 */
	private static long recorded(String message) {
		return ShadowLog.getLogsForTag("FlurryAgent").stream().filter(item -> item.msg.equals(message)).count();
	}

	private static void answerYes(GameDriver game) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.idle(0.1f);
	}

	@Test
	public void onlyRestartingAFinishedGameIsRecorded() {
		GameDriver game = new GameDriver();
		game.tap(240, 100);

		// the restart button asks for an ad; with none to show the restart dialog opens
		game.tapActionButton(3);
		answerYes(game);
		assertEquals(0, recorded("event GAME_RESTARTED"));

		// 61 seconds of idling runs past the 1:00 clock; the tap then opens the restart dialog
		// that is answered next.
		game.idle(61);
		game.tap(240, 300);
		answerYes(game);
		game.finish();

		assertEquals(1, recorded("event GAME_RESTARTED"));
		assertEquals(1, recorded("session started"));
		assertEquals(1, recorded("session ended"));
	}
}
