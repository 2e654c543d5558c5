package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.CellClickListener;

class PressRunnable implements Runnable {
	
	final PressHandler handler;
	
	private final CellClickListener callback;
	
	PressRunnable(PressHandler handler, CellClickListener callback) {
		this.handler = handler;
		this.callback = callback;
		}
		
	@Override
	public void run() {
		callback.onCellClick(handler.cell);     
	}
	
}
