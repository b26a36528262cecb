// Holds the app's outlined code (R8 parked these view-visibility helpers under this library name).
@file:JvmName("AppViewVisibilityKt")

package androidx.appcompat.content.res

import android.view.View

fun View.p() {
    visibility = View.GONE
}

fun View.v() {
    visibility = View.VISIBLE
}

fun View.w() {
    visibility = View.VISIBLE
}
