package com.valmerix.ui.activities

import android.view.View
import com.valmerix.datamodels.CategoryModel
import com.valmerix.retrofit2.ResponseResolver

/**
 * Answer of the enrolled-categories request of the purchases screen: the categories fill the
 * "my exams" list, which shows only when there is at least one.
 */
class EnrolledCategoryResolver(private val activity: MyPurchasesActivityK, params: String?) :
    ResponseResolver<ArrayList<CategoryModel>?>(activity, false, false, "GetUserEnrolledCategory", params) {

    override fun success(categories: ArrayList<CategoryModel>?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.enrolledCategoryItems.clear()
        if (categories != null) activity.enrolledCategoryItems.addAll(categories)
        activity.enrolledCategoryAdapter?.notifyDataSetChanged()
        (activity.getBinding() as com.valmerix.databinding.MyPurchasesBinding).llPurchaseMyExam.visibility =
            if (activity.enrolledCategoryItems.isEmpty()) View.GONE else View.VISIBLE
    }
}
