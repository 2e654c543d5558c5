/*
 * Base for widgets such as MenuList, SelectableButton and ToggleButton. It takes shared services
 * from the scene, loads fonts through the ResourceManager, and re-runs onThemeChanged when the
 * scene's config object is replaced. Subclasses set their own fields and then call init(). init()
 * runs preInit, loadResources, createChildren and onThemeChanged in that order and finally marks
 * the component initialized.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.GameActivity;
import com.cyveno.game.pluzz.exception.GameException;
import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ThemeHolder;

import org.andengine.b.a_2;

public class UiComponent extends org.andengine.c.b.b {
	protected BaseScene scene;
	protected ResourceManager resources;
	protected a_2 engine;
	protected GameActivity activity;
	
	protected org.andengine.opengl.d.e vboManager;
	protected ThemeHolder theme;
	protected boolean initialized;
	
	public UiComponent(BaseScene scene, float x, float y, float w, float h) {
		// super(...) must come first, so it uses the ResourceManager singleton's manager;
		// vboManager below is taken from the scene instead.
		super(x, y, w, h, ResourceManager.getInstance().getVertexBufferObjectManager());
	
		if (scene == null) {
			throw new IllegalArgumentException("Parameter scene can't be null");
		}
		
		this.scene = scene;
		
		this.resources = this.scene.getResources();
		this.engine = this.scene.getEngine();
		this.activity = this.scene.getActivity();
		this.vboManager = this.scene.getVertexBufferObjectManager();
		this.theme = this.scene.getSceneConfig();
		
		this.initialized = false;
	}
	
	protected org.andengine.opengl.a.e loadFont(int pixelSize) {
		return resources.loadFont(pixelSize);
	}
	
	protected org.andengine.opengl.a.e loadFont(int pixelSize, FontWeight style) {
		return resources.loadFont(pixelSize, style);
	}
	
	protected void createChildren() {
		// Do nothing by default
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		ThemeHolder newTheme = scene.getSceneConfig();
		
		// The check compares references: a new ThemeHolder instance triggers onThemeChanged, edits
		// to the same instance do not, and a null config is ignored.
		if ((newTheme != null) && (theme != newTheme)) {
			theme = newTheme;
			
			onThemeChanged();
		}
	}
	
	protected void onThemeChanged() {
		// Do nothing by default
	}
	
	protected void init() {
		preInit();
		loadResources();
		createChildren();
		
		// Runs once during init, so each component gets its theme colours even if the scene's
		// config never changes.
		onThemeChanged();
		
		initialized = true;
	}

	protected boolean isInitialized() {
		return initialized;
	}
	
	/**
	 * For setup that must happen before init(); throws GameException once init has finished.
	 */
	protected void checkNotInitialized() {
		if (isInitialized()) {
			throw new GameException("Component is already initialized!");
		}
	}
	
	protected void preInit() {
		// Do nothing by default
	}
	
	protected void loadResources() {
		// Do nothing by default
	}
}
