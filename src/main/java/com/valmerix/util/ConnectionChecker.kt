/*
 * Reports whether the active network claims internet capability, through one lazily created
 * instance that reads the Context stored on the companion; isConnected returns false until that
 * Context is set.
 */
package com.valmerix.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device has a working connection. Set [context] before using [instance].
 */
class ConnectionChecker private constructor() {

    fun isConnected(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // With no active network the capabilities come back null, so the answer is false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        @JvmStatic
        var context: Context? = null

        @JvmStatic
        val instance: ConnectionChecker by lazy { ConnectionChecker() }
    }
}
