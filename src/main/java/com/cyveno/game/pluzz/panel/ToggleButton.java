/*
 * An icon button with the same accept-then-report cycle as SelectableButton, but filtered by an
 * ItemFilter, reported to a ChangeListener and highlighted from the theme's border section. Its
 * constructor calls init(), which creates the icon in createChildren before onThemeChanged colours
 * it. Selection modifiers are cleared from both the button and the icon.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.ChangeListener;
import com.cyveno.game.pluzz.listener.ItemFilter;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.BorderStyle;

import org.andengine.c.e.a_2;

public class ToggleButton extends UiComponent implements org.andengine.c.c.d {
	protected final int toggleId;

	protected org.andengine.opengl.c.c.b iconRegion;
	/**
	 * Added to the icon's centred position in createChildren.
	 */
	protected float iconOffsetX;
	protected float iconOffsetY;
	protected a_2 icon;
	
	protected ItemFilter pressFilter;
	protected ChangeListener clickListener;
	
	protected boolean pressed;
	protected boolean selected;
	
	public ToggleButton(BaseScene scene, float x, float y, float w, float h, int toggleId, org.andengine.opengl.c.c.b iconRegion, float iconOffsetX, float iconOffsetY) {
		super(scene, x, y, w, h);
		
		this.toggleId = toggleId;
		this.iconRegion = iconRegion;
		this.iconOffsetX = iconOffsetX;
		this.iconOffsetY = iconOffsetY;
		
		this.pressed = false;
		this.selected = false;
		
		this.pressFilter = null;
		this.clickListener = null;
		
		init();
	}
	
	public ToggleButton(BaseScene scene, float x, float y, float w, float h, int toggleId, org.andengine.opengl.c.c.b iconRegion, org.andengine.opengl.d.e vboManager) {
		// The icon offsets default to 0, which centres the icon.
		this(scene, x, y, w, h, toggleId, iconRegion, 0, 0);
	}
	
	protected void createChildren() {
		// Centre plus offset: with an ad() of 100, an ae() of 60 and offsets 4 and -2, the icon
		// goes to (54, 28).
		icon = new a_2(ad()/2 + iconOffsetX, ae()/2 + iconOffsetY, iconRegion, vboManager);
		a(icon);
	}
	
	public void setPressFilter(ItemFilter pressFilter) {
		this.pressFilter = pressFilter;
	}
	
	public void setClickListener(ChangeListener listener) {
		this.clickListener = listener;
	}
	
	public void setSelected(boolean selected) {
		// A call with the current value is ignored, so no modifier is restarted.
		if (this.selected != selected) {
			this.selected = selected;
		
			clearModifiers();

			org.andengine.e.a.b.a strokeColor = org.andengine.e.a.b.a.a;
			
			BorderStyle border = theme.getBorder();
			// Falls back to the constant colour when the theme has no border section.
			if (border != null) {
				strokeColor = border.getStrokeColor();
			}
			
			if (this.selected) {
				org.andengine.c.a.b attentionColor = new org.andengine.c.a.b(0.05f, ag(), strokeColor);
				org.andengine.c.a.a attentionOpaque = new org.andengine.c.a.a(0.05f, af(), 0.4f);
				
				a(new org.andengine.c.a.i(attentionColor, attentionOpaque));
			} else {
				a(new org.andengine.c.a.a(0.05f, af(), 0f));
			}
		}
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (touchEvent.f()) {
			// Reset on every f() event, so a rejected press leaves nothing for the g() branch to
			// report.
			this.pressed = false;
			
			boolean allowed = true;
			
			if (pressFilter != null) {
				allowed = pressFilter.accept(this);
			}
			
			if (allowed) {
				if (!isSelected()) {
					setSelected(true);
				} 
				
				this.pressed = true;
				
				return true;
			}
		} else if (touchEvent.g()) {
			// Only a press accepted above reaches clickListener, and the button is deselected
			// afterwards.
			if (this.pressed) {
				if (clickListener != null) {
					clickListener.onChange(this);
				}
				
				this.pressed = false;
				
				if (isSelected()) {
					setSelected(false);
				}
				
				return true;
			}
		}

		return false;
	}
	
	@Override
	protected void onThemeChanged() {
		super.onThemeChanged();
		
		h(org.andengine.e.a.b.a.i);
		
		BorderStyle border = theme.getBorder();

		if (border != null) {
			// The icon takes the border fill colour; without a border section it keeps its
			// previous colour.
			org.andengine.e.a.b.a iconColor = border.getFillColor();
			
			icon.h(iconColor);
		}
	}
	
	protected void clearModifiers() {
		// One matcher instance is given to both the button and its icon.
		AlwaysTrueFilter matcher = new AlwaysTrueFilter();
		a(matcher);
		icon.a(matcher);
	}
	
	public int getToggleId() {
		return toggleId;
	}
	
	public boolean isSelected() {
		return selected;
	}
}
