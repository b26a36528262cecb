package androidx.activity

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.f
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import androidx.work.impl.J
import androidx.work.impl.constraints.h
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.valmerix.Course.SubCourseActivity
import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.FiloActivityWebView
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.SubscriptionPaymentBaseListener
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.home.HomeActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Runs one of several unrelated tasks chosen by a_4, and casts b to the type that task expects, so
 * a mismatched b throws ClassCastException.
 */
class k(@JvmField val b: Any, @JvmField val a_4: Int) : Runnable {

    override fun run() {
        when (a_4) {
            0 -> {
                val executor = b as ComponentActivity.f
                // The pending operation runs at most once, because it is cleared after running and
                // a later call finds null.
                val popToAllOperation = executor.b
                if (popToAllOperation != null) {
                    popToAllOperation.run()
                    executor.b = null
                }
            }
            1 -> {
                val act = b as Activity
                // A finishing activity is left alone rather than recreated.
                if (act.isFinishing) {
                    return
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    act.recreate()
                    return
                }
                // On API 26 and 27 the activity is relaunched through reflection instead of recreate()
                val needsRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                // If the API 26/27 relaunch method is unavailable, plain recreate() is used
                // instead.
                if (needsRelaunch && f.f_3 == null) {
                    act.recreate()
                    return
                }
                // The reflective path needs f.e or f.d, so with neither it falls back to
                // recreate().
                if (f.e == null && f.d == null) {
                    act.recreate()
                    return
                }
                // Any failure here is swallowed and falls through to the recreate() at the end.
                try {
                    val token = f.c[act]
                    if (token != null) {
                        val activityThread = f.b[act]
                        if (activityThread != null) {
                            val application = act.application
                            val activityLifecycleCallbacks = f.a(act)
                            // The callbacks are registered before the relaunch so they observe it,
                            // and removing them is posted to f.g afterwards.
                            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
                            val mainHandler: Handler = f.g
                            try {
                                mainHandler.post(
                                    androidx.core.app.c(activityLifecycleCallbacks, token)
                                )
                                if (needsRelaunch) {
                                    f.f_3!!.invoke(
                                        activityThread, token, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    act.recreate()
                                }
                            } finally {
                                // This is in finally so removing the callbacks is queued even when
                                // the relaunch throws.
                                mainHandler.post(
                                    androidx.core.app.d(application, activityLifecycleCallbacks)
                                )
                            }
                            // Returning here skips the fallback recreate(), so the activity is
                            // relaunched only once.
                            return
                        }
                    }
                } catch (unused: Throwable) {
                }
                act.recreate()
            }
            2 -> {
                val progressBar = b as ContentLoadingProgressBar
                System.currentTimeMillis()
                progressBar.visibility = View.VISIBLE
            }
            3 -> ComputableLiveData.b(b as ComputableLiveData)
            4 -> {
                val constraintTrackerCompat = b as ConstraintTrackingWorker
                // Returns without delegating when e's state is already an a.b instance.
                if (constraintTrackerCompat.e.a_4 is androidx.work.impl.utils.futures.a.b) {
                    return
                }
                val str = constraintTrackerCompat.inputData.c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = androidx.work.n.d()
                val str2 = androidx.work.impl.workers.a.a
                // A missing or empty delegate class name fails the work instead of retrying.
                if (str == null || str.length == 0) {
                    logger.b(str2, "No worker to delegate to.")
                    constraintTrackerCompat.e.i(androidx.work.m.a.a_2())
                    return
                }
                // The factory may return null for an unknown class, and that also fails the work.
                constraintTrackerCompat.f = constraintTrackerCompat.workerFactory.a(constraintTrackerCompat.applicationContext, str, constraintTrackerCompat.b)
                val listenableWorker = constraintTrackerCompat.f
                if (listenableWorker == null) {
                    logger.a(str2, "No worker to delegate to.")
                    constraintTrackerCompat.e.i(androidx.work.m.a.a_2())
                    return
                }
                val workManagerImpl = J.f(constraintTrackerCompat.applicationContext)
                // No stored spec for this work id means there is nothing to track, so the work
                // fails.
                val db = workManagerImpl.c.v().u(constraintTrackerCompat.getId().toString())
                if (db == null) {
                    constraintTrackerCompat.e.i(androidx.work.m.a.a_2())
                    return
                }
                val trackers = workManagerImpl.j
                val constraintsTracker = androidx.work.impl.constraints.e(trackers)
                val serialExecutor = workManagerImpl.d.a()
                val job = h.a(constraintsTracker, db, serialExecutor, constraintTrackerCompat)
                // When e completes, the n(job, 2) listener runs on the y() executor.
                constraintTrackerCompat.e.addListener(androidx.compose.material.ripple.n(job, 2), androidx.work.impl.utils.y())
                // The delegate starts only if constraints hold now, and its result is forwarded
                // through h(1, ...) on the background executor.
                if (constraintsTracker.a(db)) {
                    logger.a(str2, "Constraints met for delegate $str")
                    try {
                        val future = listenableWorker.startWork()
                        future.addListener(androidx.profileinstaller.h(1, constraintTrackerCompat, future), constraintTrackerCompat.backgroundExecutor)
                        return
                    } catch (th: Throwable) {
                        val str3 = androidx.work.impl.workers.a.a
                        val sb = StringBuilder()
                        sb.append("Delegated worker ")
                        sb.append(str)
                        sb.append(" threw exception in startWork.")
                        // The stack trace is logged only when the logger level c is 3 (Log.DEBUG)
                        // or lower.
                        if ((logger as androidx.work.n.a).c <= 3) {
                            Log.d(str3, sb.toString(), th)
                        }
                        // d is read under lock c: set means retry, otherwise the throw becomes a
                        // failure.
                        synchronized(constraintTrackerCompat.c) {
                            if (constraintTrackerCompat.d) {
                                logger.a(str3, "Constraints were unmet, Retrying.")
                                constraintTrackerCompat.e.i(androidx.work.m.a.b())
                            } else {
                                constraintTrackerCompat.e.i(androidx.work.m.a.a_2())
                            }
                        }
                        return
                    }
                }
                val str4 = androidx.work.impl.workers.a.a
                val sb2 = StringBuilder("Constraints not met for delegate ")
                sb2.append(str)
                sb2.append(". Requesting retry.")
                logger.a(str4, sb2.toString())
                // Unmet constraints request a retry, not a failure.
                constraintTrackerCompat.e.i(androidx.work.m.a.b())
            }
            5 -> {
                val subCourseActivity = b as SubCourseActivity
                subCourseActivity.loadSubCourses(subCourseActivity.mSubCourseId)
            }
            6 -> {
                val paymentCardsActivity = b as PaymentCardsActivity
                paymentCardsActivity.loadPaymentCards(paymentCardsActivity.mSelectedPlan)
            }
            7 -> (b as ContentDisplayActivity).mContVModel.setPlayerStatus(0)
            8 -> (b as FiloActivityWebView.WebInterface).activity.finish()
            9 -> {
                val subscriptionPaymentActivity = b as SubscriptionPaymentActivity_Depricated
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(subscriptionPaymentActivity, "Learnly Money applied!", 1).show()
            }
            10 -> {
                val subCourseActivity2: SubscriptionPaymentBaseClass = (b as SubscriptionPaymentBaseListener).activity
                // The coupon is applied only when couponCode is non-empty.
                if (!TextUtils.isEmpty(subCourseActivity2.couponCode)) {
                    subCourseActivity2.applyCouponCode(subCourseActivity2.couponCode)
                }
            }
            11 -> {
                HomeActivity.appHelper
                (b as HomeActivity).removeBannerAd()
            }
            12 -> (b as PlansPurchaseFragment).requireBinding().btnProceed.performClick()
            // 8 is View.GONE.
            13 -> (b as ItemQuizBinding).tvMarkToast.visibility = 8
            14 -> {
                val animationHelper = b as com.google.android.material.search.m
                // Shifting the view down by its own height before the animator starts puts it
                // fully offset at the first frame.
                animationHelper.c.setTranslationY(animationHelper.c.height.toFloat())
                val animatorSet = animationHelper.h(true)
                animatorSet.addListener(com.google.android.material.search.k(animationHelper))
                animatorSet.start()
            }
            else -> FirebaseMessaging.b(b as FirebaseMessaging)
        }
    }
}
