package androidx.activity

import android.content.Context


import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubscriptionPaymentActivityListener
import com.valmerix.home.HomeActivity

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class o(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        val target = this.b
        // Tags 0, 1, 3, 8 and the else branch were library code that R8 merged into this class
        // (ComponentActivity, a fragment transition helper, WorkManager's alarm dispatcher,
        // Facebook and PayU internals); the served libraries run their own copies, so they are
        // dropped here.
        when (this.a) {
            2 -> {
                // Zero core threads, one maximum and no keep-alive, so at most one worker runs and
                // it exits once the queue is empty.
                val executor = ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                val context = target as Context
                executor.execute(androidx.compose.ui.platform.t(context, 2))
            }
            4 -> ContentDisplayActivity.runDelayedUpdate(target as ContentDisplayActivity)
            5 -> {
                val recommendedTestActivity = target as RecommendedTestActivity
                recommendedTestActivity.loadRecommendedTests(recommendedTestActivity.mCourseId, recommendedTestActivity.mTestId.toString())
            }
            6 -> {
                val activity = (target as SubscriptionPaymentActivityListener).activity
                activity.fetchPaymentDetails(activity.mBundleId, activity.mAmount.toString(), false)
            }
            7 -> {
                HomeActivity.appHelper
                com.google.android.play.core.appupdate.d.G(target as HomeActivity)
            }
        }
    }
}
