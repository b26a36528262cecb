/*
 * Receives Binder calls for the multi-instance invalidation service and hands them to the
 * MultiInstanceInvalidationService.a subclass. Code 1 passes a callback and a name to c0 and
 * replies with its int, code 2 unregisters a callback and drops its client id, code 3 passes a
 * client id and a string array to b0, and any other code goes to Binder.
 */
package androidx.room

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

abstract class g : Binder(), IInterface {         // IMultiInstanceInvalidationService.Stub

    final override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes outside 1..0xFFFFFF skip the token check, so the name query below works without a
        // token.
        if (code in 1..0xFFFFFF) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService")
        }
        when (code) {
            0x5F4E5446 -> {
                reply!!.writeString("androidx.room.IMultiInstanceInvalidationService")
                return true
            }
            1 -> {
                // A local binder that already is an f is used directly, any other binder is
                // wrapped in a new e, and a null binder gives a null callback.
                val callback = data.readStrongBinder()?.let { binder ->
                    binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")
                        ?.takeIf { it is f }?.let { it as f }
                        ?: e().apply { a = binder }
                }
                // The reads must follow the caller's write order, binder first and then string.
                val name = data.readString()
                val result = (this as MultiInstanceInvalidationService.a).c0(callback, name)
                reply!!.writeNoException()
                reply.writeInt(result)
                return true
            }
            2 -> {
                val callback = data.readStrongBinder()?.let { binder ->
                    binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")
                        ?.takeIf { it is f }?.let { it as f }
                        ?: e().apply { a = binder }
                }
                val clientId = data.readInt()
                val service = (this as MultiInstanceInvalidationService.a).`this$0`
                // The unregister and the id removal happen under one lock on service.c, so threads
                // holding that lock see both changes together.
                synchronized(service.c) {
                    service.c.unregister(callback)
                    service.b.remove(clientId)
                }
                reply!!.writeNoException()
                return true
            }
            // Nothing is written to reply, so the caller gets no result or exception status.
            3 -> {
                val clientId = data.readInt()
                val tables = data.createStringArray()
                (this as MultiInstanceInvalidationService.a).b0(tables, clientId)
                return true
            }
            else -> {
                return super.onTransact(code, data, reply, flags)
            }
        }
    }
}
