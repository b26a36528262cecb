package com.valmerix.asynctask

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the tasks of the list in order on the launcher's scope, stopping once the launcher's
 * activity is gone. The continuation argument is the slot a compiled suspend lambda takes; it is
 * always null here.
 */
class ListTaskCoroutine(
    private val list: ArrayList<*>,
    private val launcher: CoroutineTaskLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (task in list) {
            if (launcher.activityRef.get() == null) return
            (task as Runnable).run()
        }
    }
}
