/*
 * Builds and shows the game mode picker when run; GameScene.showGameModeDialog runs it on the UI
 * thread.
 */
package com.cyveno.game.pluzz.scene;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.cyveno.game.pluzz.R;

class GameModeDialog implements Runnable {
	final GameScene scene;

	GameModeDialog(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				scene.activity,
				android.R.layout.select_dialog_singlechoice);

		// The order of rows matters: index 0 is Classic and index 1 is Sum Up, which is how
		// GameModeClickListener reads the position.
		adapter.add("Classic");

		adapter.add("Sum Up");

		final DialogInterface.OnClickListener listener = new GameModeClickListener(this);

		final AlertDialog.Builder builder = new AlertDialog.Builder(
				scene.activity);

		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle(R.string.select_game_mode);
		builder.setAdapter(adapter, listener);
		builder.show();
	}
}
