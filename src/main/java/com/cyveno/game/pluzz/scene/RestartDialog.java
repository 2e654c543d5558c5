/*
 * Yes/No confirmation run on the UI thread. Both buttons share one RestartClickListener, which
 * acts only on the positive button.
 */
package com.cyveno.game.pluzz.scene;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cyveno.game.pluzz.R;

class RestartDialog implements Runnable {
	final GameScene scene;

	RestartDialog(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		final DialogInterface.OnClickListener listener = new RestartClickListener(this);
		final AlertDialog.Builder builder = new AlertDialog.Builder(scene.activity);

		builder.setMessage(R.string.restart_game);
		builder.setPositiveButton(R.string.yes, listener);
		builder.setNegativeButton(R.string.no, listener);
		builder.show();
	}
}
