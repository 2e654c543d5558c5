/*
 * SceneState list; hasSecondary checks by identity, not equals, whether any entry holds the given
 * cell as secondary, and gives false for null.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

import java.util.ArrayList;

public class StateList extends ArrayList {
	public boolean hasSecondary(Cell cell) {
		if (cell != null) {
			for (int i = 0; i < size(); i++) {
				SceneState data = (SceneState)get(i);
				if (data != null) {
					if (data.getSecondary() == cell) {
						return true;
					}
				}
			}
		}

		return false;
	}
}
