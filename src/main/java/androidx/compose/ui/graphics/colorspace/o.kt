package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil

/**
 * Holds the app's outlined code (an R8 lambda group parked under this library name). kind picks
 * the list: 2 the recommended tests, 3 the courses a teacher created (another user's profile).
 */
class o(@JvmField val target: Any, @JvmField val kind: Int) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        if (kind == 2) {
            val fragment = target as RecommendedTestFragment
            val tests = fragment.recommendedTests
            if (tests.size != 0 && position > -1 && position < tests.size) {
                val test = tests[position]
                CourseNavigationUtil.openTest(fragment.activity, test.getQuizId(), test.getTestName(), test.getCourseId())
            }
        } else {
            val activity = target as NewCompProfileActivity
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(activity)
                return
            }
            if (position > -1 && position < activity.allCourses.size) {
                CourseNavigationUtil.openCourse(activity, activity.allCourses[position].getCourseId())
            }
        }
    }
}
