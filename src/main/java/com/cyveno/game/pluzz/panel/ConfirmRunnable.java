/*
 * Runnable posted by ConfirmHandler; running it passes the handler's cell to the stored
 * CellClickListener.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellClickListener;

class ConfirmRunnable implements Runnable {
	
	final ConfirmHandler handler;
	
	private final CellClickListener callback;
	
	ConfirmRunnable(ConfirmHandler handler, CellClickListener callback) {
		this.handler = handler;
		this.callback = callback;
		}
		
	@Override
	public void run() {
		callback.onCellClick(handler.cell);     
	}
	
}
