/*
 * Holds two cells of the panel package's Cell type, text info and a flag for one scene entry, each
 * null until set. StateList finds entries by their secondary cell.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

public class SceneState {
	private Cell			primary		= null;
	private Cell			secondary	= null;
	private TextInfo		text		= null;
	private Flag			flag		= null;

	public Cell getPrimary() {
		return primary;
	}

	public void setFlag(Flag flag) {
		this.flag = flag;
	}

	public void setText(TextInfo text) {
		this.text = text;
	}

	public void setPrimary(Cell primary) {
		this.primary = primary;
	}

	public Cell getSecondary() {
		return secondary;
	}

	public void setSecondary(Cell secondary) {
		this.secondary = secondary;
	}

	public TextInfo getText() {
		return text;
	}

	public Flag getFlag() {
		return flag;
	}
}
