package com.valmerix.Course

import com.valmerix.testModule.adapters.QuestionPagerAdapter

/** Shows the praise toast the test pager prepared for a streak. */
class ClearStreakRunnable(private val kind: Int) : Runnable {
    override fun run() {
        QuestionPagerAdapter.currentToast?.show()
    }
}
