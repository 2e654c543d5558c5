// Stand-in for AndEngine's ParallelEntityModifier (obfuscated org.andengine.c.a.i): runs its modifiers together, finishes with the longest.
package org.andengine.c.a;

public class i extends org.andengine.c.a.c {
	private final org.andengine.c.a.e[] modifiers;

	public i(org.andengine.c.a.e... modifiers) {
		super(0f);
		this.modifiers = modifiers.clone();
	}

	@Override
	protected float advance(float seconds, org.andengine.c.c_2 item) {
		float used = 0f;
		for (org.andengine.c.a.e modifier : modifiers) {
			used = Math.max(used, modifier.onUpdate(seconds, item));
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		for (org.andengine.c.a.e modifier : modifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}
}
