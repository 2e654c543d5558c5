/*
 * Maps the chosen row to a GameMode: position 1 gives SUM_UP and any other position gives CLASSIC.
 * The mode is then applied through postToHandler.
 */
package com.cyveno.game.pluzz.scene;

import android.content.DialogInterface;

import com.cyveno.game.pluzz.enums.GameMode;

class GameModeClickListener implements DialogInterface.OnClickListener {
	final GameModeDialog modeDialog;

	GameModeClickListener(GameModeDialog dialog) {
		this.modeDialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int position) {
		GameMode type = position == 1 ? GameMode.SUM_UP : GameMode.CLASSIC;

		modeDialog.scene.postToHandler(new StartGameTask(this, type));
	}
}
