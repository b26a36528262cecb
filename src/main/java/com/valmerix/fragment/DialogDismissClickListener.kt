package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "All categories" in the category sheet of the content search: the filter is cleared and the
 * search repeated over every category.
 */
class DialogDismissClickListener(
    private val fragment: SearchContentFragment,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.analytics.logEvent("searchScr_content_category_all", null)
        fragment.categoryName = ""
        fragment.binding.tvDownload.setText(com.valmerix.R.string.search_all_categories)
        fragment.performSearch(fragment.searchQuery)
        sheet.dismiss()
    }
}
