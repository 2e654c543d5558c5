/*
 * A row-event step. With a non-empty state list, it asks the board to remove the merged cells and
 * then to animate those merges, passing a LoadCompletion that reports to the RowPairListener. With
 * a null or empty list, it reports directly with null as the state list. onRowEvent ignores its
 * board parameter and always uses the board given to the constructor.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.game.PropertyList;
import com.cyveno.game.pluzz.listener.RowEventListener;
import com.cyveno.game.pluzz.listener.RowPairListener;

class SequenceLoader implements RowEventListener {
	
	final TileBoard board;
	private final StateList stateList;
	private final RowPairListener rowPairListener;
	private final PropertyList propertyList;
	
	SequenceLoader(TileBoard board, StateList validState, RowPairListener rowPairListener2, PropertyList propState) {
		this.board = board;
		this.stateList = validState;
		this.rowPairListener = rowPairListener2;
		this.propertyList = propState;
	}
	
	@Override
	public void onRowEvent(TileBoard board) {
		if (this.stateList != null && this.stateList.size() != 0) {
			
			// Removal is requested before the merge animation, and the same stateList is then
			// passed to both the animation and LoadCompletion.
			this.board.removeMergedCells(this.stateList);
			
			this.board.animateMerges(stateList, new LoadCompletion(this, rowPairListener, stateList, propertyList));
		} else if (rowPairListener != null)
			rowPairListener.onRowPair(this.board, null, propertyList);
	}
	
}
