/*
 * Listens for audio focus changes and only writes each new focus value to the log under the tts
 * tag at error level.
 */
package com.valmerix.contentLearn;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusLogger implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChnaged) {
        Log.e("tts", "tts______focusChnaged =" + focusChnaged);
    }
}
