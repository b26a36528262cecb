package androidx.lifecycle

import android.widget.TextView
import com.google.gson.Gson
import com.valmerix.datamodels.CoursesResponse
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.ui.gifting.ui.SelectPlanFragment

/**
 * Holds the app's outlined code (an R8 lambda group parked under this library name). kind picks
 * the task: 4 keeps the latest course list of a category (the screen shows it at once next
 * time), 5 fills the total of the coupon sheet on the gift plan screen.
 */
class b(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val data: Any) : Runnable {

    override fun run() {
        if (kind == 4) {
            val fragment = target as RecommendedCourseFragment
            fragment.prefs.edit()
                .putString("courses_" + fragment.categoryId, Gson().toJson(data as CoursesResponse))
                .apply()
        } else {
            val fragment = target as SelectPlanFragment
            val plan = fragment.plansAdapter?.picked()
            (data as TextView).text = if (plan == null) "" else "${plan.currencyName ?: ""} ${plan.discountedPrice ?: plan.price}"
        }
    }
}
