/*
 * Restarts only on the positive button; the negative button adds nothing to the dialog's own
 * dismissal.
 */
package com.cyveno.game.pluzz.scene;

import android.content.DialogInterface;

class RestartClickListener implements DialogInterface.OnClickListener {
	final RestartDialog restartDialog;

	RestartClickListener(RestartDialog restartDialog) {
		this.restartDialog = restartDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int button) {
		switch (button) {
		case DialogInterface.BUTTON_POSITIVE:
			restartDialog.scene.postToHandler(new RestartTask(this));
			break;
		}
	}
}
