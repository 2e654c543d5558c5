// Stand-in for AndEngine's Text (obfuscated org.andengine.c.f.b_2): keeps the text and wrapping with an approximate size, draws nothing.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
	private final org.andengine.opengl.a.e font;
	private CharSequence text = "";
	private org.andengine.c.f.a_2 autoWrap = org.andengine.c.f.a_2.NONE;
	private float autoWrapWidth;

	/**
	 * maxCharacters and options are ignored here; AndEngine's Text sizes its vertex buffer from
	 * maxCharacters.
	 */
	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, int maxCharacters, org.andengine.c.f.c options,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 0f, 0f);
		this.font = font;
		this.text = text == null ? "" : text;
		layout();
	}

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.c.f.c options,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, text == null ? 0 : text.length(), options, vertexBufferObjectManager);
	}

	public void a(CharSequence text) {
		this.text = text == null ? "" : text;
		layout();
	}

	public CharSequence getText() {
		return text;
	}

	public void a(org.andengine.c.f.a_2 autoWrap) {
		this.autoWrap = autoWrap == null ? org.andengine.c.f.a_2.NONE : autoWrap;
		layout();
	}

	public void m(float autoWrapWidth) {
		this.autoWrapWidth = autoWrapWidth;
		layout();
	}

	// Approximate metrics: half the font size per character, 1.2 font sizes per line; a wrapped text is as wide as its wrap width.
	private void layout() {
		float size = font == null ? 0f : font.getSize();
		float charWidth = size * 0.5f;
		boolean wrap = autoWrap != org.andengine.c.f.a_2.NONE && autoWrapWidth > 0f;
		float widest = 0f;
		int lines = 0;
		for (String paragraph : text.toString().split("\n", -1)) {
			float lineWidth = 0f;
			lines++;
			if (!wrap) {
				lineWidth = paragraph.length() * charWidth;
			} else {
				for (String word : paragraph.split(" ")) {
					float wordWidth = word.length() * charWidth;
					if (lineWidth > 0f && lineWidth + charWidth + wordWidth > autoWrapWidth) {
						lines++;
						lineWidth = wordWidth;
					} else {
						lineWidth += (lineWidth > 0f ? charWidth : 0f) + wordWidth;
					}
				}
			}
			widest = Math.max(widest, lineWidth);
		}
		e(wrap ? autoWrapWidth : widest);
		f(lines * size * 1.2f);
	}
}
