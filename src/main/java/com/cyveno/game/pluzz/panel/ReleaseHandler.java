package com.cyveno.game.pluzz.panel;

import org.andengine.c.c_2;

import com.cyveno.game.pluzz.listener.CellClickListener;

class ReleaseHandler implements org.andengine.e.g.h<c_2> {
	
	final Cell cell;
	private final CellClickListener callback;
	
	ReleaseHandler(Cell cell, CellClickListener callback) {
		this.cell = cell;
		this.callback = callback;
		}
	
	@Override
	public void a(org.andengine.e.g.f<c_2> modifier, c_2 item) {
		if (callback != null)
			cell.postToEngine(new ReleaseRunnable(this, callback)); 
	}

	@Override
	public void b(org.andengine.e.g.f<c_2> modifier, c_2 item) {
	}
	
}
