package com.valmerix.util

import android.app.Activity
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The job a screen's background work runs under. start() makes a fresh one; the screen cancels
 * it when it is destroyed, which cancels that work.
 */
class ActionCallbacks(private val activity: Activity, private val callback: ActionCallback) {

    /** The screen whose work this job scopes. */
    interface ActionCallback

    @JvmField
    var job: Job? = null

    fun start() {
        job?.cancel()
        job = SupervisorJob()
    }
}
