package androidx.profileinstaller

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import androidx.activity.o
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.AnalyticsCountsCallback
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.databinding.WebPageLayoutBinding
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.datamodels.ContentDetails
import com.valmerix.fragment.WebPagesFragment
import com.valmerix.viewPagerLooping.LoopingViewPager
import com.facebook.GraphRequest
import com.facebook.appevents.s
import com.facebook.q
import com.facebook.r
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList
import java.util.Random
import kotlin.jvm.internal.y

/**
 * Tag a_4 picks one of eleven tasks, and b_4 and c are cast to that tag's types. A mismatched
 * argument throws ClassCastException inside run().
 */
class h(
    @JvmField val a_4: Int,
    @JvmField val b_4: Any?,
    @JvmField val c: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a_4) {
            0 -> {
                // API 28 and up get the main-looper handler through
                // ProfileInstallerInitializer.b.a; older versions construct a Handler directly.
                val handler = if (Build.VERSION.SDK_INT >= 28)
                    ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                else
                    Handler(Looper.getMainLooper())
                // Math.max(1000, 1) is always 1000, so nextInt is 0 to 999 and the delay is 5000
                // to 5999 ms. For example, 250 gives 5250 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(o(c as Context, 2), (nextInt + 5000).toLong())
            }

            1 -> {
                val worker = b_4 as ConstraintTrackingWorker
                val innerFuture = c as com.google.common.util.concurrent.c
                // Reading worker.d and completing worker.e happen under one lock on worker.c, so
                // no other holder of that lock sees them apart.
                synchronized(worker.c) {
                    if (worker.d) {
                        worker.e.i(androidx.work.m.a.b())
                    } else {
                        worker.e.k(innerFuture)
                    }
                }
            }

            2 -> {
                val activity = b_4 as SubCourseActivity
                val paymentFinalAmount = c as y
                val paymentId = activity.paymentId
                paymentFinalAmount.a.toString()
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
                    callback.activity.sharedPreferences.edit().putString("GetUserAnalyticsCounts", Gson().toJson(response)).apply()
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

            7 -> LoopingViewPager.attachAdapter(b_4 as androidx.viewpager.widget.a, c as LoopingViewPager)

            8 -> {
                val callbacks = b_4 as ArrayList<Pair<*, *>>
                val requests = c as q
                // Every per-request callback in the list runs before any of the batch callbacks in
                // requests.d.
                for (pair in callbacks) {
                    val first = pair.first as GraphRequest.b
                    val second = pair.second
                    first.b(second as r)
                }
                for (callback in requests.d as ArrayList<q.a>) {
                    callback.b(requests)
                }
            }

            9 -> {
                val accessTokenAppId = b_4 as com.facebook.appevents.a
                val appEvents = c as s
                // The call runs only when crashshield.a.b returns false for h. Any Throwable goes
                // to crashshield.a.a instead of escaping run().
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.h::class.java)) {
                    try {
                        com.facebook.appevents.i.a(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(e, com.facebook.appevents.h::class.java)
                    }
                }
            }

            else -> {
                // Covers every tag other than 0 to 9.
                val applicationId = b_4 as String
                val event = c as com.facebook.appevents.c
                // The outer guard covers building the list and the inner guard covers sending it,
                // each reporting under its own class.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ondeviceprocessing.b::class.java)) {
                    try {
                        val list = androidx.appcompat.content.res.a.s(event)
                        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ondeviceprocessing.d::class.java)) {
                            try {
                                com.facebook.appevents.ondeviceprocessing.d.a_4.b(
                                    com.facebook.appevents.ondeviceprocessing.d.a.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    list
                                )
                            } catch (e: Throwable) {
                                com.facebook.internal.instrument.crashshield.a.a(
                                    e,
                                    com.facebook.appevents.ondeviceprocessing.d::class.java
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(
                            e,
                            com.facebook.appevents.ondeviceprocessing.b::class.java
                        )
                    }
                }
            }
        }
    }
}
