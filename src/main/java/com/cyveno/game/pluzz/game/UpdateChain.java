/*
 * Row-pair listener that updates the scene's state, continues play unless the scene reports it is
 * finished, then passes the same event to an optional next listener.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.listener.RowPairListener;
import com.cyveno.game.pluzz.panel.TileBoard;

class UpdateChain implements RowPairListener {
	final SumUpGameMode scene;
	private final RowPairListener next;

	UpdateChain(SumUpGameMode scene, RowPairListener next) {
		this.scene = scene;
		this.next = next;
	}

	@Override
	public void onRowPair(TileBoard tileBoard, StateList stateList, PropertyList propertyList) {
		// The state is updated first so that isFinished sees the latest result.
		scene.updateState();
		if (!scene.isFinished()) {
			scene.continueGame();
		}
		if (next != null) {
			next.onRowPair(tileBoard, stateList, propertyList);
		}
	}
}
