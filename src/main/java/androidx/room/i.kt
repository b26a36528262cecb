/*
 * Holds two untyped fields whose roles depend on the constructor and method used. With them it can
 * return a fragment's host activity, build an update object from two providers, open a
 * permit-guarded TCP socket, or write into a synchronized map. Each method casts the fields to its
 * own types, so a mismatched pairing throws ClassCastException.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import java.net.SocketAddress
import java.util.HashMap

class i : com.google.android.play.core.appupdate.internal.c {

    @JvmField
    var b_4: Any? = null

    @JvmField
    var a: Any? = null

    constructor(fragment: Fragment) { a = fragment }

    constructor(fragment: android.app.Fragment) { b_4 = fragment }

    constructor()

    /**
     * Reads the Context through a and then its a_4 field. A null Context throws before b_4's
     * provider is ever called.
     */
    override fun zza(): Any {
        val ctx = ((a as com.google.android.play.core.appupdate.internal.c) as com.google.android.play.core.appupdate.g)
            .a.a_4 as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        val provided = (b_4 as com.google.android.play.core.appupdate.internal.c).zza()
        return com.google.android.play.core.appupdate.m(ctx, provided as com.google.android.play.core.appupdate.n)
    }

    // Takes a permit, then opens a TCP connection; the permit is given back only when connecting fails
    suspend fun a(
        address: SocketAddress,
        configure: io.ktor.client.engine.cio.g.b.a
    ): io.ktor.network.sockets.m {
        val permits = b_4 as kotlinx.coroutines.sync.h
        permits.b()
        try {
            val selector = a as io.ktor.network.selector.j
            // Each stage below copies the previous map into a new HashMap, so writing one layer
            // leaves the earlier map untouched. The caller's configure runs last, after the
            // default block.
            val generalOptions: io.ktor.network.sockets.o = io.ktor.network.sockets.o.a(HashMap())
            val block = io.ktor.network.sockets.d.h
            val socketOptions = generalOptions.a()
            block.invoke(socketOptions)
            val peerMap = HashMap(socketOptions.a)
            val peerOptions = io.ktor.network.sockets.o.b(peerMap)
            peerOptions.b(socketOptions)
            val tcpMap = HashMap(peerMap)
            val tcpBaseOptions = io.ktor.network.sockets.o.b(tcpMap)
            tcpBaseOptions.b(peerOptions)
            val tcpOptions = io.ktor.network.sockets.o.c(HashMap(tcpMap))
            tcpOptions.b(tcpBaseOptions)
            configure.invoke(tcpOptions)
            return io.ktor.network.sockets.j.a(selector, address, tcpOptions) as io.ktor.network.sockets.m
        } catch (e: Throwable) {
            permits.release()
            throw e
        }
    }

    /**
     * Prefers the support Fragment in a and checks b_4 only when a is null. It returns null if
     * neither fragment is set or the chosen one has no activity.
     */
    fun b(): Activity? {
        var activity: Activity? = null
        val fragment = a as Fragment?
        if (fragment != null) {
            activity = fragment.activity
        } else {
            val platformFragment = b_4 as android.app.Fragment?
            if (platformFragment != null) {
                activity = platformFragment.activity
            }
        }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    fun c(first: Class<*>?, second: Class<*>?, third: Class<*>?, list: List<*>?) {
        // Locks the same map that it writes, so concurrent calls to c do not interleave their
        // puts. The three classes together form the key.
        synchronized(b_4 as androidx.collection.a<Any?, Any?>) {
            (b_4 as androidx.collection.a<Any?, Any?>).put(
                com.bumptech.glide.util.k(first, second, third),
                list
            )
        }
    }
}
