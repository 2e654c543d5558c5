/*
 * Lays out a 480 by 800 scene as a footer band from y 0, a content band above it, a header band
 * above that and, when hasActionBar is true, a 75-high action bar at the top, all added to
 * bottomLayer in createLayers. Subclasses size the bands by overriding the hooks, which default to
 * off or zero, and handle bar taps in onMenuButtonClicked. Any touch release on the scene clears
 * the bar's selection and is then still passed to the base handling.
 */
package com.cyveno.game.pluzz.scene;

import org.andengine.input.a.a_2;

import com.cyveno.game.pluzz.listener.ChangeListener;
import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.panel.TouchTarget;

public abstract class ActionBarScene extends BaseScene {
	protected org.andengine.c.b.b headerLayer;
	protected org.andengine.c.b.b contentLayer;
	protected org.andengine.c.b.b footerLayer;
	/**
	 * Null unless hasActionBar returned true when createLayers ran.
	 */
	protected TouchTarget actionBar;

	protected boolean hasActionBar() {
		return false;
	}

	protected CharSequence getActionBarTitle() {
		return "";
	}

	// Height of the footer band
	protected int getPaddingTop() {
		return 0;
	}

	// Whether the header band is shown
	protected boolean isTouchEnabled() {
		return false;
	}

	// Height of the header band
	protected int getFrameLimit() {
		return 0;
	}

	protected void registerMenuItems() {
	}

	/**
	 * Needs actionBar, which exists only after createLayers has run with hasActionBar true, so
	 * call it from registerMenuItems or later.
	 */
	protected void addMenuButton(int id, org.andengine.opengl.c.c.b icon) {
		actionBar.addItem(id, icon);
	}

	protected abstract void onMenuButtonClicked(ToggleButton button);

	@Override
	public boolean a(org.andengine.c.c.e scene, a_2 event) {
		if (event.g() && hasActionBar()) {
			actionBar.clearSelection();
		}
		return super.a(scene, event);
	}

	@Override
	protected void createLayers() {
		super.createLayers();

		// Example: bar shown, header enabled with getFrameLimit 100, footer 50 gives the header at
		// y 625 with height 100, the footer over 0 to 50, and content at y 50 with height 575.
		final int barHeight = hasActionBar() ? 75 : 0;
		// Only the header height has an on/off switch; the footer height always comes from its
		// hook.
		final int headerHeight = isTouchEnabled() ? getFrameLimit() : 0;
		final int footerHeight = getPaddingTop();

		headerLayer = new org.andengine.c.b.b(0, 800 - barHeight - headerHeight, 480, headerHeight, vboManager);
		headerLayer.i(0, 0);
		headerLayer.b(0);
		bottomLayer.a(headerLayer);

		footerLayer = new org.andengine.c.b.b(0, 0, 480, footerHeight, vboManager);
		footerLayer.i(0, 0);
		footerLayer.b(0);
		bottomLayer.a(footerLayer);

		contentLayer = new org.andengine.c.b.b(0, footerHeight, 480, 800 - barHeight - headerHeight - footerHeight, vboManager);
		contentLayer.i(0, 0);
		contentLayer.b(0);
		bottomLayer.a(contentLayer);

		if (hasActionBar()) {
			actionBar = new TouchTarget(this, 0, 800 - barHeight);
			actionBar.i(0, 0);
			actionBar.setCaption(getActionBarTitle());
			actionBar.setItemListener(new ChangeListener() {
				@Override
				public void onChange(ToggleButton button) {
					onMenuButtonClicked(button);
				}
			});
			bottomLayer.a(actionBar);

			// Runs after the bar has its listener and is added, so subclasses can call
			// addMenuButton here.
			registerMenuItems();
		}
	}
}
