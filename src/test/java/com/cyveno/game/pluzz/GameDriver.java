package com.cyveno.game.pluzz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.cyveno.game.pluzz.enums.ExecutionMode;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.panel.Cell;
import com.cyveno.game.pluzz.scene.BaseScene;

/** Starts GameActivity and plays it as a user would: touches on the engine's view and time passing on the main looper. */
public class GameDriver {
	private final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	private long downTime;

	public GameDriver() {
		// setup runs create, start and resume, so the engine is already started.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// Lets work posted to the main looper run, so the first scene is in place.
		idle(0.1f);
	}

	public void finish() {
		// Goes through the same pause, stop and destroy steps as a real exit, so every lifecycle
		// hook of GameActivity runs.
		controller.pause().stop().destroy();
	}

	public BaseScene scene() {
		return (BaseScene) ResourceManager.getInstance().getEngine().getScene();
	}

	public void idle(float seconds) {
		// Only main-looper time advances. 0.1 s becomes 100 ms, and fractions of a millisecond are
		// dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private View view() {
		return activity.findViewById(android.R.id.content);
	}

	/** Sends one touch at a world position (480x800, y up) to the engine's view. */
	private void touch(int action, float worldX, float worldY, long eventTime) {
		// The engine's view is the first child of the content frame.
		View view = ((android.view.ViewGroup) view()).getChildAt(0);
		float x = worldX * view.getWidth() / 480f;
		// World y grows upward and screen y downward. On an 800 px high view, world y 765 becomes
		// screen y 35.
		float y = (800f - worldY) * view.getHeight() / 800f;
		if (action == MotionEvent.ACTION_DOWN) {
			// Later events of the same gesture reuse this down time.
			downTime = eventTime;
		}
		MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float worldX, float worldY) {
		long now = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, worldX, worldY, now);
		// The up follows 50 ms after the down. The half-second idle lets the scene react.
		touch(MotionEvent.ACTION_UP, worldX, worldY, now + 50);
		idle(0.5f);
	}

	/** Presses on the first point, moves over every point in turn and releases on the last. */
	public void drag(float[]... points) {
		long now = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, points[0][0], points[0][1], now);
		// The loop starts at 0, so the first point gets a move as well as the down. Moves are 20
		// ms apart.
		for (int i = 0; i < points.length; i++) {
			touch(MotionEvent.ACTION_MOVE, points[i][0], points[i][1], now + 20 * (i + 1));
		}
		float[] last = points[points.length - 1];
		// The release comes 20 ms after the last move, at the last point.
		touch(MotionEvent.ACTION_UP, last[0], last[1], now + 20 * (points.length + 1));
		idle(0.5f);
	}

	/** A quick swipe of 200 world units in the given direction across the middle of the board. */
	public void fling(float dx, float dy) {
		long now = SystemClock.uptimeMillis();
		float x = 240, y = 400;
		touch(MotionEvent.ACTION_DOWN, x, y, now);
		for (int i = 1; i <= 4; i++) {
			// Four steps of 50 units give 200 units within 40 ms. The up lands at the far end 10
			// ms later.
			touch(MotionEvent.ACTION_MOVE, x + dx * 50 * i, y + dy * 50 * i, now + 10 * i);
		}
		touch(MotionEvent.ACTION_UP, x + dx * 200, y + dy * 200, now + 50);
		idle(1.5f);
	}

	/** Button k of the action bar, counted from the right edge. */
	public void tapActionButton(int k) {
		// Buttons are 70 units wide, and k's centre is 35 units in: k = 0 gives x 445, k = 3 gives
		// x 235.
		tap(480 - 70 * k - 35, 765);
	}

	public List<String> texts() {
		List<String> result = new ArrayList<>();
		collectTexts(scene(), result);
		return result;
	}

	private void collectTexts(org.andengine.c.a_2 entity, List<String> result) {
		// Hidden entities are skipped together with all their children.
		if (!entity.isVisible()) {
			return;
		}
		if (entity instanceof org.andengine.c.f.b_2) {
			result.add(((org.andengine.c.f.b_2) entity).getText().toString());
		}
		for (int i = 0; i < entity.ah(); i++) {
			collectTexts((org.andengine.c.a_2) entity.e(i), result);
		}
	}

	/** Taps the middle of the shown text that reads exactly this. */
	public void tapText(String text) {
		org.andengine.c.a_2 found = findText(scene(), text);
		if (found == null) {
			throw new AssertionError("No text " + text + " in " + texts());
		}
		float[] center = center(found);
		tap(center[0], center[1]);
	}

	private org.andengine.c.a_2 findText(org.andengine.c.a_2 entity, String text) {
		if (!entity.isVisible()) {
			return null;
		}
		if (entity instanceof org.andengine.c.f.b_2 && ((org.andengine.c.f.b_2) entity).getText().toString().equals(text)) {
			return entity;
		}
		for (int i = 0; i < entity.ah(); i++) {
			org.andengine.c.a_2 found = findText((org.andengine.c.a_2) entity.e(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Matches substrings, whereas tapText needs the whole text.
	 */
	public boolean shows(String text) {
		for (String shown : texts()) {
			if (shown.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The number cells of the board, by row and column. */
	public Cell[][] cells() {
		List<Cell> found = new ArrayList<>();
		collectCells(scene(), found);
		// The board is 5 rows by 4 columns. Positions without a cell stay null.
		Cell[][] grid = new Cell[5][4];
		for (Cell cell : found) {
			// If two cells share a position, the one found last wins.
			grid[cell.getRow()][cell.getColumn()] = cell;
		}
		return grid;
	}

	private void collectCells(org.andengine.c.a_2 entity, List<Cell> result) {
		// Only cells on the NORMAL layer count as board cells.
		if (entity instanceof Cell && ((Cell) entity).getLayer() == ExecutionMode.NORMAL) {
			result.add((Cell) entity);
		}
		for (int i = 0; i < entity.ah(); i++) {
			collectCells((org.andengine.c.a_2) entity.e(i), result);
		}
	}

	/** A private field of a project object, for the state a test checks. */
	public static Object field(Object owner, String name) throws Exception {
		// Looks only at the owner's own class, not its superclasses. A missing name throws
		// NoSuchFieldException.
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** World position of an entity's centre, found by inverting the engine's scene-to-local mapping. */
	public static float[] center(org.andengine.c.a_2 entity) {
		// Assumes the mapping is only a scale plus a shift. Two sample points give both, and the
		// local centre is mapped back by inverting them.
		float[] origin = entity.convertSceneCoordinatesToLocalCoordinates(0, 0);
		float[] unit = entity.convertSceneCoordinatesToLocalCoordinates(100, 100);
		float scaleX = (unit[0] - origin[0]) / 100f, scaleY = (unit[1] - origin[1]) / 100f;
		return new float[] { (entity.ad() / 2 - origin[0]) / scaleX, (entity.ae() / 2 - origin[1]) / scaleY };
	}
}
