package com.valmerix.payment.ui

import com.valmerix.testModule.adapters.QuestionPagerAdapter

/** Shows the praise toast the test pager prepared, once the answer animation has settled. */
class HideToastRunnable(private val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}
