/*
 * Counterpart of UiComponent for widgets built from a region, such as ActionButton and TextPanel.
 * It copies the scene's resources, engine, activity, vertex buffer manager and theme, keeps an
 * index value for callers, and re-runs onThemeChanged when the scene's config object is replaced.
 * init() runs preInit, createChildren, createLabels and onThemeChanged in that order, so labels
 * can use children and theme code can use both.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.GameActivity;
import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ThemeHolder;

import org.andengine.c.e.a_2;

public class UiSprite extends a_2 {
	protected BaseScene scene;
	protected ResourceManager resources;
	protected org.andengine.b.a_2 engine;
	protected GameActivity activity;
	
	protected org.andengine.opengl.d.e vboManager;
	protected ThemeHolder theme;
	protected boolean initialized;
	/**
	 * A plain value that is stored and returned for callers.
	 */
	protected int index = 0;
	public void setIndex(int index) {
		this.index = index;
	}
	public int getIndex() {
		return index;
	}
	
	final public void postToEngine(Runnable runnable)
	{
		// Hands the runnable to engine.a(); the method is final, so subclasses cannot change it.
		engine.a(runnable);
	}
	
	public UiSprite(BaseScene scene, float x, float y, org.andengine.opengl.c.c.b region) {
		super(x, y, region, ResourceManager.getInstance().getVertexBufferObjectManager());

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
	
	protected org.andengine.opengl.a.e loadFont(int pixelSize, FontWeight style) {
		return resources.loadFont(pixelSize, style);
	}
	
	protected void createChildren() {
		// Do nothing by default
	}

	protected void createLabels() {
		// Do nothing by default
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		ThemeHolder newTheme = scene.getSceneConfig();
		
		// Compared by reference, so only a different non-null config instance triggers
		// onThemeChanged.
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
		createChildren();
		// Labels come after children, so createLabels can use anything createChildren made;
		// TextPanel relies on this.
		createLabels();
		onThemeChanged();
		
		initialized = true;
	}
	
	protected void preInit() {
		// Do nothing by default
	}
}
