package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log

class VideoCompletionListener (
    private val activity: ContentDisplayActivity
) : MediaPlayer.OnCompletionListener {
    /**
     * The end of playback is recorded on the server as the content's completion and switches to
     * the end-of-video view.
     */
    override fun onCompletion(player: MediaPlayer) {
        Log.d("video_completeted", true.toString() + "")
        activity.mContVModel.recordCompletion(activity, activity.userCacheManager.getToken())
        activity.showVideoEndView()

    }
}
