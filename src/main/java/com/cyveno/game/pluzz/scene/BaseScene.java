/*
 * Base class for the game's scenes. The constructor takes shared objects from singleton managers,
 * registers the scene with itself through a(...), then calls initScene and reloadScene. initScene
 * runs the hooks onPrepare, createLayers and createObjects in that order, and reloadScene applies
 * the background from the current ThemeHolder. The input queries return false by default, and
 * touches go to the SwipeHandler only when hasTouchHandler is true. A screenshot passes through
 * several small callback classes, and its result is reported back on the UI thread.
 */
package com.cyveno.game.pluzz.scene;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.cyveno.game.pluzz.GameActivity;
import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.chartboost.InterstitialAdManager;
import com.cyveno.game.pluzz.flurry.FlurryAnalytics;
import com.cyveno.game.pluzz.display.Screen;
import com.cyveno.game.pluzz.settings.SettingsStore;
import com.cyveno.game.pluzz.input.SwipeHandler;
import com.cyveno.game.pluzz.listener.ActionListener;
import com.cyveno.game.pluzz.listener.BitmapListener;
import com.cyveno.game.pluzz.listener.EmptyListener;
import com.cyveno.game.pluzz.listener.StringListener;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.theme.BackgroundStyle;
import com.cyveno.game.pluzz.theme.BackgroundType;
import com.cyveno.game.pluzz.theme.ThemeHolder;
import com.cyveno.game.pluzz.theme.SceneConfigProvider;

import org.andengine.c.a_2;

public abstract class BaseScene extends org.andengine.c.c.e implements org.andengine.c.c.c {

	protected ResourceManager resources;
	protected org.andengine.b.a_2 engine;
	protected GameActivity activity;
	protected SwipeHandler swipeHandler;
	protected org.andengine.opengl.d.e vboManager;
	protected org.andengine.b.a.a_2 camera;
	protected SceneManager sceneManager;
	protected SceneConfigProvider sceneConfigProvider;
	/**
	 * Holds the theme currently in use; refreshSceneConfig replaces it only when the provider
	 * returns a different non-null object, and that replacement rebuilds the background.
	 */
	protected ThemeHolder sceneConfig;
	protected InterstitialAdManager adManager;
	protected FlurryAnalytics analytics;
	protected SettingsStore settingsStore;
	protected a_2 topLayer;
	protected a_2 bottomLayer;

	public void onCleanup() {
	}

	public abstract SceneType getSceneType();

	public BaseScene() {
		resources = ResourceManager.getInstance();
		engine = resources.getEngine();
		activity = resources.getActivity();
		swipeHandler = resources.getSwipeHandler();
		vboManager = resources.getVertexBufferObjectManager();
		camera = resources.getCamera();
		sceneManager = SceneManager.getInstance();
		sceneConfigProvider = SceneConfigProvider.getInstance();
		// sceneConfig must be assigned here, before reloadScene below, because
		// createSceneFromConfig reads it.
		sceneConfig = sceneConfigProvider.getConfig(this);
		adManager = InterstitialAdManager.getInstance();
		analytics = FlurryAnalytics.getInstance();
		settingsStore = SettingsStore.getInstance();

		a((org.andengine.c.c.c) this);

		// initScene and reloadScene run inside this constructor, so subclass overrides run before
		// the subclass's own field initializers; a field set in an override and also given an
		// initializer would be overwritten afterwards.
		initScene();
		reloadScene();
	}

	protected void onPrepare() {
	}

	/**
	 * Does nothing when the theme has no background; TEXTURE places the texture at Screen.CENTER_X
	 * and Screen.CENTER_Y, while SIMPLE and any other type use the plain color.
	 */
	protected void createSceneFromConfig() {
		final BackgroundStyle background = sceneConfig.getBackground();

		if (background != null) {
			final BackgroundType type = background.getType();

			switch (type) {
			case TEXTURE:
				a(new org.andengine.c.c.a.d(new org.andengine.c.e.a_2(Screen.CENTER_X,
						Screen.CENTER_Y, background.getTexture(), vboManager)));
				break;

			case SIMPLE:
			default:
				a(new org.andengine.c.c.a.a(background.getColor()));
				break;
			}
		}
	}

	protected void reloadScene() {
		createSceneFromConfig();
	}

	/**
	 * Compares by reference, so a provider that returns the same ThemeHolder object with changed
	 * contents causes no rebuild, and a null result keeps the current config.
	 */
	protected void refreshSceneConfig() {
		final ThemeHolder config = sceneConfigProvider.getConfig(this);

		if (config != null && sceneConfig != config) {
			sceneConfig = config;
			reloadScene();
		}
	}

	/**
	 * Counterpart of onResume, which attaches this scene to the SwipeHandler; scenes without a
	 * touch handler leave the SwipeHandler untouched.
	 */
	public void resetTouchHandler() {
		if (hasTouchHandler()) {
			swipeHandler.setScene((BaseScene) null);
		}
	}

	public boolean hasTouchHandler() {
		return false;
	}

	/**
	 * Each of these queries returns false here; SumUpGameScene overrides the four direction
	 * queries to return the result of a move.
	 */
	public boolean isFirePressed() {
		return false;
	}

