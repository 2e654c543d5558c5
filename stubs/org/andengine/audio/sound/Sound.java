// Stand-in for AndEngine's Sound (its audio module, which the project never names): there is no audio device here,
// so play() only records in Android's log that the sound was played.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String name;

	public Sound(String name) {
		this.name = name;
	}

	public void play() {
		Log.d("Sound", "play " + name);
	}
}
