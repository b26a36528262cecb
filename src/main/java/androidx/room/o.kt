package androidx.room

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.Q
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.ItemBinding
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.payu.custombrowser.Bank

class o(
    val b_4: Any,
    val a_4: Int
) : Runnable {
    override fun run() {
        when (a_4) {
            0 -> {
                val liveData = b_4 as r<Any?>
                // Registers the observer once, then recomputes while the data is invalidated.
                if (liveData.h.compareAndSet(false, true)) {
                    val tracker = liveData.a.e
                    tracker.a(j.e(tracker, liveData.e))
                }
                // The g flag lets only one thread compute at a time. The loop repeats when f was
                // set again after g was released, so that invalidation still leads to a recompute.
                do {
                    var changed = false
                    if (liveData.g.compareAndSet(false, true)) {
                        var computed: Any? = null
                        try {
                            // Each pass clears f before computing, so an invalidation arriving
                            // mid-compute forces one more pass. Only the last result is posted.
                            while (liveData.f.compareAndSet(true, false)) {
                                computed = try {
                                    liveData.d.call()
                                } catch (e: Exception) {
                                    throw RuntimeException(
                                        "Exception while computing database live data.", e
                                    )
                                }
                                changed = true
                            }
                            // Nothing is posted when f was already clear.
                            if (changed) {
                                liveData.postValue(computed)
                            }
                        } finally {
                            // Released even when the computation throws, so later refreshes are
                            // not blocked.
                            liveData.g.set(false)
                        }
                    }
                } while (changed && liveData.f.get())
            }
            1 -> {
                ContentDisplayActivity.runPostedAction(b_4 as ContentDisplayActivity)
            }
            2 -> {
                (b_4 as DocViewerActivity).binding.tvProgress.setText(
                    "${b_4.progress}%"
                )
            }
            3 -> {
                (b_4 as ItemBinding).tvMarked.setVisibility(4)
            }
            4 -> {
                val editText = (b_4 as SearchView).j
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8)
                }
                // When z is set and a controller exists, the controller handles the field and the
                // input manager call is skipped.
                if (b_4.z) {
                    val controller = Q.j(editText)
                    if (controller != null) {
                        controller.a.e()
                        return
                    }
                }
                // Throws if the input method service is unavailable.
                ContextCompat.getSystemService(
                    editText.context,
                    InputMethodManager::class.java
                )!!.showSoftInput(editText, 1)
            }
            5 -> {
                (b_4 as TextInputLayout).d_3.requestLayout()
            }
            6 -> {
                FirebaseInstallations.d(b_4 as FirebaseInstallations)
            }
            else -> {
                Bank.v(b_4 as Bank)
            }
        }
    }
}
