package androidx.room

import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.ItemBinding

class o(
    val b_4: Any,
    val a_4: Int
) : Runnable {
    override fun run() {
        // Tags 0, 4 to 6 and the else branch were library code that R8 merged into this class (Room's
        // LiveData, Material SearchView and TextInputLayout, Firebase Installations, PayU's Bank
        // internals); the served libraries run their own copies, so they are dropped here.
        when (a_4) {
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
        }
    }
}
