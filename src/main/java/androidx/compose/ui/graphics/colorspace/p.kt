package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.util.CourseNavigationUtil

/**
 * Holds the app's outlined code (an R8 lambda parked under this library name). Kind 6: a tap on
 * one of the popular (older recommended) tests opens that test.
 */
class p(@JvmField val target: Any, @JvmField val kind: Int) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        val fragment = target as RecommendedTestFragment
        val tests = fragment.oldRecommendedTests
        if (tests.size != 0 && position > -1 && position < tests.size) {
            val test = tests[position]
            CourseNavigationUtil.openTest(fragment.activity, test.getQuizId(), test.getTestName(), test.getCourseId())
        }
    }
}
