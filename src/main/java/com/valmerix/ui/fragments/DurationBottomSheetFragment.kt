package com.valmerix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The analysis period filter: all time, yesterday, the last 7 days or the last 30 days. The pick
 * goes to the hosting analysis screen (positionFilterTime) and the sheet closes.
 */
class DurationBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        DURATIONS.forEachIndexed { position, label ->
            val row = TextView(requireContext())
            row.text = label
            row.setPadding(48, 36, 48, 36)
            row.setOnClickListener {
                (activity as? BaseFragActivity)?.positionFilterTime?.value = position
                dismiss()
            }
            list.addView(row)
        }
        return list
    }

    companion object {
        val DURATIONS = arrayOf("All Time", "Yesterday", "7 days", "30 days")
    }
}
