// Stand-in for AndEngine's Entity (obfuscated org.andengine.c.a_2): keeps scene-graph state, draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class a_2 implements c_2 {
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<>();
	private final ArrayList<org.andengine.c.a.e> modifiers = new ArrayList<>();
	private final ArrayList<org.andengine.b.b.d> updateHandlers = new ArrayList<>();
	private final org.andengine.e.a.b.a color = new org.andengine.e.a.b.a(org.andengine.e.a.b.a.a);
	private float x, y, width, height;
	private float anchorX = 0.5f, anchorY = 0.5f, scale = 1f;
	private boolean visible = true;
	private int zIndex;

	public a_2() {
	}

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	// Update

	public void onUpdate(float seconds) {
		a(seconds);
	}

	// Modifiers, then update handlers, then children (visible or not), each over a snapshot.
	protected void a(float seconds) {
		if (!modifiers.isEmpty()) {
			for (org.andengine.c.a.e modifier : new ArrayList<>(modifiers)) {
				if (modifiers.contains(modifier)) {
					modifier.onUpdate(seconds, this);
					if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
						modifiers.remove(modifier);
					}
				}
			}
		}
		if (!updateHandlers.isEmpty()) {
			for (org.andengine.b.b.d updateHandler : new ArrayList<>(updateHandlers)) {
				if (updateHandlers.contains(updateHandler)) {
					updateHandler.onUpdate(seconds);
				}
			}
		}
		if (!children.isEmpty()) {
			for (a_2 child : new ArrayList<>(children)) {
				if (child.parent == this) {
					child.onUpdate(seconds);
				}
			}
		}
	}

	public void a(org.andengine.c.a.e modifier) {
		modifiers.add(modifier);
	}

	// Removes the matching modifiers without calling their listeners.
	public boolean a(org.andengine.c.a.g matcher) {
		return modifiers.removeIf(modifier -> matcher.a(modifier));
	}

	public void a(org.andengine.b.b.d updateHandler) {
		if (!updateHandlers.contains(updateHandler)) {
			updateHandlers.add(updateHandler);
		}
	}

	public boolean b(org.andengine.b.b.d updateHandler) {
		return updateHandlers.remove(updateHandler);
	}

	// Children

	public void a(c_2 child) {
		a_2 entity = (a_2) child;
		if (entity.parent != null) {
			throw new IllegalStateException("The entity already has a parent");
		}
		children.add(entity);
		entity.parent = this;
	}

	public boolean c(c_2 child) {
		a_2 entity = (a_2) child;
		if (entity.parent != this || !children.remove(entity)) {
			return false;
		}
		entity.parent = null;
		return true;
	}

	public boolean ai() {
		return parent != null && parent.c(this);
	}

	public int ah() {
		return children.size();
	}

	public c_2 e(int index) {
		return children.get(index);
	}

	public void d(int zIndex) {
		this.zIndex = zIndex;
	}

	public void aj() {
		Collections.sort(children, Comparator.comparingInt(child -> child.zIndex));
	}

	// Position, size, anchor, scale

	public float ab() {
		return x;
	}

	public float ac() {
		return y;
	}

	public void c(float x) {
		this.x = x;
	}

	public void d(float y) {
		this.y = y;
	}

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float ad() {
		return width;
	}

	public float ae() {
		return height;
	}

	public void e(float width) {
		this.width = width;
	}

	public void f(float height) {
		this.height = height;
	}

	public void i(float anchorX, float anchorY) {
		this.anchorX = anchorX;
		this.anchorY = anchorY;
	}

	public void l(float anchorX) {
		this.anchorX = anchorX;
	}

	public void i(float scale) {
		this.scale = scale;
	}

	// Colour, alpha, visibility

	public void b(float alpha) {
		color.set(color.getRed(), color.getGreen(), color.getBlue(), alpha);
	}

	public float af() {
		return color.getAlpha();
	}

	public void h(org.andengine.e.a.b.a color) {
		this.color.set(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	}

	public org.andengine.e.a.b.a ag() {
		return color;
	}

	public void g(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	// Touch

	public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}

	public boolean contains(float sceneX, float sceneY) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(sceneX, sceneY);
		return local[0] >= 0f && local[0] <= ad() && local[1] >= 0f && local[1] <= ae();
	}

	// Undoes each transform from the root down: position minus anchor offset, scale about the centre, y up.
	public float[] convertSceneCoordinatesToLocalCoordinates(float sceneX, float sceneY) {
		// Only translation, anchor and scale are undone here; AndEngine's Entity also undoes
		// rotation and skew.
		float[] point = parent == null ? new float[] { sceneX, sceneY } : parent.convertSceneCoordinatesToLocalCoordinates(sceneX, sceneY);
		float w = ad(), h = ae();
		float px = point[0] - x + anchorX * w - 0.5f * w;
		float py = point[1] - y + anchorY * h - 0.5f * h;
		if (scale == 0f) {
			return new float[] { Float.NaN, Float.NaN };
		}
		return new float[] { px / scale + 0.5f * w, py / scale + 0.5f * h };
	}
}
