/*
 * Handles three kinds of click on the learn screen, chosen by the action code given at
 * construction. Action 0 shows a thank-you toast, hides removeCategoryBanner and saves
 * removeCategoryBannerShown as true. Action 1 logs an analytics event and opens an expanded bottom
 * sheet for picking an exam date. Any other code forwards the click to the home activity's
 * dark-mode view.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.android.wonderslate.appinapp.views.SwitchingClickListener
import com.valmerix.R
import com.valmerix.databinding.ExamDateDialogBinding
import com.valmerix.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class LearnClickListener(private val ui: LearnFragmentNew, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The fallback branch looks up tvDarkMode in ui.activity cast to HomeActivity, so that
        // branch depends on the fragment being hosted by HomeActivity.
        when (action) {

            0 -> {
                Toast.makeText(
                    ui.activity,
                    ui.getString(R.string.thank_you_confirmation),
                    Toast.LENGTH_LONG
                ).show()
                ui.binding.removeCategoryBanner.visibility = View.GONE

                // save data that banner has been shown
                ui.homeViewModel.defaultPreferences!!.edit()
                    .putBoolean("removeCategoryBannerShown", true).apply()
            }

            1 -> {
                ui.homeViewModel.firebaseAnalytics
                    .logEvent("Learn_examDate_dialog_show", null)
                // The binding is inflated with no parent because the bottom sheet becomes its
                // container through setContentView.
                @SuppressLint("InflateParams") val binding =
                    ExamDateDialogBinding.inflate(ui.layoutInflater, null, false)
                val bsd = BottomSheetDialog(ui.requireActivity(), R.style.TransparentBottomSheetDialog)
                bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bsd.setContentView(binding.root)
                // shared between the done and the date row listeners
                val examDate = Ref.ObjectRef<Any>().also { it.element = "" }

                // examDate starts as an empty string. Because the same Ref object goes to both
                // listeners, whatever either one stores in its element is seen by the other.
                binding.tvDone.setOnClickListener(
                    ExamDateDoneClickListener(
                        binding,
                        ui,
                        bsd,
                        examDate)
                )

                // The cancel view is handled by SwitchingClickListener with code 13 and the same
                // sheet.
                binding.tvCanecl.setOnClickListener(SwitchingClickListener(13, ui, bsd))
                binding.rlExamDate.setOnClickListener(
                    ExamDateRowClickListener(
                        binding,
                        ui,
                        bsd,
                        examDate)
                )
                // The sheet is shown only after every listener is attached.
                bsd.show()
            }

            else -> {
                (ui.activity as HomeActivity?)!!.findViewById<TextView>(R.id.tvDarkMode)
                    .performClick()
            }
        }
    }
}
