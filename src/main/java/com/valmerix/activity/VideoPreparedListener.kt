/*
 * Starts playback once the media player is prepared, but only if the activity is neither finishing
 * nor destroyed. It then hides the loader and placeholder, shows the feedback dialog's controller
 * and starts the feedback countdown from the current content details.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class VideoPreparedListener (
    private val activity: ContentDisplayActivity,
    private val feedbackDialog: ContentDisplayActivity.FeedbackDialog
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.progressLoader.setVisibility(View.GONE)
            activity.binding.videoPlaceholder.setVisibility(View.GONE)
            Log.e(activity.tag, "OnPrepared")
            activity.binding.videoView.start()
            feedbackDialog.controller.show()
            activity.showFeedbackCountDown(activity.mContVModel.contentDetails.value)
        }
    }
}
