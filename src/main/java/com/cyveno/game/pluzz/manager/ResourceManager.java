/*
 * Process-wide singleton holding the engine, activity, camera and vertex buffer manager handed
 * over by prepare. It also holds the regions, sound and exit listener that scenes read directly
 * from its public fields. prepare must run before any getter or field is used, because until then
 * they are all null. Each prepare call overwrites every field, so references taken earlier keep
 * the old objects. loadFont builds a new font object on each call rather than caching one.
 */
package com.cyveno.game.pluzz.manager;

import org.andengine.audio.sound.Sound;

import com.cyveno.game.pluzz.GameActivity;
import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.input.SwipeHandler;
import com.cyveno.game.pluzz.listener.CancelListener;
import com.cyveno.game.pluzz.scene.SceneManager;

public class ResourceManager {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final ResourceManager instance = new ResourceManager();

	private org.andengine.b.a_2 engine;
	private GameActivity activity;
	private org.andengine.b.a.a_2 camera;
	private org.andengine.opengl.d.e vertexBufferObjectManager;
	private SwipeHandler swipeHandler;

	// Regions are blank placeholders of the size the layout needs
	public org.andengine.opengl.c.c.b backgroundRegion;
	public org.andengine.opengl.c.c.b buttonRegion;
	public org.andengine.opengl.c.c.b panelRegion;
	public org.andengine.opengl.c.c.b scaledRegion;
	public org.andengine.opengl.c.c.b rowRegion;
	public org.andengine.opengl.c.c.b textRegion;
	public org.andengine.opengl.c.c.b tileTexture;
	public org.andengine.opengl.c.c.b menuIcon;
	public org.andengine.opengl.c.c.b screenshotIcon;
	public org.andengine.opengl.c.c.b gameModeIcon;
	public org.andengine.opengl.c.c.b restartIcon;

	public Sound successSound;
	public CancelListener exitListener;

	public static ResourceManager getInstance() {
		return instance;
	}

	public void prepare(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 camera) {
		this.engine = engine;
		this.activity = activity;
		this.camera = camera;
		// Read from the engine once here; the getter then returns this stored reference.
		this.vertexBufferObjectManager = engine.getVertexBufferObjectManager();
		// A new SwipeHandler is made for the given activity on each prepare.
		this.swipeHandler = new SwipeHandler(activity);

		backgroundRegion = new org.andengine.opengl.c.c.b(480, 50);
		buttonRegion = new org.andengine.opengl.c.c.b(440, 300);
		panelRegion = new org.andengine.opengl.c.c.b(480, 75);
		scaledRegion = new org.andengine.opengl.c.c.b(64, 64);
		rowRegion = new org.andengine.opengl.c.c.b(480, 50);
		textRegion = new org.andengine.opengl.c.c.b(480, 120);
		tileTexture = new org.andengine.opengl.c.c.b(85, 85);
		menuIcon = new org.andengine.opengl.c.c.b(48, 48);
		screenshotIcon = new org.andengine.opengl.c.c.b(48, 48);
		gameModeIcon = new org.andengine.opengl.c.c.b(48, 48);
		restartIcon = new org.andengine.opengl.c.c.b(48, 48);

		successSound = new Sound("success");
		// Any cancel routed through this listener sends the user to the menu through SceneManager.
		exitListener = new CancelListener() {
			@Override
			public void onCancel() {
				SceneManager.getInstance().showMenu();
			}
		};
	}

	/**
	 * Shorthand for the REGULAR weight.
	 */
	public org.andengine.opengl.a.e loadFont(int pixelSize) {
		return loadFont(pixelSize, FontWeight.REGULAR);
	}

	public org.andengine.opengl.a.e loadFont(int pixelSize, FontWeight style) {
		return new org.andengine.opengl.a.e(pixelSize);
	}

	public org.andengine.b.a_2 getEngine() {
		return engine;
	}

	public GameActivity getActivity() {
		return activity;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return camera;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public SwipeHandler getSwipeHandler() {
		return swipeHandler;
	}
}
