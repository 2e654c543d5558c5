/*
 * A selectable button that shows a caption text on its left and an icon on its right, each added
 * as a child, and recolours both from the tabs colour theme. The constructors store the caption,
 * font settings, icon region and icon offsets before calling init(), because createChildren reads
 * all of them. If init() were called earlier, those values would still be unset when
 * createChildren ran. The shorter constructor passes zero for both icon offsets.
 */
package com.cyveno.game.pluzz.panel;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ColorTheme;

public class CaptionIconButton extends SelectableButton {
	
	protected b_2 textSprite;
	protected a_2 iconSprite;
	protected CharSequence caption;
	protected int fontSize;
	protected FontWeight fontStyle;
	protected org.andengine.opengl.c.c.b iconRegion;
	protected float iconOffsetX, iconOffsetY;

	public CaptionIconButton(BaseScene scene, float x, float y, float width, float height, int id, CharSequence caption, int fontSize, FontWeight fontStyle, org.andengine.opengl.c.c.b iconRegion) {
		this(scene, x, y, width, height, id, caption, fontSize, fontStyle, iconRegion, 0, 0);
	}

	public CaptionIconButton(BaseScene scene, float x, float y, float width, float height, int id, CharSequence caption, int fontSize, FontWeight fontStyle, org.andengine.opengl.c.c.b iconRegion, float iconOffsetX, float iconOffsetY) {
		super(scene, x, y, width, height, id);
		this.caption = caption;
		// A null caption becomes an empty string, so createChildren always has text to build.
		if (this.caption == null)
			this.caption = "";
		this.fontSize = fontSize;
		this.fontStyle = fontStyle;
		this.iconRegion = iconRegion;
		this.iconOffsetX = iconOffsetX;
		this.iconOffsetY = iconOffsetY;
		init();
	}
	
	@Override
	protected void createChildren() {
		
		final org.andengine.opengl.a.e font = loadFont(fontSize, fontStyle);		
		// The caption starts 10 units in from the left, at half of ae(), and is left-aligned.
		textSprite = new b_2(10, ae() / 2, font, caption, new org.andengine.c.f.c(org.andengine.e.a.a.a.LEFT), vboManager);
		textSprite.l(0.0F);
		a(textSprite);		
		// The icon sits at the right edge, shifted by its offsets.
		iconSprite = new a_2(ad() - iconRegion.b() + iconOffsetX - 10, ae() / 2 + iconOffsetY, iconRegion, vboManager);
		iconSprite.l(0.0F);
		a(iconSprite);
	}

	@Override
	protected void onThemeChanged() {
		super.onThemeChanged();
						
		// With no tabs theme, the text and icon keep their current colours; otherwise the caption
		// takes the primary colour and the icon the secondary one.
		ColorTheme color = theme.getTabs();
		if (color != null) {
			org.andengine.e.a.b.a primary = color.getPrimaryColor();
			org.andengine.e.a.b.a secondary = color.getSecondaryColor();
			textSprite.h(primary);
			iconSprite.h(secondary);
		}
	}

}
