package com.valmerix.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.content.res.a
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.AnalysisFragmentBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.util.DateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList

@Keep
class AnalysisFragNewKot : BaseFragment() {
    var insightView = false
    private var isFromMyAnalysis: Boolean? = null
    private lateinit var userCacheManager: UserCacheManager
    var enrolledCategory: CourseDictionary? = null
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private var test: ArrayList<Any>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    lateinit var binding: AnalysisFragmentBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var defaultPreferences: SharedPreferences? = null

    private fun onNoDataActionClick(days: Int) {
        if (days == NOTENOUGHACTIVITY) {
            // A null flag counts as false. The host activity must be of the type it is cast to.
            if (isFromMyAnalysis != null && isFromMyAnalysis!!) {
                (activity as RecommendedTestActivity).finish()
            } else {
                (activity as BaseFragActivity).finish()
            }
        } else {
            // Only a missing activity is caught; it is logged and the click does nothing else.
            try {
                startActivity(Intent(requireContext(), UnAttemptedTestActivity::class.java))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun showNoDataView(show: Boolean, days: Int) {
        var desc: String
        // Any day count other than 30, 7 or 1 falls back to the generic message, including the
        // NOINTERNET and NOTENOUGHACTIVITY codes.
        when (days) {
            30 -> desc = userCacheManager.getFirstName() + ", " + "You have not attempted any tests in the last 30 days"
            7 -> desc = userCacheManager.getFirstName() + ", " + "You have not attempted any tests in the last 7 days"
            1 -> desc = userCacheManager.getFirstName() + ", " + "You have not attempted any tests yesterday"
            0 -> desc = userCacheManager.getFirstName() + ", " + getString(StringIds.you_have_not_attempted_any_test)
            else -> desc = userCacheManager.getFirstName() + ", " + getString(StringIds.you_have_not_attempted_any_test)
        }

        if (show) {
            a.p(binding.llMainCOntent)
            a.p(binding.viewTop)
            a.w(binding.clwatchVideo2)
            a.w(binding.noDataLayout.root)

            // This branch uses its own fixed text and ignores desc.
            if (days == NOTENOUGHACTIVITY) {
                a.p(binding.horizotalFIlterParent)
                a.p(binding.parent)
                a.p(binding.tvReportHeader)
                a.p(binding.imageView3)
                a.p(binding.allAnalysis)
                (binding.noDataLayout.infoButton as ImageView).setImageResource(DrawableIds.ic_emptystate)
                (binding.noDataLayout.moreButton as TextView).text = "You don’t have enough activity to generate analysis"
                binding.noDataLayout.closeButton.text = "Continue Learning"
            } else {
                a.w(binding.parent)
                a.w(binding.allAnalysis)
                (binding.noDataLayout.infoButton as ImageView).setImageResource(DrawableIds.ic_test)
                (binding.noDataLayout.moreButton as TextView).text = desc
                binding.noDataLayout.closeButton.text = getString(StringIds.attempt_a_test)
            }

            a.v(binding.noDataLayout.closeButton)
            // The listener captures days, so a click acts on the code this view was shown with.
            binding.noDataLayout.closeButton.setOnClickListener {
                onNoDataActionClick(days)
            }
        } else {
            a.p(binding.clwatchVideo2)
            // For NOINTERNET only the no-data layout changes; the main content views keep whatever
            // state they had.
            if (days == NOINTERNET) {
                a.p(binding.noDataLayout.root)
            } else {
                a.p(binding.noDataLayout.root)
                a.w(binding.parent)
                a.v(binding.viewTop)
                a.w(binding.llMainCOntent)
            }
        }
    }

    private fun onSharePopupShareClick(sheet: BottomSheetDialog) {
        firebaseAnalytics.logEvent("Share_popup1_share", null)
        // The sheet is closed before the share starts.
        sheet.dismiss()
        DateUtils.shareApp(1, requireActivity(), firebaseAnalytics, "")
    }

    /**
     * This is the same share call as onSharePopupShareClick; only the logged event differs.
     */
    private fun onLearnEarnShareClick(sheet: BottomSheetDialog) {
        firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
        sheet.dismiss()
        DateUtils.shareApp(1, requireActivity(), firebaseAnalytics, "")
    }

    private fun onSharePopupWhatsappClick(sheet: BottomSheetDialog) {
        firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
        sheet.dismiss()
        DateUtils.shareApp(0, requireActivity(), firebaseAnalytics, "")
    }

    private fun showReferralDemoDialog() {
        val dialogBinding = ToolbarBinding.bind(layoutInflater.inflate(LayoutIds.layout_learn_and_earn, null, false))
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
        (dialogBinding.userImage as TextView).setText(StringIds.learn_earn)
        val notificationTV = dialogBinding.notificationLayout as TextView
        notificationTV.visibility = View.VISIBLE
        // The preferences must be set before this dialog is built.
        if (!TextUtils.isEmpty(defaultPreferences!!.getString("user_coupon_code", ""))) {
            val code = defaultPreferences!!.getString("user_coupon_code", "")
            dialogBinding.titleText.setText(code)
        }
        val emoney = defaultPreferences!!.getString("converted_earn_emoney", "")
        // The invite texts are filled in only when an amount is stored; otherwise the layout's own
        // texts stay.
        if (!TextUtils.isEmpty(emoney)) {
            val text =
                "Share Acme Learn app with your invite code and earn $emoney for every friend"
            (dialogBinding.notificationIcon as TextView).text = CommonUtil.fromHtml(text)
            (dialogBinding.rotateButton as TextView).text = CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on Acme Learn App")
            (dialogBinding.searchButton as TextView).text = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            (dialogBinding.shareButton as TextView).text = CommonUtil.fromHtml("You both get<br><b>$emoney as Acme Learn<br>Money</b>")
        }
        val sheet = BottomSheetDialog(requireActivity())
        sheet.setContentView(dialogBinding.root)
        val mBehavior = sheet.behavior
        // Open the sheet fully so the whole invite layout shows without dragging.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.navButton.setOnClickListener {
            onSharePopupShareClick(sheet)
        }
        dialogBinding.userLayout.setOnClickListener {
            onLearnEarnShareClick(sheet)
        }
        notificationTV.setOnClickListener {
            onSharePopupWhatsappClick(sheet)
        }
        // If show throws, the view event is not logged.
        try {
            sheet.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startShimmerHideView() {
        binding.llMainCOntent.visibility = View.GONE
        (binding.shimmerLayout.tvShimmerText as TextView).text = CommonUtil.getLoadingText(requireContext())
        CommonUtil.startShimmer(binding.shimmerLayout.shimmerFrameLayout)
    }

    /**
     * Besides the main content, this also hides viewTop and parent.
     */
    private fun stopShimmerAndHideVIews() {
        CommonUtil.stopShimmer(binding.shimmerLayout.shimmerFrameLayout)
        binding.llMainCOntent.visibility = View.GONE
        binding.viewTop.visibility = View.GONE
        binding.parent.visibility = View.GONE
    }

    /**
     * viewTop and parent are not made visible again here.
     */
    private fun stopShimmerAndShowView() {
        CommonUtil.stopShimmer(binding.shimmerLayout.shimmerFrameLayout)
        binding.tabAnaylContent.visibility = View.VISIBLE
        binding.llMainCOntent.visibility = View.VISIBLE
    }

    // Returns the title of the first test whose accuracy (level 1) or percentile (level 2) equals the value
    fun getTitle(value: Float, level_: Int): String {
        // The list must be set before this is called. Floats are compared exactly, the first match
        // in list order wins, and an unknown level or no match gives "".
        for (data in testArrayListReversed!!) {
            when (level_) {
                1 -> if (value == data.accuracy.toFloat()) {
                    return data.title
                }
                2 -> if (value == data.percentile.toFloat()) {
                    return data.title
                }
            }
        }
        return ""
    }

    fun highlightPosition(position: Int) {

        // From the fourth row on, scroll two rows past the selection so the rows after it come
        // into view, e.g. 5 scrolls to 7.
        if (position >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            val layoutManager: RecyclerView.LayoutManager? = binding.tabAnaylContent.layoutManager
            layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position + 2)
        }
        // Both checks can fire for one position; this later scroll then wins. With 10 items and
        // position 6, the first scroll targets 8 and this one targets 3. With no list the target
        // is 0.
        if (position == (mResponseList?.size?.minus(4) ?: 0)) {
            val layoutManager: RecyclerView.LayoutManager? = binding.tabAnaylContent.layoutManager
            layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position - 3)
        }
    }

    companion object {
        // Codes passed to showNoDataView besides the day ranges
        private const val NOINTERNET = 11
        private const val NOTENOUGHACTIVITY = 111
    }
}
