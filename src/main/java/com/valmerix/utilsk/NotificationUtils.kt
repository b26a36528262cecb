package com.valmerix.utilsk

import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    /** Whether the user lets the app post notifications. */
    @JvmStatic
    fun areNotificationsEnabled(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()
}