	public boolean isPausePressed() {
		return false;
	}

	public boolean isUpPressed() {
		return false;
	}

	public boolean isDownPressed() {
		return false;
	}

	public boolean isLeftPressed() {
		return false;
	}

	public boolean isRightPressed() {
		return false;
	}

	public boolean onBackPressed() {
		return false;
	}

	public boolean onMenuPressed() {
		return false;
	}

	/**
	 * Shows the toast and then hands a ScreenshotRequest, together with 0.05F, to a new
	 * org.andengine.b.b.b.b; ScreenshotRequest.a later starts saveScreenshot.
	 */
	protected void takeScreenshot() {
		showToast(getStringResource(R.string.making_screenshot) + "...",
				Toast.LENGTH_SHORT);

		a(new org.andengine.b.b.b.b(0.05F, new ScreenshotRequest(this)));
	}

	protected void cacheAd() {
		adManager.cacheAd();
	}

	protected void showAd(final EmptyListener listener) {
		adManager.requestAd(listener);
	}

	protected void showAd() {
		showAd((EmptyListener) null);
	}

	protected void moveToBackground() {
		activity.moveTaskToBack(true);
	}

	public SharedPreferences getSharedPrefs(String name) {
		return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public final String getStringResource(int resId) {
		return this.activity.getString(resId);
	}

	/**
	 * activity.getString with arguments formats the resource string with args.
	 */
	public final String getStringResource(int resId, Object... args) {
		return this.activity.getString(resId, args);
	}

	/**
	 * Calls refreshSceneConfig each time a(float) runs, after the superclass has done its own
	 * work, so a changed theme is picked up here.
	 */
	@Override
	protected void a(float dt) {
		super.a(dt);
		refreshSceneConfig();
	}

	protected void createLayers() {
		topLayer = new a_2(0, 0, 480, 800);
		topLayer.i(0, 0);

		bottomLayer = new a_2(0, 0, 480, 800);
		bottomLayer.i(0, 0);

		a(topLayer);
		a(bottomLayer);
	}

	protected void createObjects() {
	}

	/**
	 * Any exception from the three hooks is logged under the tag "pluzz" and swallowed, so
	 * construction goes on with whatever objects were built; String.valueOf turns a null message
	 * into the text "null".
	 */
	public void initScene() {
		try {
			onPrepare();
			createLayers();
			createObjects();
		} catch (Exception exception) {
			Log.e("pluzz", String.valueOf(exception.getMessage()));
		}
	}

	protected void launchIntent(Intent intent) {
		activity.startActivity(intent);
	}

	/**
	 * Attaches a new org.andengine.c.g.a to the scene before calling its a(...) with two camera
	 * values; the ScreenshotCallback passes a Bitmap to listener and any exception to onFailure.
	 */
	public void captureBitmap(BitmapListener listener,
			ActionListener onFailure) {
		org.andengine.c.g.b callback = new ScreenshotCallback(this, listener, onFailure);
		org.andengine.c.g.a graphics = new org.andengine.c.g.a();

		a(graphics);
		graphics.a(camera
				.l(), camera.m(),
				callback);
	}

	/**
	 * onFailure is wired twice, once for a failed capture and once, through ScreenshotSaver, for a
	 * failed write.
	 */
	public void saveScreenshot(StringListener onSuccess,
			ActionListener onFailure) {
		BitmapListener callback = new ScreenshotSaver(this, onSuccess, onFailure);
		captureBitmap(callback, onFailure);
	}

	/**
	 * runOnUi goes through Activity.runOnUiThread, which runs the task at once on the UI thread or
	 * posts it there from any other thread.
	 */
	protected void showToast(CharSequence text, int duration) {
		runOnUi(new ToastTask(this, text, duration));
	}

	public final void runOnUi(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}

	/**
	 * Touches reach the SwipeHandler only in scenes whose hasTouchHandler returns true; all other
	 * scenes report the event as unhandled.
	 */
	@Override
	public boolean a(final org.andengine.c.c.e scene, org.andengine.input.a.a_2 event) {
		if (hasTouchHandler()) {
			return swipeHandler.handleTouchEvent(scene, event);
		}

		return false;
	}

	protected void logEvent(String eventId) {
		analytics.logEvent(eventId);
	}

	/**
	 * Picks up a theme changed while the scene was away, then attaches the scene to the
	 * SwipeHandler if it takes touches.
	 */
	public void onResume() {
		refreshSceneConfig();

		if (hasTouchHandler()) {
			swipeHandler.setScene(this);
		}
	}

	public void registerHandler(org.andengine.engine.handler.timer.TimerHandler handler) {
		a(handler);
	}

	public void unregisterHandler(org.andengine.engine.handler.timer.TimerHandler handler) {
		b(handler);
	}

	/**
	 * Passes r to the engine's a(...); the dialog click listeners use this to apply their game
	 * changes.
	 */
	public final void postToHandler(Runnable r) {
		engine.a(r);
	}

	public ResourceManager getResources() {
		return resources;
	}

	public org.andengine.b.a_2 getEngine() {
		return engine;
	}

	public GameActivity getActivity() {
		return activity;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vboManager;
	}

	public ThemeHolder getSceneConfig() {
		return sceneConfig;
	}
}
