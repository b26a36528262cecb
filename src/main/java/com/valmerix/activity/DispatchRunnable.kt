package com.valmerix.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ContentHomeBinding
import com.valmerix.ui.activities.EditProfileActivityKot
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.carousel.CarouselLayoutManager
import com.payu.custombrowser.Bank
import java.util.PriorityQueue

// Runs one of several actions on the target, picked by the selector.
class DispatchRunnable(
    val target: Any,
    val selector: Int,
) : Runnable {
    /**
     * The selector decides which type the target is cast to, so a target paired with the wrong
     * selector throws ClassCastException. Any selector outside 0..11 goes to Bank.W.
     */
    override fun run() {
        when (selector) {
            0 -> ContentDisplayActivity.handleDelayedRun(target as ContentDisplayActivity)
            1 -> (target as HomeActivity_Depriicated.ConnectivityReceiver).hostActivity.run {
                (binding.primaryText as ContentHomeBinding).pbEmail.visibility = View.GONE
                (binding.primaryText as ContentHomeBinding).tvEmail.text = cachedEmail
                (binding.primaryText as ContentHomeBinding).tvEmail.visibility = View.VISIBLE
            }
            2 -> (target as SearchActivity).run {
                val focused = currentFocus
                // The keyboard is hidden only when a view has focus, the search container is
                // visible and the search input is empty.
                if (focused != null && searchContainer.visibility == View.VISIBLE
                    && TextUtils.isEmpty(searchInput.text.toString())
                ) {
                    (getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(focused.windowToken, 0)
                }
            }
            3 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                activity.loadPlanDetails(activity.planId, activity.planPrice.toString(), false)
            }
            // Dismisses only while the sheet is still showing, so a sheet already closed is left
            // alone.
            4 -> (target as BottomSheetDialog).run { if (isShowing) dismiss() }
            5 -> (target as androidx.appcompat.app.AlertDialog).dismiss()
            6 -> (target as EditProfileActivityKot).run {
                ProgressDialogHelper.showWithMessage(this, "Resizing Picture")
                // The delayed resize is posted 1500 ms later, and only when both resizeRunnable
                // and handler are non-null. Otherwise the progress dialog stays up with nothing
                // queued.
                resizeRunnable?.let { handler?.postDelayed(it, 1500) }
            }

            7 -> {
                val suggestedEventsIndexer =
                    target as com.facebook.appevents.suggestedevents.e
                // The whole indexing pass is skipped when this check on the indexer class returns
                // true.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.suggestedevents.e::class.java)) {
                    try {
                        val currentActivity =
                            suggestedEventsIndexer.a_4
                        try {
                            val rootView =
                                com.facebook.appevents.internal.f.b(
                                    currentActivity.get() as Activity?
                                )
                            val activity =
                                currentActivity.get() as Activity?
                            if (rootView != null && activity != null) {
                                val clickableViews =
                                    com.facebook.appevents.suggestedevents.c.a(
                                        rootView
                                    )
                                for (view in clickableViews) {
                                    if (com.facebook.appevents.codeless.internal.d.b(
                                            view
                                        )
                                    ) {
                                        continue
                                    }
                                    val viewText =
                                        com.facebook.appevents.suggestedevents.c.d(
                                            view
                                        )
                                    // Only views whose text is 1 to 300 characters long are passed
                                    // on. Views with empty or longer text are skipped.
                                    if (viewText.length in 1..300) {
                                        val activityClass =
                                            activity.localClassName
                                        com.facebook.appevents.suggestedevents.f.a.b(view, rootView, activityClass)
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // An Exception during the view scan ends the run quietly. Other
                            // Throwables reach the outer catch and are handed to crashshield.
                            return
                        }
                        return
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(
                            e,
                            com.facebook.appevents.suggestedevents.e::class.java
                        )
                    }
                }
            }

            // Trims the cache directory down to 1048576 bytes and 1024 files, oldest first.
            8 -> (target as com.facebook.internal.u).run {
                // The flag d is cleared under the lock, so another thread reading it while holding
                // the same lock sees the trim as taken.
                val lock = e
                val condition = f
                lock.lock()
                try {
                    this.d = false
                } finally {
                    lock.unlock()
                }
                try {
                    com.facebook.internal.F.d.a(
                        com.facebook.t.CACHE,
                        "u",
                        "trim started"
                    )
                    val prioritizedFiles: PriorityQueue<com.facebook.internal.u.e> =
                        PriorityQueue<com.facebook.internal.u.e>()
                    var size = 0L
                    var count = 0L
                    val cachedFiles =
                        c.listFiles(com.facebook.internal.u.a.a)
                    if (cachedFiles != null) {
                        for (file in cachedFiles) {
                            val wrapped = com.facebook.internal.u.e(file)
                            prioritizedFiles.add(wrapped)
                            com.facebook.internal.F.d.a(
                                com.facebook.t.CACHE,
                                "u",
                                "  trim considering time=" + wrapped.b + " name=" + file.name
                            )
                            size += file.length()
                            count++
                        }
                    }
                    // The loop goes on while either limit is exceeded. With 1100 files of 1024
                    // bytes (1,126,400 bytes), it deletes 76 files and stops at 1024 files and
                    // 1,048,576 bytes, since neither is then greater than its limit.
                    while (size > 1048576 || count > 1024) {
                        // Takes the head of the priority queue, so the order of removal follows
                        // the ordering of the u.e wrapper.
                        val leastRecent = prioritizedFiles.remove().a
                        com.facebook.internal.F.d.a(
                            com.facebook.t.CACHE,
                            "u",
                            leastRecent.name + "  trim removing "
                        )
                        // The length is read before delete(), because File.length() returns 0 once
                        // the file is gone.
                        size -= leastRecent.length()
                        count--
                        leastRecent.delete()
                    }
                    return
                } finally {
                    // Waiters on the condition are signalled in finally, so they wake even when
                    // listing or deleting throws.
                    lock.lock()
                    try {
                        condition.signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }

            9 -> (target as DeviceAuthDialog).Q()
            10 -> (target as CarouselLayoutManager).a1()
            11 -> (target as com.google.android.material.textfield.j).run {
                val shownInEditText = h.isPopupShowing
                // m keeps the same popup state that was just passed to t.
                t(shownInEditText)
                m = shownInEditText
            }
            else -> Bank.W(target as Bank)
        }
    }

}
