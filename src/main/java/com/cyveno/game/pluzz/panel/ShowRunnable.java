package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellClickListener;

class ShowRunnable implements Runnable {
	
	final ShowHandler handler;
	
	private final CellClickListener callback;
	
	ShowRunnable(ShowHandler handler, CellClickListener callback) {
		this.handler = handler;
		this.callback = callback;
		}
		
	@Override
	public void run() {
		callback.onCellClick(handler.cell);
	}
	
}
