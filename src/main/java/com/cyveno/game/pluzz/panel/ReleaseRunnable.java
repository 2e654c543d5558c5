package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellClickListener;

class ReleaseRunnable implements Runnable {
	
	final ReleaseHandler handler;
	
	private final CellClickListener callback;
	
	ReleaseRunnable(ReleaseHandler handler, CellClickListener callback) {
		this.handler = handler;
		this.callback = callback;
		}
		
	@Override
	public void run() {
		callback.onCellClick(handler.cell);     
	}
	
}
