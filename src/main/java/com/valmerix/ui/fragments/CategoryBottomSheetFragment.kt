/*
 * Builds the category filter in code, one text row per choice. A tap wraps the row's position, id
 * and name in a CategoryFilter, posts it to whichever of the two known hosts the sheet is attached
 * to, and closes the sheet. Positions count from 0 for "All Exams", so a category's position is
 * its list index plus one.
 */
package com.valmerix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.datamodels.CourseDictionary
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The analysis category filter. Argument "CAT_LIST": the user's categories of interest. The rows
 * are "All Exams" and each category; the pick goes to the hosting analysis screen
 * (positionFilterCategory) and the sheet closes.
 */
class CategoryBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val categories = arguments?.getSerializable("CAT_LIST") as? List<CourseDictionary.UserCategoriesOfInterest> ?: emptyList()
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        addRow(list, "All Exams", 0, 0)
        categories.forEachIndexed { index, category ->
            addRow(list, category.getName(), index + 1, category.getId())
        }
        return list
    }

    private fun addRow(list: LinearLayout, name: String?, position: Int, id: Int) {
        val row = TextView(requireContext())
        row.text = name
        row.setPadding(48, 36, 48, 36)
        row.setOnClickListener {
            // Only a matching host gets the value; on any other host the pick is dropped, but the
            // sheet still closes.
            val filter = RecommendedTestActivity.CategoryFilter(position, id, name)
            (activity as? BaseFragActivity)?.positionFilterCategory?.value = filter
            (activity as? RecommendedTestActivity)?.positionFilterCategory?.value = filter
            dismiss()
        }
        list.addView(row)
    }
}
