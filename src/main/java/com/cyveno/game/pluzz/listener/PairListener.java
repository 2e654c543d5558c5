/*
 * Callback handed a StateList together with a PropertyList.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.game.PropertyList;
import com.cyveno.game.pluzz.game.StateList;

public interface PairListener {
	void onPair(StateList state, PropertyList property);
}
