package com.valmerix.callback

/** The choice made in the sign-up back-press dialog. */
interface SignupCallback {
    fun onPositiveClick()

    fun onNegativeClick()
}
