/*
 * Named bag of values backed by a HashMap; putValue replaces any value under the same key, and
 * getValue returns null for an absent key.
 */
package com.cyveno.game.pluzz.game;

import java.util.HashMap;

public class NamedProperties {
	private String		name;
	private HashMap		values;

	public NamedProperties(String name) {
		this.name = name;
		values = new HashMap();
	}

	public Object getValue(String name) {
		return values.get(name);
	}

	public String getName() {
		return name;
	}

	public void putValue(String aName, Object aValue) {
		values.put(aName, aValue);
	}
}
