// Stand-in for AndEngine's Engine (obfuscated org.andengine.b.a_2): steps runnables, handlers and the scene on the main Looper; draws nothing.
package org.andengine.b;

import java.util.ArrayList;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class a_2 {
	private static final long FRAME_MILLIS = 20;

	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final ArrayList<Runnable> runnables = new ArrayList<>();
	private final ArrayList<org.andengine.b.b.d> updateHandlers = new ArrayList<>();
	private org.andengine.c.c.e scene;
	private Handler handler;
	private boolean running;
	private long lastFrameMillis;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastFrameMillis) / 1000f;
			lastFrameMillis = now;
			handler.postDelayed(this, FRAME_MILLIS);
			onUpdate(seconds);
		}
	};

	public a_2(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	public org.andengine.c.c.e getScene() {
		return scene;
	}

	public void a(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	public void a(org.andengine.b.b.d updateHandler) {
		if (!updateHandlers.contains(updateHandler)) {
			updateHandlers.add(updateHandler);
		}
	}

	// One tick: queued runnables, then engine update handlers, then the scene.
	public void onUpdate(float seconds) {
		ArrayList<Runnable> queued;
		synchronized (runnables) {
			queued = new ArrayList<>(runnables);
			runnables.clear();
		}
		for (Runnable runnable : queued) {
			runnable.run();
		}
		for (org.andengine.b.b.d updateHandler : new ArrayList<>(updateHandlers)) {
			if (updateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(seconds);
			}
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
	}

	/**
	 * Passes the event straight to the scene; AndEngine's Engine first converts a surface touch to
	 * scene coordinates through the camera, which here createView does instead.
	 */
	public boolean onTouchEvent(org.andengine.input.a.a_2 touchEvent) {
		return scene != null && scene.onSceneTouchEvent(touchEvent);
	}

	// A View whose touches are converted from view pixels to the camera's world (y up) and sent to onTouchEvent.
	public View createView(Context context) {
		return new View(context) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				int action;
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					action = org.andengine.input.a.a_2.ACTION_DOWN;
					break;
				case MotionEvent.ACTION_MOVE:
					action = org.andengine.input.a.a_2.ACTION_MOVE;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					action = org.andengine.input.a.a_2.ACTION_UP;
					break;
				default:
					return true;
				}
				float worldWidth = camera.l(), worldHeight = camera.m();
				float x = event.getX(), y = event.getY();
				if (getWidth() > 0) {
					x = x * worldWidth / getWidth();
				}
				y = getHeight() > 0 ? worldHeight - y * worldHeight / getHeight() : worldHeight - y;
				a_2.this.onTouchEvent(org.andengine.input.a.a_2.obtain(x, y, action, event));
				return true;
			}
		};
	}

	// Steps the engine on the main Looper, one frame every 20 ms, with the elapsed uptime as game time.
	public void start() {
		if (running) {
			return;
		}
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		running = true;
		lastFrameMillis = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void stop() {
		running = false;
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
	}
}
