/*
 * The listener that SequenceLoader passes to animateMerges. When its row event fires, it forwards
 * the loader's board, the collected state list and the property list to the RowPairListener, and
 * does nothing if that listener is null. The board argument it receives is not used; outer.board
 * is sent instead.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.game.PropertyList;
import com.cyveno.game.pluzz.listener.RowEventListener;
import com.cyveno.game.pluzz.listener.RowPairListener;

class LoadCompletion implements RowEventListener {
	
	final SequenceLoader outer;
	private final RowPairListener callback;
	private final StateList collectedItems;
	private final PropertyList expectedItems;
	
	LoadCompletion(SequenceLoader outer, RowPairListener rowPairListener, StateList collectedItems, PropertyList expectedItems) {
		this.outer = outer;
		this.callback = rowPairListener;
		this.collectedItems = collectedItems;
		this.expectedItems = expectedItems;
	}
	
	@Override
	public void onRowEvent(TileBoard board) {
		if (callback != null) 
			callback.onRowPair(outer.board, this.collectedItems, expectedItems); 
	}
	
}
