package com.valmerix.ui.gifting.ui

import androidx.lifecycle.ViewModel

/** The gift's recipient, entered on one step of the gift flow and used by the next. */
class GiftDetailsViewModel : ViewModel() {
    var name: String = ""
    var email: String = ""
    var phone: String = ""
}
