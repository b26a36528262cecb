package com.valmerix.util

import android.content.DialogInterface
import com.valmerix.callback.SignupCallback

/** Cancelling the sign-up back-press sheet counts as its negative choice. */
class SignupCancelListener(private val callback: SignupCallback?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        callback?.onNegativeClick()
    }
}
