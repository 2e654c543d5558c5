/*
 * A button that selects itself while held and reports to a GroupListener. When touchEvent.f() is
 * true it asks the optional GroupCheck and, if allowed, selects itself and records the press. When
 * g() follows such a press, it notifies the listener and deselects, so selection lasts only from
 * an accepted f() event to g(). Selecting and deselecting queue modifiers coloured from the
 * theme's tabs section. Unlike ToggleButton, the constructor does not call init().
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.listener.GroupCheck;
import com.cyveno.game.pluzz.listener.GroupListener;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ColorTheme;

import org.andengine.input.a.a_2;

public class SelectableButton extends UiComponent implements org.andengine.c.c.d {
	protected final int toggleId;
	
	protected GroupCheck touchFilter;
	protected GroupListener touchListener;
	
	protected boolean pressed;
	protected boolean selected;
	
	public SelectableButton(BaseScene scene, float x, float y, float w, float h, int toggleId) {
		super(scene, x, y, w, h);
		
		this.toggleId = toggleId;
		this.pressed = false;
		this.selected = false;
		
		this.touchFilter = null;
		this.touchListener = null;
	}
	
	public void setTouchFilter(GroupCheck touchFilter) {
		this.touchFilter = touchFilter;
	}
	
	public void setTouchListener(GroupListener touchListener) {
		this.touchListener = touchListener;
	}
	
	public void setSelected(boolean selected) {
		// A call with the current value does nothing, so no modifiers are restarted.
		if (this.selected != selected) {
			this.selected = selected;
		
			clearModifiers();

			org.andengine.e.a.b.a strokeColor = org.andengine.e.a.b.a.a;
				
			// Without a tabs section, the fallback colour constant is used.
			ColorTheme tabs = theme.getTabs();
			if (tabs != null) {
				strokeColor = tabs.getHighlightColor();
			}
			
			if (this.selected) {
				// Selecting adds both modifiers together in one org.andengine.c.a.i; deselecting
				// adds a single modifier whose last argument is 0f.
				org.andengine.c.a.b attentionColor = new org.andengine.c.a.b(0.05f, ag(), strokeColor);
				org.andengine.c.a.a attentionOpaque = new org.andengine.c.a.a(0.05f, af(), 0.4f);
				
				a(new org.andengine.c.a.i(attentionColor, attentionOpaque));
			} else {
				a(new org.andengine.c.a.a(0.05f, af(), 0f));
			}
		}
	}
	
	@Override
	public boolean a(a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (touchEvent.f()) {
			// Reset on every f() event, so a rejected press leaves nothing for the g() branch to
			// report.
			this.pressed = false;
			
			boolean allowed = true;
			
			if (touchFilter != null) {
				allowed = touchFilter.accept(this);
			}
			
			if (allowed) {
				if (!isSelected()) {
					setSelected(true);
				} 
				
				this.pressed = true;
				
				return true;
			}
		} else if (touchEvent.g()) {
			// Only a press this button accepted is reported; any other event returns false.
			if (this.pressed) {
				if (touchListener != null) {
					touchListener.onGroup(this);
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
	}
	
	protected void clearModifiers() {
		a(new AlwaysTrueFilter());
	}
	
	public int getToggleId() {
		return toggleId;
	}
	
	public boolean isSelected() {
		return selected;
	}
}
