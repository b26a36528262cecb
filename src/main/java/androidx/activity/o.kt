package androidx.activity

import android.content.Context
import android.view.View

import androidx.fragment.app.K

import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubscriptionPaymentActivityListener
import com.valmerix.home.HomeActivity
import com.payu.custombrowser.Bank

import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class o(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        val target = this.b
        when (this.a) {
            0 -> {
                try {
                    val legacyPost = target as ComponentActivity
                    ComponentActivity.`access$onBackPressed$s1027565324`(legacyPost)
                } catch (e: IllegalStateException) {
                    // Only these two exact messages are swallowed, and any other exception from
                    // the back press is rethrown.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e2: NullPointerException) {
                    if (e2.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e2
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                K.c(4, target as ArrayList<View>)
            }
            2 -> {
                // Zero core threads, one maximum and no keep-alive, so at most one worker runs and
                // it exits once the queue is empty.
                val executor = ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                val context = target as Context
                executor.execute(androidx.compose.ui.platform.t(context, 2))
            }
            3 -> androidx.work.impl.background.systemalarm.d.b(target as androidx.work.impl.background.systemalarm.d)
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
            8 -> (target as com.facebook.internal.r.b).javaClass
            else -> Bank.K(target as Bank)
        }
    }
}
