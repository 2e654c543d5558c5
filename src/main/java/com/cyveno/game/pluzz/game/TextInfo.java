package com.cyveno.game.pluzz.game;

public class TextInfo {
	private org.andengine.e.a.b.a				region		= null;
	private Integer							size		= null;
	private CharSequence					text		= null;
	private org.andengine.e.a.b.a 			texture		= null;
	private Integer							maxWidth	= null;

	public org.andengine.e.a.b.a getRegion() {
		return region;
	}

	public void setText(CharSequence text) {
		this.text = text;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public void setRegion(org.andengine.e.a.b.a region) {
		this.region = region;
	}

	public Integer getSize() {
		return size;
	}

	public void setMaxWidth(Integer maxWidth) {
		this.maxWidth = maxWidth;
	}

	public CharSequence getText() {
		return text;
	}

	public org.andengine.e.a.b.a getTexture() {
		return texture;
	}

	public Integer getMaxWidth() {
		return maxWidth;
	}
}
