/*
 * List of NamedProperties searchable by name; findByName skips null entries and returns the first
 * match, or null.
 */
package com.cyveno.game.pluzz.game;

import java.util.ArrayList;

public class PropertyList extends ArrayList {
	public NamedProperties findByName(String name) {
		for (int i = 0; i < size(); i++) {
			NamedProperties data = (NamedProperties)get(i);
			if (data != null) {
				if (data.getName().equals(name)) {
					return data;
				}
			}
		}
		return null;
	}
}
