/*
 * Builds an element from ResourceManager's scaledRegion and calls b(0.9f) on it at construction.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.manager.ResourceManager;

import org.andengine.c.e.a_2;

public class ScaledSprite extends a_2 {
	public ScaledSprite(float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, ResourceManager.getInstance().scaledRegion, pVertexBufferObjectManager);
		
		b(0.9f);
	}
}
