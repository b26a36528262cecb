package androidx.profileinstaller

import android.graphics.Bitmap
import android.view.View
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.AnalyticsCountsCallback
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.databinding.WebPageLayoutBinding
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.datamodels.ContentDetails
import com.valmerix.fragment.WebPagesFragment
import com.valmerix.viewPagerLooping.LoopingViewPager
import com.google.gson.Gson
import java.io.File

/**
 * Tag a_4 picks the task, and b_4 and c are cast to that tag's types. A mismatched
 * argument throws ClassCastException inside run().
 */
class h(
    @JvmField val a_4: Int,
    @JvmField val b_4: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        // Tags 0, 1, 8, 9 and the else branch were library code that R8 merged into this class
        // (ProfileInstaller's delayed write, WorkManager's ConstraintTrackingWorker, Facebook SDK
        // request and app-event internals); the served libraries run their own copies, so they
        // are dropped here.
        when (a_4) {
            2 -> {
                val activity = b_4 as SubCourseActivity
                val paymentFinalAmount = c as kotlin.jvm.internal.Ref.ObjectRef<*>
                val paymentId = activity.paymentId
                paymentFinalAmount.element.toString()
                activity.initiatePayment(paymentId)
            }

            3 -> ContentDisplayActivity.saveBitmapToFile(b_4 as File, c as Bitmap)

            4 -> ContentDisplayActivity.showContent(b_4 as ContentDisplayActivity, c as ContentDetails)

            5 -> {
                val response = c as AnalyticCountResponse
                val callback = b_4 as AnalyticsCountsCallback
                // Serialization or preference failures are printed and swallowed, so this task
                // never throws from here.
                try {
                    callback.activity.prefs.edit().putString("GetUserAnalyticsCounts", Gson().toJson(response)).apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                val client = b_4 as WebPagesFragment.WebClient
                val binding = c as WebPageLayoutBinding
                binding.contentView.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
                // The outer fragment's page list decides whether navigation is shown
                val size = client.`this$0`.pages.size
                val navigationView = binding.navigationView
                // Only exactly one page hides navigation; any other count, zero included, shows
                // it.
                if (size == 1) {
                    navigationView.visibility = View.GONE
                } else {
                    navigationView.visibility = View.VISIBLE
                }
            }

            7 -> LoopingViewPager.attachAdapter(b_4 as androidx.viewpager.widget.PagerAdapter, c as LoopingViewPager)

        }
    }
}
