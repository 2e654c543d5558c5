/*
 * A list of CaptionIconButton rows, each 80 in the second size argument, with a separator between
 * neighbours; the list is sized to fit its rows. Each addItem adds a separator for every row after
 * the first, routes the row's filter and listener through MenuListFilter and MenuListListener,
 * registers the row with the scene, and lays out all rows again. Those wrappers read touchFilter
 * and touchListener at call time, so a listener set later also covers rows already added.
 */
package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.listener.GroupCheck;
import com.cyveno.game.pluzz.listener.GroupListener;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ColorTheme;

import org.andengine.c.b.a_2;

public class MenuList extends UiComponent {
	protected ArrayList<CaptionIconButton> items;
	/**
	 * Always holds one fewer entry than items; separator k lies between rows k and k+1, and
	 * layoutItems relies on this.
	 */
	protected ArrayList<a_2> separators;
	
	protected GroupCheck touchFilter;
	protected GroupListener touchListener;
	
	public MenuList(BaseScene scene, float x, float y, float width) {
		// Starts with h = 0; layoutItems later passes the summed ae() of all rows to f().
		super(scene, x, y, width, 0);
		
		this.items = new ArrayList<CaptionIconButton>();
		this.separators = new ArrayList<a_2>();
		
		this.touchFilter = null;
		this.touchListener = null;
		
		init();
	}

	public void addItem(int id, CharSequence value, org.andengine.opengl.c.c.b iconRegion) {
		// Fallback colour, used when the theme has no tabs section.
		org.andengine.e.a.b.a seperatorColor = org.andengine.e.a.b.a.a;
		
		ColorTheme tabs = theme.getTabs();
		if (tabs != null) {
			seperatorColor = tabs.getSecondaryColor();
		}
		
		// The first row gets no separator, which keeps separators.size() equal to items.size() -
		// 1.
		if (items.size() > 0) {
			a_2 separator = new a_2(0f, 0f, ad(), 0f, 4f, vboManager);
			separator.h(seperatorColor);
			separator.l(0f);
			
			a(separator);
			separators.add(separator);
		}
		
		CaptionIconButton item = new CaptionIconButton(scene, 0, 0, ad(), 80, id, value, 28, FontWeight.REGULAR, iconRegion);
		item.i(0f, 0f);
		item.setTouchFilter(new MenuListFilter(this));
		item.setTouchListener(new MenuListListener(this));
		
		a(item);
		// Passed to the scene as an org.andengine.c.c.d, the interface whose a(...) event method
		// the buttons override.
		scene.a((org.andengine.c.c.d) item);
		items.add(item);
		
		layoutItems();
	}
	
	public void setTouchListener(GroupListener touchListener) {
		this.touchListener = touchListener;
	}
	
	protected void applyTheme(ColorTheme theme) {
		if (theme != null) {
			for (a_2 separator : separators) {
				applySeparatorTheme(separator, theme);
			}
		}
	}
	
	protected void applySeparatorTheme(a_2 separator, ColorTheme theme) {
		if ((separator != null) && (theme != null)) {
			separator.h(theme.getSecondaryColor());
		}
	}
	
	@Override
	protected void onThemeChanged() {
		super.onThemeChanged();
	
		ColorTheme tabs = theme.getTabs();
		if (tabs != null) {
			// The menu takes the tabs colour and every separator takes its secondary colour;
			// without a tabs section nothing here changes.
			this.h(tabs.getColor());
			applyTheme(tabs);
		}
	}
	
	protected void layoutItems() {
		// First pass sums every row's ae(), then the second walks down from that total. With three
		// rows of 80: f(240), row 0 gets d(160), separator 0 at 160, row 1 d(80), separator 1 at
		// 80, row 2 d(0).
		float yOffset = 0;

		for (int i = 0; i < items.size(); i++) {
			yOffset += items.get(i).ae();
		}

		f(yOffset);

		for (int i = 0; i < items.size(); i++) {
			if (i > 0) {
				a_2 separator = separators.get(i - 1);
				separator.a(0f, yOffset, ad(), yOffset);
			}
			
			CaptionIconButton button = items.get(i);
			yOffset -= button.ae();
			button.d(yOffset);
		}
	}
	
	public void clearSelection() {
		for (int i = 0; i < items.size(); i++) {
			CaptionIconButton item = items.get(i);
			
			if (item.isSelected()) {
				item.setSelected(false);
			}
		}
	}
}
