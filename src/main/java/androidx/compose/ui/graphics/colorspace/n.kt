package androidx.compose.ui.graphics.colorspace

import android.content.Intent
import android.view.View
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.callback.FeedActionCallback
import com.valmerix.callback.ItemClickCallback
import com.valmerix.leaderboardgroupchat.GroupChatFragment
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil

/**
 * Holds the app's outlined code (an R8 lambda group parked under this library name). kind picks
 * the screen: 2 the practice-course sheet of Ask AI, 5 the group chat's load-more, 6 the popular
 * courses of another user's profile.
 */
class n(@JvmField val target: Any, @JvmField val kind: Int) : ItemClickCallback, FeedActionCallback {

    override fun onItemClick(position: Int, view: View?) {
        if (kind == 2) {
            // The course opens in practice mode; its id, title and image are kept for that screen.
            val activity = target as AskValmerixAi
            val course = activity.filteredCourses!![position]
            activity.preferences!!.edit()
                .putString("practiceReviseCourseId", course.getCourseId())
                .putString("practiceReviseCourseName", course.getTitle())
                .putString("practiceReviseCourseImage", course.getImage())
                .apply()
            val intent = Intent(activity, PracticeReviseActivity::class.java)
            intent.putExtra("courseId", course.getCourseId())
            intent.putExtra("courseName", course.getTitle())
            activity.startActivity(intent)
        } else {
            // Kind 6: a popular course of the profile opens, unless the device is offline.
            val activity = target as NewCompProfileActivity
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(activity)
                return
            }
            if (position > -1 && position < activity.popularCourses.size) {
                CourseNavigationUtil.openCourse(activity, activity.popularCourses[position].getCourseId())
            }
        }
    }

    /**
     * Kind 5: the chat list reached its oldest message. A null row stands for the loading item
     * while the next page (older than lastMessageDateTime) is fetched.
     */
    override fun onLoadMore() {
        val fragment = target as GroupChatFragment
        if (fragment.messages.isNotEmpty() && fragment.messages[fragment.messages.size - 1] == null) {
            return
        }
        fragment.messages.add(null)
        fragment.adapter.notifyItemInserted(fragment.messages.size - 1)
        fragment.loadMessages()
    }
}
