package com.valmerix.Course

import android.app.Dialog
import android.view.View
import com.valmerix.signin_signup.ui.LoginOtpActivity

/** kind 6: "Try with e-mail" on the no-account sheet of log-in: back to the e-mail field. */
class LearnEarnDialogListener(private val kind: Int, private val activity: LoginOtpActivity, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        activity.binding.etEmail.requestFocus()
    }
}
