package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellClickListener;

class ScaleRunnable implements Runnable {
	
	final ScaleHandler handler;
	
	private final CellClickListener callback;
	
	ScaleRunnable(ScaleHandler handler, CellClickListener callback) {
		this.handler = handler;
		this.callback = callback;
		}
		
	@Override
	public void run() {
		callback.onCellClick(handler.cell);
	}
	
}
