/*
 * Base for scene elements that copies the scene's resources, engine, activity, vertex buffer
 * manager and theme when constructed. Subclasses call init(), which runs loadResources,
 * createChildren, initColors and onThemeChanged in that order and then marks the element
 * initialized. After construction, a(float) re-runs onThemeChanged whenever the scene hands out a
 * different config object.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.GameActivity;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ThemeHolder;

import org.andengine.c.a_2;

public class SceneComponent extends a_2 {
	protected BaseScene scene;
	protected ResourceManager resources;
	protected org.andengine.b.a_2 engine;
	protected GameActivity activity;
	protected org.andengine.opengl.d.e vboManager;
	protected ThemeHolder theme;
	
	protected boolean initialized;
	
	public SceneComponent(BaseScene scene, float x, float y, float w, float h) {
		super(x, y, w, h);
		
		// Java requires super(...) first, so a null scene still constructs the parent before this
		// throws.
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
	
	protected void init() {
		loadResources();
		createChildren();
		
		initColors();
		onThemeChanged();
		
		this.initialized = true;
	}
	
	protected void onThemeChanged() {
		// Do nothing by default
	}

	protected void initColors() {
		// Do nothing by default
	}

	protected void loadResources() {
		// Do nothing by default
	}
	
	protected void createChildren() {
		// Do nothing by default
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		ThemeHolder newTheme = scene.getSceneConfig();
		
		// The check compares references: a new ThemeHolder instance triggers onThemeChanged even
		// with equal contents, edits to the same instance do not, and a null config keeps the old
		// theme.
		if ((newTheme != null) && (theme != newTheme)) {
			theme = newTheme;
			
			onThemeChanged();
		}
	}
}
