package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellClickListener;

class CancelRunnable implements Runnable {
	
	final CancelHandler handler;
	
	private final CellClickListener callback;
	
	CancelRunnable(CancelHandler handler, CellClickListener callback) {
		this.handler = handler;
		this.callback = callback;
		}
		
	@Override
	public void run() {
		callback.onCellClick(handler.cell);
	}
	
}
