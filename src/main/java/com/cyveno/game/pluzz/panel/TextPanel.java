/*
 * A panel built on the background region that holds a child org.andengine.c.b.b at 0,0, sized ad()
 * by 50, with a centred text label inside it. UiSprite.init runs createChildren before
 * createLabels. That order is needed here, because the label is positioned from that child and
 * added to it rather than to the panel. Colours for both panel and label come from the theme's
 * toggle section.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ButtonTheme;

import org.andengine.c.f.b_2;

public class TextPanel extends UiSprite {
	private org.andengine.c.b.b background;	
	private b_2 label;
	
	public TextPanel(BaseScene scene, float x, float y) {
		super(scene, x, y, ResourceManager.getInstance().backgroundRegion);
		init();
	}
	
	@Override
	protected void createChildren() {
		super.createChildren();
		
		this.background = new org.andengine.c.b.b(0f, 0f, ad(), 50f, vboManager);
		background.i(0f, 0f);
		background.b(0.0f);
		
		a(background);
	}
	
	public void setText(CharSequence text) {
		label.a(text);
	}
	
	@Override
	protected void createLabels() {
		super.createLabels();
		
		// Centred on the child's ad()/2 and ae()/2, not on the panel's.
		this.label = new b_2(background.ad()/2, background.ae()/2, loadFont(24, FontWeight.REGULAR), "", 50, new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vboManager);
		background.a(label);
	}
	
	@Override
	public void onThemeChanged() {
		super.onThemeChanged();
		
		ButtonTheme toggle = theme.getToggle();
		
		// Without a toggle section, neither colour changes.
		if (toggle != null) {
			org.andengine.e.a.b.a bodyColor = toggle.getBodyColor();
			org.andengine.e.a.b.a textColor = toggle.getTextColor();
			
			h(bodyColor);
			
			label.h(textColor);
		}
	}
}
