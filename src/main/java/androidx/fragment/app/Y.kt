package androidx.fragment.app

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil

/**
 * Holds the app's outlined code (an R8 lambda of my purchases parked under this library name): a
 * course included in the bought package opens, unless the device is offline.
 */
class Y(@JvmField val activity: MyPurchasesActivityK) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        if (!CommonUtil.isNetworkConnected(activity)) {
            com.google.android.play.core.appupdate.d.H(activity)
            return
        }
        if (position > -1 && position < activity.courseList.size) {
            CourseNavigationUtil.openCourse(activity, activity.courseList[position].getCourseId())
        }
    }
}
