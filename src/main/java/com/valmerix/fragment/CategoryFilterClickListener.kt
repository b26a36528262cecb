package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "All categories" in the category sheet of the test search: the filter is cleared and the
 * search repeated over every category.
 */
class CategoryFilterClickListener(
    private val fragment: SearchTestFragment,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.analytics.logEvent("searchScr_test_category_all", null)
        fragment.catName = ""
        fragment.binding.tvCategoryFilter.setText(com.valmerix.R.string.search_all_categories)
        fragment.allTests.clear()
        fragment.searchTests(fragment.query)
        sheet.dismiss()
    }
}
