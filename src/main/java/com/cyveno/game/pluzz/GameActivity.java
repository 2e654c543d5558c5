/*
 * Hosts the game. onCreate builds the engine view, attaches settings, ads and analytics, and
 * prepares the shared ResourceManager. It then applies the saved theme and game mode before
 * loading the game scene. Lifecycle callbacks forward to InterstitialAdManager and FlurryAnalytics
 * and start or stop the engine, so the engine runs only between onResume and onPause. BACK goes
 * first to the ad manager and then to the current scene, and MENU goes only to the scene; the
 * platform default runs only if nothing consumed the key.
 */
package com.cyveno.game.pluzz;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cyveno.game.pluzz.chartboost.InterstitialAdManager;
import com.cyveno.game.pluzz.flurry.FlurryAnalytics;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.SceneManager;
import com.cyveno.game.pluzz.settings.SettingsStore;
import com.cyveno.game.pluzz.theme.SceneConfigProvider;

public class GameActivity extends Activity {
	private org.andengine.b.a_2 engine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The 480 and 800 here match the world size that the tests' touch mapping in GameDriver
		// assumes.
		final org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 480, 800);
		engine = new org.andengine.b.a_2(camera);
		setContentView(engine.createView(this));

		final SettingsStore settings = SettingsStore.getInstance();
		settings.attachActivity(this);
		InterstitialAdManager.getInstance().start(this);
		FlurryAnalytics.getInstance().start(this);

		// Scenes take icons such as menuIcon from ResourceManager, so prepare has to come before
		// reloadGameScene.
		ResourceManager.getInstance().prepare(engine, this, camera);
		// Theme and mode come from saved settings before the scene is built; MenuThemeTest and
		// ActionBarTest expect a new activity to return with the last chosen theme and mode.
		SceneConfigProvider.getInstance().setTheme(settings.getThemeId());
		SceneManager.getInstance().setGameMode(settings.getGameMode());
		SceneManager.getInstance().reloadGameScene();
	}

	@Override
	protected void onStart() {
		super.onStart();
		InterstitialAdManager.getInstance().onStart();
		FlurryAnalytics.getInstance().startSession();
	}

	@Override
	protected void onResume() {
		super.onResume();
		InterstitialAdManager.getInstance().onResume();
		// The engine starts after the ads resume and stops before they pause, the reverse order of
		// onResume.
		engine.start();
	}

	@Override
	protected void onPause() {
		engine.stop();
		InterstitialAdManager.getInstance().onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		InterstitialAdManager.getInstance().onStop();
		FlurryAnalytics.getInstance().endSession();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		InterstitialAdManager.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Only if neither the ad manager nor the scene consumes BACK does the activity's default
		// run; ActionBarTest expects the activity not to be finishing after BACK in a game.
		if (!InterstitialAdManager.getInstance().handleBackPressed()
				&& !SceneManager.getInstance().getCurrentScene().onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// MENU is consumed only when the current scene's onMenuPressed returns true; otherwise the
		// key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU && SceneManager.getInstance().getCurrentScene().onMenuPressed()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
