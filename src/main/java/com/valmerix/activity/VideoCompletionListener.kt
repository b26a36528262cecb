package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log

class VideoCompletionListener (
    private val activity: ContentDisplayActivity
) : MediaPlayer.OnCompletionListener {
    /**
     * The end of playback switches to the end-of-video view; the log only records completion.
     */
    override fun onCompletion(player: MediaPlayer) {
        Log.d("video_completeted", true.toString() + "")
        activity.showVideoEndView()

    }
}
