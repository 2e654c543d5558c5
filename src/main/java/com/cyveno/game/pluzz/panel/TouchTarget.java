/*
 * A panel sprite built on panelRegion that holds a caption in a top strip and a row of
 * ToggleButtons in a bottom strip. addItem creates each toggle, wires ToggleTouchFilter and
 * ToggleClickListener back to this target, registers the toggle with the scene, and adds it to
 * both bottomPanel and items. clearSelection walks items to deselect the toggles. Border theme
 * colours tint the panel and its caption.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.listener.ChangeListener;
import com.cyveno.game.pluzz.listener.ItemFilter;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.BorderStyle;
import org.andengine.c.f.b_2;

public class TouchTarget extends UiSprite {

	protected org.andengine.c.b.b topPanel;
	protected org.andengine.c.b.b bottomPanel;
	
	protected b_2 captionText;
	protected ArrayList items = new ArrayList();
	
	protected ItemFilter pressFilter = null;
	protected ChangeListener itemListener = null;
	
	public TouchTarget(BaseScene scene, float x, float y) {
		super(scene, x, y, ResourceManager.getInstance().panelRegion);
		init();
	}

	@Override
	protected void createChildren() {
		super.createChildren();
		
		topPanel = new org.andengine.c.b.b(0.0F, 5.0F, 150.0F, 70.0F, vboManager);
		topPanel.i(0.0F, 0.0F);
		topPanel.b(0.0F);
		a(topPanel);
		
		// Built from topPanel.ad(), so topPanel must be created first.
		bottomPanel = new org.andengine.c.b.b(topPanel.ad(), 5.0F, ad() - topPanel.ad(), 70.0F, vboManager);
		bottomPanel.i(0.0F, 0.0F);
		bottomPanel.b(0.0F);
		a(bottomPanel);
	}
	
	public void addItem(int id, org.andengine.opengl.c.c.b region) {
		addItem(id, region, 0, 0);
	}

	public void addItem(int id, org.andengine.opengl.c.c.b region, float iconOffsetX, float iconOffsetY) {
		
		// Items are laid out from the right edge of the bottom panel towards the left.
		float x = bottomPanel.ad() - (items.size() + 1)*70;
		ToggleButton toggle = new ToggleButton(scene, x, 0, 70, 70, id, region, iconOffsetX, iconOffsetY);
		toggle.i(0.0F, 0.0F);
		toggle.setPressFilter(new ToggleTouchFilter(this));
		toggle.setClickListener(new ToggleClickListener(this));
		// The toggle is registered with the scene as well as attached to bottomPanel, and items
		// keeps the count that the next x position depends on.
		scene.a((org.andengine.c.c.d) toggle);
		bottomPanel.a(toggle);		
		items.add(toggle);
	}
	
	public void setItemListener(ChangeListener listener) {
		this.itemListener = listener;
	}

	public void setCaption(CharSequence text) {
		captionText.a(text);
	}

	@Override
	protected void createLabels() {
		super.createLabels();
		// captionText is attached to topPanel, so topPanel must already exist from createChildren
		// by the time createLabels runs.
		captionText = new b_2(topPanel.ad() / 2, topPanel.ae() / 2, loadFont(48, FontWeight.REGULAR), "",  20, new org.andengine.c.f.c(org.andengine.e.a.a.a.LEFT), vboManager);
		topPanel.a(captionText);
	}
	
	@Override
	protected void onThemeChanged() {
		super.onThemeChanged();
		
		BorderStyle border = theme.getBorder();
		// A missing border leaves the panel and caption colours unchanged.
		if (border != null) {
			org.andengine.e.a.b.a primary = border.getColor();
			org.andengine.e.a.b.a secondary = border.getSecondaryColor();			
			h(primary);
			captionText.h(secondary);
		}		
	}
	
	public void clearSelection() {
		// Relies on items holding only ToggleButtons, which addItem guarantees. Toggles that are
		// already unselected are skipped, so setSelected(false) runs only where it changes
		// something.
		for (int i = 0; i < items.size(); i++) {
			ToggleButton toggle = (ToggleButton)items.get(i);
			if (toggle.isSelected())
				toggle.setSelected(false);
		}
	}
	
	public int getItemCount() { return items.size(); }
	
}
