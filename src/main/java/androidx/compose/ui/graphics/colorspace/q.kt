package androidx.compose.ui.graphics.colorspace

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.fragment.AllCoursesFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil

/**
 * Holds the app's outlined code (an R8 lambda group parked under this library name). kind picks
 * the list: 2 the courses of the explore screen, 4 the packages shown on my purchases.
 */
class q(@JvmField val target: Any, @JvmField val kind: Int) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        if (kind == 2) {
            // A tapped course is added to the courses to join, or taken out when already chosen.
            // The chosen ones show in the suggested strip; proceed appears once one is chosen.
            val fragment = target as AllCoursesFragment
            if (position < 0 || position >= fragment.exploreItems.size) {
                return
            }
            val item = fragment.exploreItems[position]
            val courseId = item.getCourseId()
            if (fragment.selectedCourseIds.remove(courseId)) {
                fragment.suggestedCourses.removeAll { it.getCourseId() == courseId }
                item.setSelected(false)
            } else {
                fragment.selectedCourseIds.add(courseId)
                fragment.suggestedCourses.add(Course(courseId, item.getTitle(), item.getImage()))
                item.setSelected(true)
            }
            fragment.enrolledCoursesAdapter.notifyItemChanged(position)
            fragment.suggestedCoursesAdapter.notifyDataSetChanged()
            (fragment.binding.tvProceed as View).visibility =
                if (fragment.selectedCourseIds.isEmpty()) View.GONE else View.VISIBLE
        } else {
            // Kind 4: a package opens its payment screen, unless the device is offline.
            val activity = target as MyPurchasesActivityK
            if (!CommonUtil.isNetworkConnected(activity)) {
                com.google.android.play.core.appupdate.d.H(activity)
                return
            }
            val item = activity.categoryItemList[position]
            val bundle = Bundle()
            bundle.putString("catId", activity.catId)
            bundle.putString("catName", activity.catName)
            bundle.putInt("bundleId", if (item.getBundleId().isNullOrEmpty()) 0 else item.getBundleId().toInt())
            bundle.putString("courseId", "0")
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
