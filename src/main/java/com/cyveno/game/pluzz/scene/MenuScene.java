package com.cyveno.game.pluzz.scene;

import android.annotation.SuppressLint;

import java.util.Calendar;

import org.andengine.input.a.a_2;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.panel.MenuList;
import com.cyveno.game.pluzz.panel.SelectableButton;
import com.cyveno.game.pluzz.panel.TextPanel;

public abstract class MenuScene extends ActionBarScene {

	protected MenuList menuList;
	protected TextPanel menuLabel;

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected CharSequence getActionBarTitle() {
		return getStringResource(R.string.menu_action_bar_title);
	}

	@SuppressLint("DefaultLocale")
	protected String getCopyright() {
		Calendar calendar = Calendar.getInstance();

		// The current year is formatted with %d without a locale, which is what the DefaultLocale
		// suppression covers.
		return String.format("Example Studio \u00A9 %d", calendar
				.get(Calendar.YEAR));
	}

	@Override
	protected int getPaddingTop() {
		return 50;
	}

	@Override
	public void initScene() {
		super.initScene();

		a((org.andengine.c.c.c) this);
	}

	@Override
    protected void createObjects() {
        super.createObjects();

        final float x = contentLayer.ad() / 2.0F;
        final float y = contentLayer.ae() / 2.0F;

        menuList = new MenuList(this, x, y, 380.0F);
        menuList.setTouchListener(new MenuListener(this));

        // Runs after menuList exists and before it is attached; addMenuItem called before
        // createObjects would find menuList null.
        onMenuCreated();
        contentLayer.a(menuList);
        
        menuLabel = new TextPanel(this, 0, 0);
        menuLabel.i(0, 0);
        menuLabel.setText(getCopyright());
        footerLayer.a(menuLabel);
	}

	@Override
	public boolean a(org.andengine.c.c.e scene, a_2 event) {
		if (event.g()) {
			menuList.clearSelection();
		}
		// The event still reaches the superclass handler after the selection is cleared.
		return super.a(scene, event);
	}

	protected void onItemClicked(SelectableButton item) {
	}

    protected void addMenuItem(int id, CharSequence text, org.andengine.opengl.c.c.b icon) {
		menuList.addItem(id, text, icon);
    }

	protected void onMenuCreated() {
	}
}
