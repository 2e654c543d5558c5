/*
 * Holds display text with two color values, a group and a value, all null until set. Group and
 * value are Integer objects, so a caller must check for null before unboxing.
 */
package com.cyveno.game.pluzz.game;

public class TextInfo {
	private org.andengine.e.a.b.a				color		= null;
	private Integer							group		= null;
	private CharSequence					text		= null;
	private org.andengine.e.a.b.a 			textColor	= null;
	private Integer							value		= null;

	public org.andengine.e.a.b.a getColor() {
		return color;
	}

	public void setText(CharSequence text) {
		this.text = text;
	}

	public void setGroup(Integer group) {
		this.group = group;
	}

	public void setColor(org.andengine.e.a.b.a color) {
		this.color = color;
	}

	public Integer getGroup() {
		return group;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public CharSequence getText() {
		return text;
	}

	public org.andengine.e.a.b.a getTextColor() {
		return textColor;
	}

	public Integer getValue() {
		return value;
	}
}
