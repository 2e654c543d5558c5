// Stand-in for AndEngine's SequenceEntityModifier (obfuscated org.andengine.c.a.k): runs its modifiers one after another.
package org.andengine.c.a;

public class k extends org.andengine.c.a.c {
	private final org.andengine.c.a.e[] modifiers;
	private int current;

	/**
	 * Accepts an empty list; AndEngine's SequenceModifier throws IllegalArgumentException for one.
	 */
	public k(org.andengine.c.a.e... modifiers) {
		super(0f);
		this.modifiers = modifiers.clone();
	}

	@Override
	protected float advance(float seconds, org.andengine.c.c_2 item) {
		float used = 0f;
		while (current < modifiers.length) {
			used += modifiers[current].onUpdate(seconds - used, item);
			if (!modifiers[current].isFinished()) {
				break;
			}
			current++;
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		return current >= modifiers.length;
	}
}
