/*
 * Callback handed the SelectableButton a group event came from.
 */
package com.cyveno.game.pluzz.listener;

import com.cyveno.game.pluzz.panel.SelectableButton;

public interface GroupListener {
	void onGroup(SelectableButton source);
}
