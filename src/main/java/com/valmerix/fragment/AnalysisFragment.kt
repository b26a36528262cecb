/*
 * Shows a user's profile analysis: streak progress, money and reward banners, follow counts, test
 * and content statistics, insights, enrolled exams and three charts. onCreateView builds the view
 * once, observes MyActivityViewModel.profileAnalysis when a network is available, and otherwise
 * reads DiscussTabViewModel's offline cache through loadUserProfileAnalysis. That path hands each
 * analysis response to handleAnalysisResponse, updateCourseList and loadTestAttemptedData, and
 * updateTestCharts turns a test list into chart entries. The time and course bottom sheets share
 * selectedDays, selectedCourseIndex and selectedCourseId, and both reload through loadCourseStats.
 * Chart markers read rankedTests, so updateTestCharts must fill it before a bar or point is
 * highlighted.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.DashPathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.AnimIds
import com.valmerix.ColorRes
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.activity.ApiResultObserver
import com.valmerix.activity.CourseListObserver
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.CourseFilterAdapter
import com.valmerix.adapter.EnrolledCategoryAdapter
import com.valmerix.adapter.InsightsAdapter
import com.valmerix.adapter.UserInfoAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetListBinding
import com.valmerix.databinding.FragmentAnalysisNewBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.EnrolledCategory
import com.valmerix.datamodels.LearningTimeResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserData
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.datamodels.userInfo.UserInfoItem
import com.valmerix.home.HomeActivity
import com.valmerix.model.UserEnrolledData
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakContract
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateFormatUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.MyActivityViewModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Acts as the click listener for most of its own views and as the bar chart's value listener. The
 * spinner callbacks onItemSelected and onNothingSelected are empty, and the time and course
 * filters use bottom sheets instead.
 */
class AnalysisFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    /**
     * Taken from the "a : b" value of the "Correct" item in handleAnalysisResponse. The scroll
     * listener draws the pie only when at least one of these two counts is non-zero.
     */
    var correctCount: Int = 0
    var incorrectCount: Int = 0
    /**
     * Whole minutes from the last LearningTimeResponse. updateLearningTime divides its time by 60,
     * so a time of "150" gives 2.
     */
    var learningMinutes: Long = 0
    /**
     * Filled in onCreateView with four labels in a fixed order. The time sheet maps position 0 to
     * all time (0 days), 1 to 1 day, 2 to 7 days and 3 to 30 days, so reordering the labels
     * changes which days are requested.
     */
    var timeFilterOptions = ArrayList<String>()
    /**
     * Position of the time option last picked. It is checked again when the time sheet reopens.
     */
    var selectedTimeFilter = 0
    /**
     * Read together with courseNames by position in the course sheet. A pick is handled only when
     * its position is below courses.size, and courseNames is then read at that same position.
     */
    var courses = ArrayList<Course>()
    var courseNames = ArrayList<String>()
    lateinit var myActivityViewModel: MyActivityViewModel
    lateinit var boldTypeface: Typeface
    /**
     * The row view of the last time option clicked in the time sheet.
     */
    lateinit var selectedTimeView: View
    /**
     * The first ten tests of testList, in order. Chart entry x = i + 1 belongs to rankedTests[i],
     * which is how LineChartMarkerView and getTitle find the title of a highlighted value.
     */
    var rankedTests = ArrayList<Test>()
    /**
     * Holds the full list handed to updateTestCharts, which clears and refills it on each call.
     */
    var testList = ArrayList<Test>()
    lateinit var discussTabViewModel: DiscussTabViewModel
    lateinit var courseAdapter: CourseFilterAdapter
    /**
     * Registered in onResume and unregistered in onPause for the "content_purchased" local
     * broadcast. It sets contentPurchased, so the next onResume's money banner check keeps the
     * banner hidden, and it hides the banner at once.
     */
    val activityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            contentPurchased = true
            binding.llValmerixMoney.clEmoney.visibility = View.GONE
        }
    }
    /**
     * Starts from the cached user's purchase flag in onCreateView. It also decides there whether
     * the followers "view all" link and the share-profile card are shown.
     */
    var contentPurchased = false

    // Reloads the parent profile when a launched screen finishes with RESULT_OK
    val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The safe cast gives null when there is no parent fragment, and then nothing is
            // reloaded.
            val parent = parentFragment as ProfileFragment?
            if (parent != null) {
                parent.loadProfile(parent.profileId)
            }
        }
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Last vertical scroll position, stored by the scroll listener on each scroll change.
     */
    var scrollY = 0
    /**
     * The app's default preferences. They hold the category, money balance, learning time and
     * failed-payment keys read in this fragment.
     */
    lateinit var prefs: SharedPreferences
    /**
     * The "pref_streak_cache" file. onResume reads the streak date, duration and current count
     * from it.
     */
    lateinit var streakPrefs: SharedPreferences
    lateinit var userLevelPrefs: SharedPreferences
    /**
     * Read from the "joining_date" argument and shown, formatted by DateFormatUtil, after the
     * "Joined on" text.
     */
    var joiningDate: String? = null
    /**
     * Both default to "0" when unset. catName is tested for "Class" or "class" to set the report
     * card text.
     */
    var catId: String? = null
    var catName: String? = null
    /**
     * Shows enrolledCourses. updateCourseList sets its visibleCount to at most 2 until "see more"
     * is used.
     */
    lateinit var enrolledCoursesAdapter: EnrolledCategoryAdapter
    val enrolledCourses = ArrayList<EnrolledCategory>()
    var goodInsightsAdapter: InsightsAdapter? = null
    var badInsightsAdapter: InsightsAdapter? = null
    val integerFormat = DecimalFormat("#")
    val decimalFormat = DecimalFormat("#.#")
    /**
     * The first word of the cached user name when the name has more than one space-separated word,
     * otherwise the whole name. It is used in the empty-state message.
     */
    var userFirstName: String? = ""
    /**
     * Text updateEmptyState puts into the no-data view. Each time filter pick resets it to the
     * same sentence.
     */
    var emptyMessage: String = ""
    /**
     * From the "Unattempted" analysis item. It becomes the pie's "Not Attempted" slice when it is
     * non-zero.
     */
    var unattemptedCount = 0
    /**
     * Index into courses and courseNames. The guards at each use allow -1 or an out-of-range
     * value, and position 0 is the one that, together with all time, shows lrTimeanAlysis.
     */
    var selectedCourseIndex = 0
    /**
     * Days sent to loadCourseStats: 0 for all time, or 1, 7 or 30. handleAnalysisResponse stores
     * the correct-answer count only while this is 0.
     */
    var selectedDays = 0
    /**
     * "0" requests stats across all courses. Otherwise it holds the id of the course picked in the
     * course sheet.
     */
    var selectedCourseId = "0"
    lateinit var mContext: Context
    lateinit var hostActivity: FragmentActivity
    /**
     * One-time flags for the scroll listener. Each becomes true the first time its block or scroll
     * depth is reached, and no code here sets any of them back.
     */
    var accuracyChartLogged = false
    var percentileChartLogged = false
    var pieChartLogged = false
    var testsBlockLogged = false
    var contentBlockLogged = false
    var streakBlockLogged = false
    var scroll25Logged = false
    var scroll50Logged = false
    var scroll100Logged = false
    /**
     * Reused by onValueSelected to receive the selected bar's bounds, so no new rectangle is made
     * per selection.
     */
    val chartBounds = RectF()
    /**
     * Every non-zero analysis item from the last response. The time and course filters clear it
     * before a reload.
     */
    lateinit var userInfoList: ArrayList<UserInfoItem>
    /**
     * Backing lists of testAdapter and contentAdapter. They are filled from userInfoList by
     * category in handleAnalysisResponse.
     */
    lateinit var testInfoList: ArrayList<UserInfoItem>
    lateinit var contentInfoList: ArrayList<UserInfoItem>
    /**
     * Re-created in onCreateView before their InsightsAdapter instances are built. From then on
     * they are only cleared and refilled, so the adapters keep seeing them.
     */
    var goodInsights = ArrayList<UserInfoItem>()
    var badInsights = ArrayList<UserInfoItem>()
    lateinit var testAdapter: UserInfoAdapter
    lateinit var contentAdapter: UserInfoAdapter
    lateinit var userCacheManager: UserCacheManager
    lateinit var binding: FragmentAnalysisNewBinding
    /**
     * Read from preferences each time the view is created. Repeated words are collapsed before it
     * is shown on the failed-payment banner.
     */
    var failedBundleTitle: String? = null
    /**
     * Sent under the "apiKey" key with each request this fragment builds.
     */
    private val apiKey = "YOUR_API_KEY"

    /**
     * Both fields are set here, before onCreateView runs, and onCreateView reads them throughout.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        hostActivity = requireActivity()
    }

    /**
     * The binding outlives the view. onCreateView reuses it when it is already initialized instead
     * of inflating again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs with the registration in onResume, so the receiver only listens while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(activityReceiver)
    }

    /**
     * Refreshes, on every resume, the parts that can change while another screen is open. These
     * are the streak card from the streak preferences, the streak-day count from the streak
     * content provider, the test-update flag, and the money and reward banners.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(activityReceiver, IntentFilter("content_purchased"))

        // An empty stored date is replaced with today's formatted date, and the edit is committed
        // at the end whichever branch runs.
        val streakEditor = streakPrefs.edit()
        val streakDate = streakPrefs.getString("streak_date", "")
        val dateNow = Date(System.currentTimeMillis())

        if (!TextUtils.isEmpty(streakDate)) {
            try {
                // A stored date that does not fit streakDateFormat throws here, and the catch
                // below skips the whole progress update.
                val date = AppConstants.streakDateFormat.parse(streakDate)
                val cal = Calendar.getInstance()
                cal.timeInMillis = date.time
                val calNow = Calendar.getInstance()
                calNow.timeInMillis = dateNow.time
                // The stored duration is divided by 60 for the minutes shown and by 6 for the bar
                // progress, so 600 reaches 100 at 10 minutes. For example, 300 gives 5 minutes and
                // progress 50.
                val milliSeconds: Long = streakPrefs.getLong("streak_duration", 0L)
                val minuteSeconds = milliSeconds / 60
                val progress: Float = (milliSeconds / 6).toFloat()

                // At 100 or more the completed card replaces the progress bar, which is also set
                // to full.
                if (progress >= 100) {
                    binding.llStreakCompleted.tvStreakTime.text = "$minuteSeconds mins"
                    // A missing count defaults to 1, so it shows as "1 Day". Any other count uses
                    // "Days".
                    if (streakPrefs.getInt("CurrentStreakCount", 1) == 1) {
                        binding.llStreakCompleted.tvStreakCount.text =
                            streakPrefs.getInt("CurrentStreakCount", 1).toString() + " Day"
                    } else {
                        binding.llStreakCompleted.tvStreakCount.text =
                            streakPrefs.getInt("CurrentStreakCount", 1).toString() + " Days"
                    }
                    binding.llStreakCompleted.root.visibility = View.VISIBLE
                    binding.llStreakProgress.llProgress.visibility = View.GONE
                    binding.llStreakProgress.pbStreak.progress = 100
                    binding.llStreakProgress.tvStreakMinutes.visibility = View.INVISIBLE
                } else {
                    // Below 100 the bar shows the partial progress, and the label reads "0 min",
                    // "1 min" or "N mins".
                    binding.llStreakProgress.pbStreak.progress = progress.toInt()
                    val min = (milliSeconds / 60).toInt()

                    if (min == 0) {
                        binding.llStreakProgress.tvStreakMinutes.text = "0 min"
                    } else if (min == 1) {
                        binding.llStreakProgress.tvStreakMinutes.text = "$min min"
                    } else {
                        binding.llStreakProgress.tvStreakMinutes.visibility = View.VISIBLE
                        binding.llStreakProgress.tvStreakMinutes.text = "$min mins"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The first resume with no stored date records today, and progress is not shown.
            streakEditor.putString("streak_date", AppConstants.streakDateFormat.format(dateNow))
        }
        // commit writes synchronously on this thread, so the date is stored before the provider
        // query below runs.
        streakEditor.commit()

        // Reads the streak count for today and falls back to yesterday. Both days are formatted
        // with dayDateFormat and appended to the provider's content URI.
        try {
            val calDateNow: Calendar = Calendar.getInstance()
            calDateNow.timeInMillis = System.currentTimeMillis()
            // Only the hour is zeroed. Minutes and seconds keep their current values, and
            // dayDateFormat decides which of them reach the URI.
            calDateNow.set(Calendar.HOUR_OF_DAY, 0)
            val todayDate = Date(calDateNow.timeInMillis)
            // Yesterday is exactly 86,400,000 ms earlier. That product fits in an Int, so no
            // overflow happens before it is subtracted from the Long time.
            val date = Date(todayDate.time - 24 * 3600 * 1000)
            val dateFormat = AppConstants.dayDateFormat
            val dateStr: String = dateFormat.format(date)
            val todayDateStr: String = dateFormat.format(todayDate)
            val todayDateUri =
                Uri.withAppendedPath(StreakContract.StreakEntry.CONTENT_URI, todayDateStr)
            val projection = arrayOf("date", "streak_count")
            var cr: ContentResolver? =
                requireActivity().contentResolver
            var cursor =
                cr!!.query(todayDateUri, projection, null, null, null)
            var duration = 0
            // Column 1 is streak_count from the projection. Each cursor is closed once it has been
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                // Today's row wins. Yesterday is queried only when today's cursor is null or
                // empty.
                duration = cursor.getInt(1)
                cursor.close()
            } else {
                // The first cursor is closed before it is replaced, so only one stays open at a
                // time.
                cursor?.close()
                cr = requireActivity().contentResolver
                val dateUri = Uri.withAppendedPath(
                    StreakContract.StreakEntry.CONTENT_URI, dateStr
                )
                cursor = cr!!.query(dateUri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    duration = cursor.getInt(1)
                }
                cursor?.close()
            }
            // A non-zero count is shown in bold black with the red flame, and "day" is used for
            // exactly 1. Zero keeps a normal, default-colored label with the gray flame.
            if (duration != 0) {
                binding.llStreakProgress.tvStreakDays.setTypeface(null, Typeface.BOLD)
                binding.llStreakProgress.tvStreakDays.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        requireActivity(), ColorRes.pure_black
                    )
                )
                if (duration == 1) {
                    binding.llStreakProgress.tvStreakDays.text = "$duration day"
                } else {
                    binding.llStreakProgress.tvStreakDays.text = "$duration days"
                }
                binding.llStreakProgress.tvStreakDays.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.ic_flame_red_24dp, 0, 0, 0
                )
            } else {
                binding.llStreakProgress.tvStreakDays.setTypeface(null, Typeface.NORMAL)
                binding.llStreakProgress.tvStreakDays.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        requireActivity(), ColorRes.default_textview
                    )
                )
                binding.llStreakProgress.tvStreakDays.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableIds.ic_flame_gray_24dp, 0, 0, 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This preference flag lets the analytic counts be fetched again on the next scroll into
        // the learning analysis block. The flag is cleared so it triggers only once.
        if (prefs.getBoolean("is_new_testupadte_analysis", false)) {
            testUpdateShown = false
            prefs.edit().putBoolean("is_new_testupadte_analysis", false).apply()
        }

        // Re-read on each resume with "0" as the default. It only affects the report card text,
        // and both branches keep that view hidden.
        catName = prefs.getString("catName", "0")
        if (!TextUtils.isEmpty(catName)) {
            if (catName!!.contains("Class") || catName!!.contains("class")) {
                binding.tvReportCard.visibility = View.GONE
                binding.tvReportCard.text = "Report Card"
            } else {
                binding.tvReportCard.visibility = View.GONE
            }
        }
        // Three cases for the money banner. A balance other than empty, "0" or "0.0", with nothing
        // purchased, shows the banner and hides the reward block. A non-zero balance after a
        // purchase only hides the banner. Any other case hides the banner and shows the reward
        // block. For example, "0.0" unpurchased falls to the last case.
        val currency = prefs.getString("total_emoney_currency", "₹")
        val emoney = prefs.getString("total_emoney", "")
        if (!TextUtils.isEmpty(emoney)
            && !emoney.equals("0", ignoreCase = true)
            && !emoney.equals("0.0", ignoreCase = true)
            && !contentPurchased
        ) {
            // Only a trailing ".0" is removed. "150.0" becomes "150", and "150.50" stays as it is.
            val emoneyValue = emoney!!.removeSuffix(".0")
            firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null)
            binding.llValmerixMoney.clEmoney.visibility = View.VISIBLE
            binding.llReward.llRewardContainer.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
            binding.llValmerixMoney.tvEmoneyAmount.text = "$currency$emoneyValue"
            binding.llValmerixMoney.clEmoney.setOnClickListener {
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.google.android.play.core.appupdate.d.H(activity)
                } else {
                    firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null)
                    CommonUtil.trackSource(mContext, "Timeline Total EMoney")
                    val bundle = Bundle()
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "User Timeline")
                    bundle.putString("ad_text", binding.llValmerixMoney.tvEmoneyAmount.text.toString())
                    bundle.putBoolean("apply_emoney", true)
                    val intent = Intent(mContext, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            }
        } else if (!TextUtils.isEmpty(emoney) && !emoney.equals("0", ignoreCase = true)
            && (!emoney.equals("0.0", ignoreCase = true) || contentPurchased)
        ) {
            // Reached when the balance is non-zero but contentPurchased is set. The banner is
            // hidden and the reward block is left as it was.
            binding.llValmerixMoney.clEmoney.visibility = View.GONE
        } else {
            binding.llValmerixMoney.clEmoney.visibility = View.GONE
            binding.llReward.llRewardContainer.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.VISIBLE
        }
        // The subscription check runs after the banner logic and overrides it, hiding the reward
        // block for subscribers.
        if (userCacheManager.isSubscribed()) {
            binding.llReward.llRewardContainer.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
        } else if (binding.llValmerixMoney.clEmoney.visibility != View.VISIBLE && !userCacheManager.isSubscribed()) {
            // An unsubscribed user without a visible money banner sees the reward block with the
            // fixed coupon code.
            binding.llReward.llRewardContainer.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.VISIBLE
            binding.llReward.tvCouponCode.text = "VALMERIX200"
            // The default here is "0", while the banner above uses "". A missing balance therefore
            // shows the "earn" text built from converted_earn_emoney.
            val totalEmoneyBalance = prefs.getString("total_emoney", "0")
            if (!TextUtils.isEmpty(totalEmoneyBalance) && !totalEmoneyBalance.equals(
                    "0",
                    ignoreCase = true
                )
            ) {
                // With a balance, the reward line shows the money icon, the currency and amount,
                // and the "your money" label. The label text is what tvEmoney's click handler
                // checks.
                val emoneyDrawable = androidx.core.content.ContextCompat.getDrawable(mContext, DrawableIds.reward_emoney)
                binding.llReward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(
                    emoneyDrawable,
                    null,
                    null,
                    null
                )
                binding.llReward.tvEmoney.text = "${prefs.getString("total_emoney_currency", "₹")}$totalEmoneyBalance"
                binding.llReward.tvEmoneyLabel.text = mContext.getString(StringIds.your_valmerix_money)
            } else {
                binding.llReward.tvEmoney.text = "${mContext.getString(StringIds.earn_a)} ${
                    prefs.getString("converted_earn_emoney", "")
                }"
            }
        }
    }

    override fun onValueSelected(entry: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        // Only bar chart entries are expected, because the entry is cast to BarEntry below.
        if (entry == null) return

        // Only logs the selected bar's bounds, pixel position and visible x range. Nothing on
        // screen changes.
        val bounds = chartBounds
        binding.accuracyChart.getBarBounds(entry as BarEntry, bounds)

        val position = binding.accuracyChart.getPosition(entry, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
        Log.i("bounds", bounds.toString())
        Log.i("position", position.toString())
        Log.i(
            "x-index", "low: " + binding.accuracyChart.lowestVisibleX + ", high: "
                    + binding.accuracyChart.highestVisibleX
        )

        // getPosition takes its point from MPAndroidChart's MPPointF pool, so it is returned to
        // the pool once logging is done.
        com.github.mikephil.charting.utils.MPPointF.recycleInstance(position)
    }

    /** The user's level and follow counts; ProfileFragment shows the refreshed user's here too. */
    fun showUserCounts(user: UserData) {
        // Level, followers and following are shown with CommonUtil.formatCount.
        binding.tvLevel.text = CommonUtil.formatCount(user.getLevel())
        // A server-provided follower or following text takes precedence. The count is formatted
        // only when that text is empty.
        if (!TextUtils.isEmpty(user.getFollowersText())) binding.tvFollowersValue.text = user.getFollowersText()
        else binding.tvFollowersValue.text = CommonUtil.formatCount(user.getFollowersCount())
        if (!TextUtils.isEmpty(user.getFollowingText())) binding.tvFollowingValue.text = user.getFollowingText()
        else binding.tvFollowingValue.text = CommonUtil.formatCount(user.getFollowingCount())
    }

    /**
     * Set by the scroll listener when the learning analysis block first becomes visible, which
     * starts one analytic-count fetch. onResume clears it when the "is_new_testupadte_analysis"
     * preference is set.
     */
    var testUpdateShown = false
    /**
     * Points to binding.mScroll. The scroll listener is attached to it once in onCreateView.
     */
    lateinit var scrollView: NestedScrollView

    /**
     * Loads the cached analysis stored under "UserProfile_Analysis_v2" and handles the first value
     * that arrives.
     */
    fun loadUserProfileAnalysis() {
        discussTabViewModel.loadOfflineData("UserProfile_Analysis_v2")
        // Observed with the host activity as owner, so the observer is not tied to this fragment's
        // view lifecycle.
        discussTabViewModel.userProfileAnalysis.observe(requireActivity(), Observer<Any?> { value ->
            val data = value as UserProfileAnalysisV2Response?
            if (isAdded && data != null) {
                // Order matters here. The analysis fills the lists and views first, then the exam
                // list is rebuilt, then the test results are requested with the enrolled data from
                // the same response.
                handleAnalysisResponse(this@AnalysisFragment, data)
                updateCourseList(data.getEnrolledData())
                loadTestAttemptedData(this@AnalysisFragment, data)
            }
            // Removes every observer registered on this LiveData with the host activity as owner.
            // This makes the load one-shot, and a later call must observe again.
            discussTabViewModel.userProfileAnalysis.removeObservers(hostActivity)
        })
    }

    /**
     * Requests course stats for the given days and course id ("0" means all courses). The response
     * goes to CourseStatsCallback.
     */
    fun loadCourseStats(days: Int, courseId: String?) {
        // Without a token nothing is requested, and the current content stays as it is.
        if (TextUtils.isEmpty(userCacheManager.getToken())) return

        // The no-data view and main content are hidden, and the shimmer is started, before the
        // request. They stay that way until the callback changes them.
        binding.nodataView.root.visibility = View.GONE
        val shimmerFrameLayout = binding.shimmerVIew.shimmerFrameLayout
        CommonUtil.startShimmer(shimmerFrameLayout)
        binding.llMainCOntent.visibility = View.GONE
        testInfoList.size
        val builder: CommonParams.Builder = CommonParams.Builder()
        builder.add(apiKey, "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        // CommonParams.Builder.add takes the value first and the key second, as in every request
        // built here.
        builder.add(courseId, "courseId")
        builder.add(days, "days")
        val commonParams = CommonParams(builder)
        userCacheManager.getToken()
        RestClient.getApi().getCourseStats(commonParams.getMap())
            .enqueue(CourseStatsCallback(this, hostActivity, commonParams.toString(), commonParams))
    }

    /**
     * Rebuilds the enrolled exam list from the response's enrolled data, or hides the exam block
     * when that data is null or empty.
     */
    fun updateCourseList(courses: ArrayList<*>?) {
        if (courses == null || courses.size == 0) {
            binding.llMyExam.visibility = View.GONE
            return
        } else binding.llMyExam.visibility = View.VISIBLE

        // For subscribed users, the child at index 3 of llMainCOntent is removed and llMyExam is
        // moved to index 8. The indices follow the layout's child order, and an out-of-range index
        // is caught and printed.
        if (userCacheManager.isSubscribed()) {
            try {
                binding.llMainCOntent.removeViewAt(3)
                if (binding.llMyExam.parent != null) {
                    (binding.llMyExam.parent as ViewGroup).removeView(binding.llMyExam)
                }
                binding.llMainCOntent.addView(binding.llMyExam, 8)
                binding.myexamSpearator.visibility = View.GONE
                binding.learningV.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        enrolledCourses.clear()
        // Every element is cast to UserEnrolledData. The count is stored as text, so a count of 3
        // becomes "3".
        for (course in courses as ArrayList<UserEnrolledData>) {
            enrolledCourses.add(
                EnrolledCategory(
                    course.getCatId(),
                    "" + course.getCount(),
                    course.getCatName(),
                    course.getImage()
                )
            )
        }

        // Only two exams show until "see more" is used. With 5 exams, visibleCount is 2 and the
        // link is visible. With 2 or fewer, all are shown and the link is hidden.
        if (enrolledCourses.size <= 2) {
            binding.tvSeeMore.visibility = View.GONE
            enrolledCoursesAdapter.visibleCount = enrolledCourses.size
        } else {
            enrolledCoursesAdapter.visibleCount = 2
            binding.tvSeeMore.visibility = View.VISIBLE
        }
        // The listener is replaced on each call, and the adapter is redrawn after visibleCount is
        // set.
        binding.tvSeeMore.setOnClickListener(ShowMoreClickListener(this))
        enrolledCoursesAdapter.notifyDataSetChanged()
    }

    /**
     * Draws accuracy and percentile as two bar sets over the same x positions, with a marker that
     * looks up test titles. Both lists must be non-empty, because the first element of each is
     * read below.
     */
    fun setupBarChart(accuracyData: ArrayList<BarEntry>, percentileData: ArrayList<BarEntry>) {
        val tf = Typeface.createFromAsset(hostActivity.assets, "fonts/lato_regular.ttf")

        // The x axis is sized for the longer of the two lists. updateTestCharts gives both lists
        // the same length.
        val groupCount: Int = accuracyData.size.coerceAtLeast(percentileData.size)

        binding.accuracyChart.description.isEnabled = false
        binding.accuracyChart.setDrawBorders(false)
        binding.accuracyChart.setPinchZoom(false)
        binding.accuracyChart.setDrawBarShadow(false)
        binding.accuracyChart.setDrawGridBackground(false)
        binding.accuracyChart.setMaxVisibleValueCount(100)
        // The marker gets its titles from getTitle, which searches rankedTests by value.
        val mv = BarChartMarkerView(hostActivity, LayoutIds.item_view_graph_marker)
        mv.setChartView(binding.accuracyChart)
        binding.accuracyChart.setMarker(mv)
        Objects.toString(accuracyData[0])
        Objects.toString(percentileData[0])

        val set1 = com.github.mikephil.charting.data.BarDataSet(accuracyData, "Accuracy")
        set1.setColor(
            androidx.core.content.ContextCompat.getColor(
                hostActivity, ColorRes.colorPrimary
            )
        )
        set1.setDrawValues(false)
        set1.setHighlightEnabled(true)
        set1.setHighLightAlpha(40)
        set1.highLightColor = androidx.core.content.ContextCompat.getColor(
            hostActivity, ColorRes.barchart_blue_selected
        )
        val set2 = com.github.mikephil.charting.data.BarDataSet(percentileData, "Percentile")
        set2.setColor(
            androidx.core.content.ContextCompat.getColor(
                hostActivity, ColorRes.barchrt_red
            )
        )
        set2.setDrawValues(false)
        set2.setHighlightEnabled(true)
        set2.setHighLightAlpha(40)
        set2.highLightColor = androidx.core.content.ContextCompat.getColor(
            requireActivity(), ColorRes.barchrt_red_selected
        )
        val data = com.github.mikephil.charting.data.BarData(set1, set2)
        // LargeValueFormatter formats values and axis labels with k/m suffixes for large numbers.
        data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        data.setValueTypeface(tf)
        data.notifyDataChanged()
        binding.accuracyChart.setData(data)
        val l = binding.accuracyChart.legend
        l.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)
        l.textColor = androidx.core.content.ContextCompat.getColor(
            requireActivity(), ColorRes.almost_black
        )
        l.setTypeface(tf)
        l.setYOffset(10f)
        l.setXOffset(10f)
        l.setYEntrySpace(10f)
        l.setTextSize(12f)

        val xAxis = binding.accuracyChart.xAxis
        xAxis.setTypeface(tf)
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawLabels(false)
        // The x axis ends half a bar plus 0.2 past the last index. With 10 entries and a bar width
        // of 0.85, it ends at 10.625.
        xAxis.setAxisMaximum(groupCount + binding.accuracyChart.barData.barWidth / 2 + 0.2f)
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisLineWidth(1.8f)
        xAxis.axisLineColor =
            androidx.core.content.ContextCompat.getColor(requireActivity(), ColorRes.bar_xaxisline_color)

        val leftAxis = binding.accuracyChart.axisLeft
        leftAxis.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setAxisLineWidth(2f)
        leftAxis.enableGridDashedLine(10f, 11f, 0f)
        leftAxis.setDrawGridLinesBehindData(true)
        leftAxis.setSpaceTop(35f)
        // The y axis starts at 0. updateTestCharts already clamps negative values to 0.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, ColorRes.almost_black))
        val rightAxis = binding.accuracyChart.axisRight
        rightAxis.isEnabled = false

        binding.accuracyChart.description.isEnabled = false

        binding.accuracyChart.notifyDataSetChanged()
        binding.accuracyChart.invalidate()
        val barchartVisibility = binding.accuracyChart.visibility
    }

    /**
     * Draws test percentages as one smooth filled line, with a limit line at 0 and a fixed y
     * range.
     */
    fun setupLineChart(percentageGraphData: ArrayList<Entry>) {
        // The marker maps each point's x back to rankedTests through LineChartMarkerView.
        val mv = LineChartMarkerView(hostActivity, LayoutIds.item_view_graph_marker)
        mv.setChartView(binding.percentageChart)
        binding.percentageChart.setMarker(mv)
        val tf = Typeface.createFromAsset(hostActivity.assets, "fonts/lato_regular.ttf")

        binding.percentageChart.setDragEnabled(true)
        binding.percentageChart.setScaleEnabled(true)
        val set1 = com.github.mikephil.charting.data.LineDataSet(percentageGraphData, "Percentage")
        set1.setColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.colorPrimary))
        // CUBIC_BEZIER with intensity 0.2 smooths the line between tests.
        set1.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER)
        set1.setCubicIntensity(0.2f)
        set1.setDrawFilled(true)
        set1.setDrawCircles(true)
        set1.setDrawIcons(false)
        set1.setDrawCircleHole(false)
        set1.setCircleHoleColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.barchrt_red))
        set1.setCircleColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.barchrt_red))
        set1.setValueTextColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.pure_black))
        set1.setValueTextSize(10f)
        set1.setDrawValues(false)
        set1.setValueTypeface(tf)
        set1.setFillColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.barchrt_red))
        set1.setFillAlpha(15)
        set1.setDrawVerticalHighlightIndicator(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.setFillFormatter(androidx.compose.runtime.x0(this, 3))
        set1.setValueFormatter(LineValueFormatter(this))

        val l = binding.percentageChart.legend
        l.setTextColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.almost_black))
        l.setFormToTextSpace(10f)
        l.setTypeface(tf)

        // The limit line at value 0 is added to the left axis, so it marks zero across the chart.
        val xl = com.github.mikephil.charting.components.LimitLine(0f)
        xl.setLineWidth(1.2f)
        xl.setLineColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.grey_new_1))
        xl.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
        binding.percentageChart.axisLeft.addLimitLine(xl)
        binding.percentageChart.xAxis.setDrawGridLines(false)
        binding.percentageChart.xAxis.setAxisLineWidth(1f)
        binding.percentageChart.xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE)
        binding.percentageChart.xAxis.setDrawLabels(false)
        binding.percentageChart.xAxis.setTextSize(10f)
        binding.percentageChart.xAxis.setTypeface(tf)
        binding.percentageChart.xAxis.setDrawAxisLine(false)
        binding.percentageChart.xAxis.setAxisLineColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.grey_new_1))

        val leftAxis = binding.percentageChart.axisLeft

        leftAxis.setSpaceBottom(-2.0f)
        leftAxis.setDrawAxisLine(true)
        leftAxis.setDrawLabels(true)
        // The fixed range from -5 to 110 keeps 0% and 100% points away from the chart edges.
        leftAxis.setAxisMaximum(110f)
        leftAxis.setAxisMinimum(-5f)
        leftAxis.setDrawGridLines(true)
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.setAxisLineColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.grey_new_1))
        leftAxis.setAxisLineWidth(1f)
        leftAxis.setTypeface(tf)
        leftAxis.setTextColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.almost_black))

        val rightAxis = binding.percentageChart.axisRight
        rightAxis.setTypeface(tf)
        rightAxis.setTextColor(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.almost_black))
        rightAxis.isEnabled = false

        binding.percentageChart.setDrawGridBackground(false)
        binding.percentageChart.description.isEnabled = false
        val dataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        dataSets.add(set1)
        val data = com.github.mikephil.charting.data.LineData(*dataSets.toTypedArray())
        // setData followed by notifyDataSetChanged and invalidate makes the chart redraw with the
        // new set.
        binding.percentageChart.setData(data)

        binding.percentageChart.notifyDataSetChanged()
        binding.percentageChart.invalidate()
        val percentageDataVisibility = binding.percentageChart.visibility
    }

    /**
     * Decides between the main content and the no-data view from whether testInfoList and
     * contentInfoList are both empty.
     */
    fun updateEmptyState(showEmptyView: Boolean) {
        // With both lists empty, true shows the main content and prepares the no-data message and
        // its "attempt a test" action. False hides the main content. In all branches the no-data
        // root stays hidden.
        if (testInfoList.size == 0 && contentInfoList.size == 0) {
            if (showEmptyView) {
                binding.llMainCOntent.visibility = View.VISIBLE
                binding.nodataView.root.visibility = View.GONE
                // The message is set only when mContext is initialized, which onAttach guarantees
                // before any view work.
                if (::mContext.isInitialized) {
                    binding.nodataView.tvMessage.text = emptyMessage
                    binding.nodataView.tvAction.text = mContext.getString(StringIds.attempt_a_test)
                }
                binding.nodataView.tvAction.visibility = View.VISIBLE
                binding.nodataView.tvAction.setOnClickListener(AttemptTestClickListener(this))
            } else {
                binding.llMainCOntent.visibility = View.GONE
                binding.nodataView.root.visibility = View.GONE
            }
        } else {
            // When either list has rows, the main content is shown and the no-data view is hidden.
            binding.nodataView.root.visibility = View.GONE
            binding.llMainCOntent.visibility = View.VISIBLE
        }
    }

    // type 1 matches the accuracy value, type 2 the percentile value
    fun getTitle(value: Float, type: Int): String {
        // Returns the title of the first ranked test whose accuracy (type 1) or percentile (type
        // 2) parses to exactly this value. Any other type, or no match, gives "". If two tests
        // share a value, the earlier one wins. A value that was clamped to 0 or defaulted from
        // unparsable text finds no match.
        for (test in rankedTests) {
            if (type != 1) {
                // toFloatOrNull yields null for unparsable text, and null never equals the value,
                // so such tests are skipped.
                if (type != 2 || value != test.getPercentile().toFloatOrNull()) {
                    continue
                }
                return test.getTitle()
            }
            if (value == test.getAccuracy().toFloatOrNull()) {
                return test.getTitle()
            }
        }
        return ""
    }

    /**
     * Dispatches by view id. Most branches first check CommonUtil.isNetworkAvailable and stop
     * there when it reports no network. The time filter and streak branches skip that check.
     */
    override fun onClick(v: View) {
        if (v.id == ViewIds.tvDetailAnalysis) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }
            firebaseAnalytics.logEvent("MyProfile_detailAnalysis_click", null)
            // Opens BaseFragActivity without extras.
            getActivity()!!.startActivity(Intent(getActivity(), BaseFragActivity::class.java))
        }
        if (v.id == ViewIds.rlLearningLevel) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }
            firebaseAnalytics.logEvent("MyProfile_levels_click", null)
            val builder = CommonParams.Builder()
            builder.add(apiKey, "apiKey")
            builder.add(userCacheManager.getToken(), "token")
            builder.add(userCacheManager.getUserId(), "UserId")
            val commonParams = CommonParams(builder)
            // Requests the user's level details on RxJava's io scheduler and delivers the result
            // on the main thread to ApiResultObserver.
            RestClient.getService().getUserLevelDetails(commonParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ApiResultObserver(this, 1))
        }
        if (v.id == ViewIds.tvContinueLearning) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }

            firebaseAnalytics.logEvent("MyProfile_emptyTest_attempt", null)
            // Opens UnAttemptedTestActivity from the no-data block's "continue learning" action.
            startActivity(Intent(getActivity(), UnAttemptedTestActivity::class.java))
        }
        if (v.id == ViewIds.cvShareProfile) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }
            firebaseAnalytics.logEvent("MyProfile_share_profile_button", null)
            // The loading dialog is dismissed in both callbacks. On success the returned URL is
            // shared as plain text through a chooser, and an empty URL shows an error toast.
            LoadingDialog.show(getActivity(), "Sharing your Profile...")
            val builder: CommonParams.Builder = CommonParams.Builder()
            builder.add(apiKey, "apiKey")
            builder.add(userCacheManager.getToken(), "token")
            builder.add(userCacheManager.getUserId(), "Id")
            builder.add(6, "type")
            builder.add(userCacheManager.getUserId(), "userId")
            builder.add(prefs.getString("catId", "0"), "catId")
            builder.add(prefs.getString("catName", "0"), "catName")
            builder.add(22, "linkType")
            val commonParams = CommonParams(builder)
            // The request also carries the user id under "Id" and "userId", the category id and
            // name, and the fixed type and linkType values.
            RestClient.getApi().createWebUrl(commonParams.getMap()).enqueue(
                object : ResponseResolver<FeedbackResponse>(
                    getActivity(), false, true, "CreateWebUrl", commonParams.toString()) {
                    override fun success(responseBody: FeedbackResponse) {
                        // When the fragment is detached, success does nothing at all, not even
                        // dismissing the dialog.
                        if (isAdded) {
                            LoadingDialog.dismiss()
                            if (!TextUtils.isEmpty(responseBody.getUrl())) {
                                val sharingIntent = Intent()
                                sharingIntent.action = Intent.ACTION_SEND
                                sharingIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Check my profile on StudyHub! ${responseBody.getUrl()}"
                                )
                                sharingIntent.type = "text/plain"
                                // The chooser opens only if some app can handle ACTION_SEND with
                                // text/plain.
                                if (sharingIntent.resolveActivity(getActivity()!!.packageManager) != null) {
                                    startActivity(Intent.createChooser(sharingIntent, "Share using"))
                                }
                            } else Toast.makeText(
                                getActivity(), StringIds.something_went_wrong,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun failure(error: APIError) {
                        // Failure always dismisses the dialog, and the toast is shown only while
                        // the fragment is attached.
                        LoadingDialog.dismiss()
                        if (isAdded) Toast.makeText(
                            getActivity(), StringIds.something_went_wrong,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        }
        // Shows the four time options in a bottom sheet with the current option checked. A pick
        // sets selectedDays and a course id, then reloads the stats.
        if (v.id == ViewIds.rlAllTimeFilter) {
            val adapter = ArrayAdapter(
                hostActivity, LayoutIds.item_text_checked, timeFilterOptions
            )
            val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(mContext)
            // The sheet is capped at 1800 px tall and opens to a 1500 px peek, with animation.
            bottomSheetDialog.behavior.maxHeight = 1800
            bottomSheetDialog.behavior.setPeekHeight(1500, true)
            val bindingSheet = BottomSheetListBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(bindingSheet.root)
            bindingSheet.tvTitle.text = "Filter by Time"
            val listFilter = bindingSheet.listView
            listFilter.adapter = adapter
            listFilter.isSelected = true
            listFilter.setItemChecked(selectedTimeFilter, true)
            adapter.notifyDataSetChanged()
            listFilter.onItemClickListener =
                AdapterView.OnItemClickListener { _, view, postion, _ ->
                    selectedTimeFilter = postion
                    selectedTimeView = view
                    // The picked row is set in the bold typeface loaded in onCreateView.
                    view.findViewById<TextView>(ViewIds.txV).typeface = boldTypeface
                    binding.rlAllTimeFilter.isSelected = true
                    // The filter label shows the picked option. Position 0 later clears its
                    // selected state.
                    binding.acpAlltime.text = timeFilterOptions[postion]
                    // courseId stays "0" (all courses) unless the branch finds a usable course.
                    var shouldLoad = false
                    var courseId = "0"
                    // All Time reloads the cached profile analysis, then the picked course's (or all
                    // courses') all-time stats with their learning time, as the course filter does.
                    if (postion == 0) {
                        // Position 0 uses the stored selectedCourseId, so a course picked earlier
                        // stays in force for all time.
                        binding.rlAllTimeFilter.isSelected = false
                        emptyMessage =
                            "$userFirstName, there's not enough activity to show analysis"
                        if (catName == null) {
                            binding.tvReportCard.visibility = View.GONE
                        } else if (catName!!.contains("Class") || catName!!.contains("class")) {
                            binding.tvReportCard.visibility = View.GONE
                            binding.tvReportCard.text = "Report Card"
                        } else {
                            binding.tvReportCard.visibility = View.GONE
                        }
                        // The cached analysis is reloaded, and its observer removes itself after
                        // one value.
                        loadUserProfileAnalysis()
                        selectedDays = 0
                        shouldLoad = true
                        courseId = selectedCourseId
                    } else if (postion == 1) {
                        emptyMessage =
                            "$userFirstName, there's not enough activity to show analysis"
                        if (catName!!.contains("Class") || catName!!.contains("class")) {
                            binding.tvReportCard.visibility = View.GONE
                            binding.tvReportCard.setText(StringIds.daily_report_card)
                        } else {
                            binding.tvReportCard.visibility = View.GONE
                        }
                        // For Yesterday, the stats request uses 1 day.
                        selectedDays = 1
                        shouldLoad = true
                        var course: Course? = null
                        // The picked course is used only when the index is in range. For example,
                        // index 2 with two courses leaves the id at "0".
                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size) {
                            course = courses[selectedCourseIndex]
                        }

                        // A course with an id sends that id. Both cases hide the content and
                        // insights blocks and clear userInfoList before the reload.
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            binding.llContent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            userInfoList.clear()
                            courseId = course.getCourseId()
                        } else {
                            binding.llContent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            userInfoList.clear()
                        }
                    } else if (postion == 2) {
                        emptyMessage =
                            "$userFirstName, there's not enough activity to show analysis"
                        if (catName!!.contains("Class") || catName!!.contains("class")) {
                            binding.tvReportCard.visibility = View.GONE
                            binding.tvReportCard.setText(StringIds.weekly_report_card)
                        } else {
                            binding.tvReportCard.visibility = View.GONE
                        }
                        // For 7 days, the same course handling applies with 7 days.
                        selectedDays = 7
                        shouldLoad = true
                        var course: Course? = null
                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size) {
                            course = courses[selectedCourseIndex]
                        }
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            binding.llContent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            userInfoList.clear()
                            courseId = course.getCourseId()
                        } else {
                            binding.llContent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            userInfoList.clear()
                        }
                    } else if (postion == 3) {
                        emptyMessage =
                            "$userFirstName, there's not enough activity to show analysis"
                        if (catName!!.contains("Class") || catName!!.contains("class")) {
                            binding.tvReportCard.visibility = View.GONE
                            binding.tvReportCard.setText(StringIds.thirty_d_report_card)
                        } else {
                            binding.tvReportCard.visibility = View.GONE
                        }
                        // For 30 days, the same course handling applies with 30 days.
                        selectedDays = 30
                        shouldLoad = true
                        var course: Course? = null
                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size) {
                            course = courses[selectedCourseIndex]
                        }
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            binding.llContent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            userInfoList.clear()
                            courseId = course.getCourseId()
                        } else {
                            binding.llContent.visibility = View.GONE
                            binding.cvInsights.visibility = View.GONE
                            userInfoList.clear()
                        }
                    }

                    // The time analysis block shows only for course position 0 with all time,
                    // matching the same check in the course sheet.
                    if (selectedCourseIndex == 0 && selectedDays == 0)
                        binding.lrTimeanAlysis.visibility = View.VISIBLE
                    else
                        binding.lrTimeanAlysis.visibility = View.GONE

                    // Each of the four branches sets shouldLoad, so every pick reloads the stats.
                    if (shouldLoad) {
                        loadCourseStats(selectedDays, courseId)
                    }

                    // State 5 is BottomSheetBehavior.STATE_HIDDEN, which closes the sheet after a
                    // pick.
                    bottomSheetDialog.behavior.setState(5)
                }
            // The sheet is shown only while the fragment is attached and the host is not
            // finishing.
            if (isAdded && activity != null && !requireActivity()
                    .isFinishing
            ) bottomSheetDialog.show()
        }
        if (v.id == ViewIds.cvFilterByCourseN) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }
            // Known course names open the sheet right away. Otherwise the attempted-course list is
            // requested, and CourseListObserver handles the result.
            if (courseNames.size > 0)
                showCourseFilterDialog()
            else
                fetchAttemptedCourses()
        }

        if (v.id == ViewIds.cvStreak) {
            firebaseAnalytics.logEvent("MyProfile_streaks_block_click", null)
            // The streak card plays the depth animation, and the detail screen opens 100 ms later.
            val animation = AnimationUtils.loadAnimation(context, AnimIds.anim_depth_effect)
            binding.llStreakProgress.cvStreak.startAnimation(animation)
            // Handler() binds to the current thread's looper. Click handlers run on the main
            // thread, so the start runs there.
            Handler().postDelayed(Runnable {
                startActivity(Intent(activity, StreakDetailActivityNew::class.java))
            }, 100L)
        }
        if (v.id == ViewIds.llStreakCompleted) {
            // The completed-streak card simply forwards to the streak card's click.
            binding.llStreakProgress.cvStreak.performClick()
        }
        if (v.id == ViewIds.cvFollowers) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }
            firebaseAnalytics.logEvent("MyProfile_followers_click", null)
            val followIntent = Intent(getActivity(), FollowActivity::class.java)
            val bundle = Bundle()
            // cvFollowers sends api_type 1 and cvFollowing sends 2. Both pass the cached user id
            // as a string.
            bundle.putInt("api_type", 1)
            bundle.putString("userid", userCacheManager.getUserId().toString())
            followIntent.putExtras(bundle)
            startActivity(followIntent)
        }
        if (v.id == ViewIds.cvFollowing) {
            val activity = requireActivity()
            if (!CommonUtil.isNetworkAvailable(activity)) {
                com.google.android.play.core.appupdate.d.H(requireActivity())
                return
            }
            firebaseAnalytics.logEvent("MyProfile_following_click", null)
            val followIntent = Intent(getActivity(), FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 2)
            bundle.putString("userid", userCacheManager.getUserId().toString())
            followIntent.putExtras(bundle)
            startActivity(followIntent)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Shows the course names in a bottom sheet with the current index checked. A valid pick
     * reloads the stats for that course, or for all courses, with the current days.
     */
    fun showCourseFilterDialog() {
        val adapter = ArrayAdapter(
            hostActivity,
            LayoutIds.item_text_checked,
            courseNames
        )

        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(mContext)
        bottomSheetDialog.behavior.maxHeight = 1800
        bottomSheetDialog.behavior.setPeekHeight(1500, true)
        // Besides the height limits used by the time sheet, this sheet is capped at 1300 px wide.
        bottomSheetDialog.behavior.maxWidth = 1300

        val b = bottomSheetDialog.behavior.state

        val bindingSheet = BottomSheetListBinding.inflate(
            layoutInflater
        )
        bottomSheetDialog.setContentView(bindingSheet.root)

        val listFilter = bindingSheet.listView
        listFilter.adapter = adapter
        // An index of -1 or out of range checks no row.
        listFilter.setItemChecked(selectedCourseIndex, true)
        listFilter.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, postion, _ ->
                if (postion != -1 && postion < courses.size) {
                    // A position outside courses is ignored, apart from the position-0 and
                    // visibility checks below.
                    view.findViewById<TextView>(ViewIds.txV).typeface = boldTypeface
                    // Any valid pick hides the joining date.
                    binding.llJoiningDate.visibility = View.GONE
                    selectedCourseIndex = postion
                    binding.cvFilterByCourseN.isSelected = true
                    binding.tvFilterByCourse.text = courseNames[postion]

                    val course: Course? = courses[postion]

                    // A course with an id becomes selectedCourseId and is loaded for selectedDays.
                    if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                        binding.llContent.visibility = View.GONE
                        binding.cvInsights.visibility = View.GONE
                        userInfoList.clear()
                        selectedCourseId = course.getCourseId()
                        binding.cvFilterByCourseN.isSelected = true
                        binding.tvFilterByCourse.text = courseNames[selectedCourseIndex]
                        loadCourseStats(selectedDays, selectedCourseId)
                    } else if (selectedDays == 0) {
                        // A pick without a course id under all time either fetches the course
                        // list, when no names are known, or reloads all courses.
                        userInfoList.clear()
                        binding.cvFilterByCourseN.isSelected = false
                        if (courseNames.size == 0) {
                            fetchAttemptedCourses()
                        } else {
                            selectedCourseId = "0"
                            loadCourseStats(selectedDays, "0")
                        }
                    } else {
                        // A pick without a course id under a day filter reloads all courses for
                        // those days, and hides the content and insights blocks.
                        binding.llContent.visibility = View.GONE
                        binding.cvInsights.visibility = View.GONE
                        userInfoList.clear()
                        selectedCourseId = "0"
                        loadCourseStats(selectedDays, "0")
                    }
                }

                // Position 0 shows the filter as unselected, like "all courses".
                if (postion == 0)
                    binding.cvFilterByCourseN.isSelected = false

                if (postion == 0 && selectedDays == 0)
                    binding.lrTimeanAlysis.visibility = View.VISIBLE
                else
                    binding.lrTimeanAlysis.visibility = View.GONE

                // Closes the sheet with STATE_HIDDEN after any pick.
                bottomSheetDialog.behavior.setState(5)
            }
        if (isAdded && activity != null && !requireActivity()
                .isFinishing
        ) bottomSheetDialog.show()
    }

    /**
     * Requests the courses with attempted tests on RxJava's io scheduler. CourseListObserver
     * receives the result on the main thread.
     */
    fun fetchAttemptedCourses() {
        val builder: CommonParams.Builder = CommonParams.Builder()
        builder.add(apiKey, "apiKey")
        builder.add(userCacheManager.getToken(), "token")
        builder.add(userCacheManager.getUserId(), "UserId")
        val commonParams = CommonParams(builder)
        RestClient.getService().getCourseListOfAttemptedTest(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CourseListObserver(this, 1))
    }

    /**
     * Builds the screen the first time. When the view is created again it only restarts the
     * shimmer and re-attaches the observers. In every case it then fills the learning time, the
     * failed-payment banner and a few shared click handlers.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept across view recreation, so this branch runs once per fragment
        // instance.
        super.onCreateView(inflater, container, savedInstanceState)
        if (!::binding.isInitialized) {
            binding = FragmentAnalysisNewBinding.inflate(layoutInflater)
            // The activity-scoped ViewModel is shared with the host. DiscussTabViewModel below is
            // scoped to this fragment.
            myActivityViewModel = ViewModelProvider(requireActivity())[MyActivityViewModel::class.java]
            scrollView = binding.mScroll
            // The shimmer runs until handleAnalysisResponse stops it.
            binding.shimmerVIew.tvLoadingMessage.text = CommonUtil.getLoadingMessage(mContext)
            CommonUtil.startShimmer(binding.shimmerVIew.shimmerFrameLayout)
            firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
            if (arguments != null) {
                joiningDate = requireArguments().getString("joining_date", "")
            }
            // The adapters created below hold these exact list instances. Later code must clear
            // and refill them rather than assign new ones.
            contentInfoList = ArrayList()
            testInfoList = ArrayList()
            userInfoList = ArrayList()
            testList = ArrayList()
            courseNames = ArrayList()
            courses = ArrayList()
            // catId and catName default to "0" when unset.
            prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext)
            catId = prefs.getString("catId", "0")
            catName = prefs.getString("catName", "0")
            userLevelPrefs = mContext.getSharedPreferences("user_level", Context.MODE_PRIVATE)
            streakPrefs = mContext.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
            courseAdapter = CourseFilterAdapter(hostActivity, courseNames, true)
            courseAdapter.selectedPosition = selectedCourseIndex
            boldTypeface = Typeface.createFromAsset(hostActivity.assets, "fonts/lato_bold.ttf")
            discussTabViewModel =
                ViewModelProvider(this)[DiscussTabViewModel::class.java]

            // The weekly check below calls loadCourseStats, which needs userCacheManager and
            // testInfoList. Both are set by this point.
            userCacheManager = UserCacheManager(hostActivity)
            if (userCacheManager.getUserData() != null) {
                contentPurchased = userCacheManager.getUserData().isPurchased()
            }
            userFirstName = userCacheManager.getUserName()
            try {
                // Splits the name on single spaces and drops trailing empty parts. "First Last"
                // gives "First", and "Solo" stays whole. Any exception falls back to the full
                // name.
                val nameParts = userCacheManager.getUserName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                userFirstName =
                    if (nameParts.size > 1) userCacheManager.getUserName().split(" ".toRegex())[0]
                    else userCacheManager.getUserName()
            } catch (e: Exception) {
                userFirstName = userCacheManager.getUserName()
            }

            // The followers "view all" link and the share card are shown only once content has
            // been purchased.
            if (contentPurchased) {
                binding.tvViewallFollower.visibility = View.VISIBLE
                binding.cvShareProfile.visibility = View.VISIBLE
            } else {
                binding.tvViewallFollower.visibility = View.GONE
                binding.cvShareProfile.visibility = View.GONE
            }
            binding.tvViewallFollower.setOnClickListener(ToggleValueListener(this))

            // A ProfileFragment parent's weekly flag starts the screen on 7-day stats for all
            // courses; NewProfileActivity hosts this fragment directly.
            if ((parentFragment as? ProfileFragment)?.openWeeklyAnalysis == true) {
                // Moves the filter label and state to 7 days for all courses before the stats
                // request.
                selectedCourseId = "0"
                selectedDays = 7
                binding.acpAlltime.text = "7 days"
                loadCourseStats(7, selectedCourseId)
            }
            // The same message is set again by each time filter pick.
            emptyMessage = "$userFirstName, there's not enough activity to show analysis"
            binding.rvWeakTests.setNestedScrollingEnabled(false)
            // LinearLayoutManager orientation 0 is horizontal (weak tests) and 1 is vertical (the
            // other lists).
            binding.rvWeakTests.layoutManager = LinearLayoutManager(hostActivity, 0, false)
            binding.rvTests.setNestedScrollingEnabled(false)
            binding.rvContent.setNestedScrollingEnabled(false)
            testAdapter = UserInfoAdapter(hostActivity, testInfoList, false, false)
            binding.rvTests.layoutManager = LinearLayoutManager(hostActivity, 1, false)
            binding.rvTests.adapter = testAdapter
            contentAdapter = UserInfoAdapter(hostActivity, contentInfoList, true, false)
            binding.rvContent.layoutManager = LinearLayoutManager(hostActivity, 1, false)
            binding.rvContent.adapter = contentAdapter

            binding.cvFollowers.setOnClickListener(this)
            binding.cvFollowing.setOnClickListener(this)
            binding.tvDetailAnalysis.setOnClickListener(this)
            binding.rlLearningLevel.setOnClickListener(this)
            binding.acpAlltime.isSelected = false
            // The order of these labels fixes the position-to-days mapping in the time sheet.
            timeFilterOptions = ArrayList()
            timeFilterOptions.add("All Time")
            timeFilterOptions.add("Yesterday")
            timeFilterOptions.add("7 days")
            timeFilterOptions.add("30 days")
            // Animates the charts and logs block views the first time each block scrolls into view
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollPosition, _, _ ->
                val scrolledPercent = scrollPosition.toDouble() / view.getChildAt(0).height * 100.0
                // Scroll depth as a percent of the content height. With 4000 px of content and a
                // scroll of 1200 px, 30% sets only the 25% flag. These flags are set but no event
                // is logged for them.
                if (scrolledPercent >= 25.0 && scrolledPercent < 50.0 && !scroll25Logged) {
                    scroll25Logged = true
                } else if (scrolledPercent >= 50.0 && scrolledPercent < 100.0 && !scroll50Logged) {
                    scroll50Logged = true
                } else if (scrolledPercent == 100.0 && !scroll100Logged) {
                    scroll100Logged = true
                }
                // getLocalVisibleRect overwrites rect on each call. The scroll view's hit rect
                // stored here only serves as scratch space for the checks below.
                val rect = Rect()
                binding.mScroll.getHitRect(rect)
                Log.d("scrollerValue", "onScrollChange: ")
                scrollY = scrollPosition
                // The score chart animates once the scroll passes its pivot plus 700 px plus its
                // height. The pivot is the card's center unless set otherwise, so a 600 px card
                // needs a scroll beyond 1600 px.
                val pastPercentageChart = view.scrollY > binding.cvPercentageChart.pivotY +
                        700.0f + binding.cvPercentageChart.height
                if (binding.cvPercentageChart.getLocalVisibleRect(rect) && !percentileChartLogged
                    && pastPercentageChart
                ) {
                    percentileChartLogged = true
                    binding.percentageChart.animateY(1600, com.github.mikephil.charting.animation.Easing.EaseInOutQuad)
                    firebaseAnalytics.logEvent("Analysis_score_variation_view", null)
                }
                // The accuracy chart uses the same threshold rule, with its own card's pivot and
                // height.
                val pastAccuracyChart = view.scrollY > binding.cvAccuracyChart.pivotY +
                        700.0f + binding.cvAccuracyChart.height
                if (binding.cvAccuracyChart.getLocalVisibleRect(rect) && !accuracyChartLogged
                    && pastAccuracyChart
                ) {
                    accuracyChartLogged = true
                    binding.accuracyChart.animateY(1500, com.github.mikephil.charting.animation.Easing.Linear)
                }
                // The pie needs a scroll of at least its pivot plus a quarter of its height, using
                // integer division. For an 800 px card that is 400 + 200 = 600 px.
                val reachedPieChart = view.scrollY >= binding.cvPieChart.pivotY +
                        binding.cvPieChart.height / 4
                // The pie is built here, not when data arrives. It uses whatever counts
                // handleAnalysisResponse last stored.
                if (binding.cvPieChart.getLocalVisibleRect(rect) && reachedPieChart && !pieChartLogged) {
                    pieChartLogged = true
                    val correct = correctCount
                    // With both counts zero, nothing is drawn.
                    if (correct != 0 || incorrectCount != 0) {
                        val incorrect = incorrectCount
                        val notAttempted = unattemptedCount
                        Typeface.createFromAsset(hostActivity.assets, "fonts/lato_regular.ttf")
                        val blackTypeface = Typeface.createFromAsset(hostActivity.assets, "fonts/lato_black.ttf")
                        binding.pieChart.setUsePercentValues(true)
                        binding.pieChart.description.isEnabled = false
                        binding.pieChart.setExtraOffsets(5.0f, 10.0f, 5.0f, 10.0f)
                        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)
                        binding.pieChart.setCenterTextTypeface(blackTypeface)
                        binding.pieChart.setCenterText("Test Questions\nAnalysis")
                        binding.pieChart.setCenterTextColor(
                            androidx.core.content.ContextCompat.getColor(mContext, ColorRes.black_white)
                        )
                        binding.pieChart.setCenterTextSize(12.0f)
                        binding.pieChart.setDrawHoleEnabled(true)
                        binding.pieChart.setHoleColor(
                            androidx.core.content.ContextCompat.getColor(mContext, ColorRes.white_black)
                        )
                        // -1 is opaque white as an ARGB int.
                        binding.pieChart.setTransparentCircleColor(-1)
                        binding.pieChart.setTransparentCircleAlpha(116)
                        binding.pieChart.setHoleRadius(43.0f)
                        binding.pieChart.setTransparentCircleRadius(47.0f)
                        binding.pieChart.setDrawCenterText(true)
                        binding.pieChart.setRotationAngle(60.0f)
                        binding.pieChart.setRotationEnabled(true)
                        binding.pieChart.setHighlightPerTapEnabled(true)
                        val legend = binding.pieChart.legend
                        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM)
                        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT)
                        legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL)
                        legend.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, ColorRes.almost_black))
                        legend.setTextSize(14.0f)
                        legend.setDrawInside(false)
                        legend.setXEntrySpace(7.0f)
                        legend.setYEntrySpace(0.0f)
                        legend.setYOffset(0.0f)
                        binding.pieChart.setEntryLabelColor(-1)
                        binding.pieChart.setUsePercentValues(false)
                        binding.pieChart.setEntryLabelTextSize(10.0f)
                        binding.pieChart.setHighlightPerTapEnabled(true)
                        // Each slice is added only if its count is non-zero, in the order correct,
                        // incorrect, not attempted.
                        val entries = ArrayList<PieEntry>()
                        if (correct != 0) {
                            entries.add(PieEntry(correct.toFloat(), "Correct"))
                        }
                        if (incorrect != 0) {
                            entries.add(PieEntry(incorrect.toFloat(), "Incorrect"))
                        }
                        if (notAttempted != 0) {
                            entries.add(PieEntry(notAttempted.toFloat(), "Not \nAttempted"))
                        }
                        val dataSet = com.github.mikephil.charting.data.PieDataSet(entries, "")
                        dataSet.setValueTextColor(androidx.core.content.ContextCompat.getColor(mContext, ColorRes.white_white))
                        dataSet.setValueTextSize(13.0f)
                        dataSet.setDrawIcons(false)
                        dataSet.setValueTypeface(blackTypeface)
                        // Colors go to slices by index. With correct at 0, incorrect at 4 and
                        // unattempted at 2, the incorrect slice takes the primary color and the
                        // not-attempted slice takes red.
                        val colors = ArrayList<Int>()
                        colors.add(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.colorPrimary))
                        colors.add(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.barchrt_red))
                        colors.add(androidx.core.content.ContextCompat.getColor(hostActivity, ColorRes.grey_new666))
                        for (color in com.github.mikephil.charting.utils.ColorTemplate.PASTEL_COLORS) {
                            colors.add(color)
                        }
                        dataSet.setColors(colors)
                        // PieValueFormatter formats the slice values.
                        dataSet.setValueFormatter(PieValueFormatter(this))
                        val pieData = com.github.mikephil.charting.data.PieData(dataSet)
                        binding.pieChart.setData(pieData)
                        binding.pieChart.setDrawEntryLabels(false)
                        binding.pieChart.setEntryLabelColor(
                            androidx.core.content.ContextCompat.getColor(mContext, ColorRes.white_white)
                        )
                        binding.pieChart.setEntryLabelTypeface(blackTypeface)
                        binding.pieChart.setEntryLabelTextSize(11.0f)
                        binding.pieChart.invalidate()
                        binding.pieChart.animateY(960, com.github.mikephil.charting.animation.Easing.EaseInOutCubic)
                        firebaseAnalytics.logEvent("Analysis_test_ques_analysis_view", null)
                    }
                }
                // Each block logs its view event only the first time it is visible.
                if (binding.llTests.getLocalVisibleRect(rect) && !testsBlockLogged) {
                    testsBlockLogged = true
                    firebaseAnalytics.logEvent("Analysis_tests_block_view", null)
                }
                if (binding.llContent.getLocalVisibleRect(rect) && !contentBlockLogged) {
                    contentBlockLogged = true
                    firebaseAnalytics.logEvent("Analysis_content_block_view", null)
                }
                if (binding.llStreakProgress.cvStreak.getLocalVisibleRect(rect) && !streakBlockLogged) {
                    streakBlockLogged = true
                    firebaseAnalytics.logEvent("MyProfile_streaks_block_view", null)
                }
                // The learning analysis block fetches analytic counts once, until onResume clears
                // testUpdateShown.
                if (binding.llLearningAnalysis.getLocalVisibleRect(rect) && !testUpdateShown) {
                    testUpdateShown = true
                    if (CommonUtil.isNetworkAvailable(requireActivity())) {
                        val builder = CommonParams.Builder()
                        builder.add(userCacheManager.getToken(), "token")
                        builder.add(apiKey, "apiKey")
                        val commonParams = CommonParams(builder)
                        // Online, the counts come from the API through AnalyticCountCallback.
                        RestClient.getService().getUserAnalyticCount(commonParams.getMap())
                            .enqueue(AnalyticCountCallback(this, requireActivity(), commonParams.toString()))
                    } else {
                        // Offline, the cached "GetUserAnalyticsCounts" data is observed with the
                        // activity as owner through AnalyticCountObserver.
                        discussTabViewModel.loadOfflineData("GetUserAnalyticsCounts")
                        discussTabViewModel.analyticCounts.observe(requireActivity(), AnalyticCountObserver(this, 0))
                    }
                }
            })
            binding.customPlaceholder.cvOfflineContent.setOnClickListener {
                startActivity(Intent(activity, OfflineContentActivity::class.java))
            }
            // Clearing the placeholder filter only resets the course label and its selected state.
            // No stats are reloaded.
            binding.customPlaceholder.tvClearFilter.setOnClickListener {
                binding.tvFilterByCourse.setText(StringIds.all_courses)
                binding.tvFilterByCourse.isSelected = false
            }
            // Tapping an enrolled exam requests subscription details for that category and shows a
            // loading dialog. SubscriptionDetailsCallback handles the result.
            enrolledCoursesAdapter = EnrolledCategoryAdapter(requireActivity(), enrolledCourses, object : ItemClickCallback {
                override fun onItemClick(position: Int, view: View) {
                    if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                        com.google.android.play.core.appupdate.d.H(requireActivity())
                        return
                    }
                    // A position beyond enrolledCourses is ignored.
                    if (enrolledCourses.size > position) {
                        val selectedCatName = enrolledCourses[position].getCatName()
                        val selectedCatId = enrolledCourses[position].getCatId()
                        if (isAdded) {
                            LoadingDialog.show(requireActivity(), "Loading")
                            val builder = CommonParams.Builder()
                            builder.add(apiKey, "apiKey")
                            builder.add(userCacheManager.getToken(), "token")
                            builder.add(selectedCatName, "catname")
                            // The bundle id is sent empty and the course as "0".
                            builder.add("", "bundleid")
                            builder.add("0", "course")
                            builder.add(selectedCatId, "catid")
                            val commonParams = CommonParams(builder)
                            RestClient.getApi().getSubscriptionDetails(commonParams.getMap())
                                .enqueue(
                                    SubscriptionDetailsCallback(
                                        this@AnalysisFragment, requireActivity(),
                                        commonParams.toString(), selectedCatId, selectedCatName
                                    )
                                )
                        }
                    }
                }
            })
            // Nested scrolling is off, so the list scrolls with the outer NestedScrollView.
            binding.rvMyExam.setNestedScrollingEnabled(false)
            binding.rvMyExam.layoutManager = LinearLayoutManager(hostActivity, 1, false)
            binding.rvMyExam.adapter = enrolledCoursesAdapter

            goodInsights = ArrayList()
            badInsights = ArrayList()
            goodInsightsAdapter = InsightsAdapter(goodInsights)
            badInsightsAdapter = InsightsAdapter(badInsights)
            binding.rvGoodInsights.layoutManager = LinearLayoutManager(hostActivity, 1, false)
            binding.rvBadInsights.layoutManager = LinearLayoutManager(hostActivity, 1, false)
            binding.rvGoodInsights.adapter = goodInsightsAdapter
            binding.rvBadInsights.adapter = badInsightsAdapter

            enrolledCoursesAdapter.source = "MyProfile"
            // The reward block starts hidden and is decided below.
            binding.llReward.llRewardContainer.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
            binding.noDataAnalysis.tvContinueLearning.setOnClickListener(this)
            binding.cvShareProfile.setOnClickListener(this)
            binding.rlAllTimeFilter.setOnClickListener(this)
            binding.llStreakProgress.cvStreak.setOnClickListener(this)
            binding.llStreakCompleted.root.setOnClickListener(this)
            binding.cvFilterByCourseN.setOnClickListener(this)
            // Follow counts come from the cached user until ProfileFragment supplies a refreshed
            // one.
            val user = userCacheManager.getUserData()
            if (user != null) showUserCounts(user)

            val activity = requireActivity()
            // Online, the shared profileAnalysis LiveData is observed for the lifetime of this
            // view. Offline, the cached analysis is loaded once.
            if (CommonUtil.isNetworkAvailable(activity)) {
                myActivityViewModel.profileAnalysis.observe(viewLifecycleOwner, LiveDataObserver(this))
            } else loadUserProfileAnalysis()

            // Learning time is observed in both cases. UserLiveDataObserver receives each value.
            myActivityViewModel.learningTime.observe(viewLifecycleOwner, UserLiveDataObserver(this, 0))

            binding.tvJoiningDate.text = StringBuilder()
                .append("Joined StudyHub on ")
                .append(DateFormatUtil.formatDate(joiningDate))
            // Class categories start with the daily report card text.
            if (!TextUtils.isEmpty(catName) && (catName!!.contains("Class") || catName!!.contains("class"))) binding.tvReportCard.text =
                getString(StringIds.daily_report_card)
            val currency = prefs.getString("total_emoney_currency", "₹")
            val emoney = prefs.getString("total_emoney", "")
            // These are the same rules as onResume's reward block, except that here every
            // unsubscribed user gets the reward block shown first. The money banner check below
            // then hides it again when the banner is shown.
            if (userCacheManager.isSubscribed()) {
                binding.llReward.llRewardContainer.visibility = View.GONE
                binding.separator1.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
            } else {
                binding.llReward.llRewardContainer.visibility = View.VISIBLE
                binding.tvRewards.visibility = View.VISIBLE
                binding.llReward.tvCouponCode.text = "VALMERIX200"
                // A missing balance defaults to "0", which shows the "earn" text instead of an
                // amount.
                val totalEmoneyBalance = prefs.getString("total_emoney", "0")
                if (!TextUtils.isEmpty(totalEmoneyBalance) && !totalEmoneyBalance.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    val emoneyDrawable =
                        androidx.core.content.ContextCompat.getDrawable(
                            mContext, DrawableIds.reward_emoney
                        )
                    binding.llReward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(
                        emoneyDrawable,
                        null,
                        null,
                        null
                    )
                    binding.llReward.tvEmoney.text =
                        "${prefs.getString("total_emoney_currency", "₹")}$totalEmoneyBalance"
                    binding.llReward.tvEmoneyLabel.text = mContext.getString(StringIds.your_valmerix_money)
                } else {
                    binding.llReward.tvEmoney.text =
                        "${mContext.getString(StringIds.earn_a)} ${
                            prefs.getString("converted_earn_emoney", "")
                        }"
                }
            }

            binding.llReward.tvEmoney.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Without a network nothing opens.
                    if (!CommonUtil.isNetworkAvailable(mContext)) {
                        com.google.android.play.core.appupdate.d.H(mContext)
                    } else {
                        firebaseAnalytics.logEvent("More_Rewards_LearnEarn", null)
                        // The label text decides the action. With a balance, payment opens.
                        // Otherwise the host's share-app view is clicked when the host is
                        // HomeActivity.
                        if (binding.llReward.tvEmoneyLabel.text.equals(mContext.getString(StringIds.your_valmerix_money))) {
                            val bundle = Bundle()
                            bundle.putString("catId", prefs.getString("catId", "0"))
                            bundle.putString("catName", prefs.getString("catName", "0"))
                            bundle.putString("courseId", "0")
                            val intent = Intent(mContext, PaymentBaseActivity::class.java)
                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        } else {
                            (mContext as? HomeActivity)?.findViewById<View>(ViewIds.tvShareApp)?.performClick()
                        }
                    }
                }
            })
            binding.llReward.tvCouponCode.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!CommonUtil.isNetworkAvailable(mContext)) {
                        com.google.android.play.core.appupdate.d.H(mContext)
                    } else {
                        firebaseAnalytics.logEvent("More_Rewards_Coupon", null)
                        val bundle = Bundle()
                        bundle.putString("catId", prefs.getString("catId", "0"))
                        bundle.putString("catName", prefs.getString("catName", "0"))
                        bundle.putString("courseId", "0")
                        // The coupon opens payment with the same fixed invite code shown on
                        // tvCouponCode.
                        bundle.putString("inviteCode", "VALMERIX200")
                        val intent = Intent(mContext, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        mContext.startActivity(intent)
                    }
                }
            })
            // This banner check matches onResume's. Only the first branch attaches the click that
            // opens payment with apply_emoney set.
            if (!TextUtils.isEmpty(emoney) && !emoney.equals("0", ignoreCase = true)
                && !emoney.equals("0.0", ignoreCase = true)
                && !contentPurchased
            ) {
                val emoneyValue = emoney!!.removeSuffix(".0")
                firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null)
                binding.llValmerixMoney.clEmoney.visibility = View.VISIBLE
                binding.llReward.llRewardContainer.visibility = View.GONE
                binding.separator1.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
                // The banner background drawable is applied only on API 23 (M) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.llValmerixMoney.llEmoneyContainer.background =
                        androidx.core.content.ContextCompat.getDrawable(requireActivity(), DrawableIds.learn_emony_bg)
                }
                binding.llValmerixMoney.tvEmoneyAmount.text = "$currency$emoneyValue"
                // The click passes the shown amount as ad_text, with "User Timeline" as the source
                // and course "0".
                binding.llValmerixMoney.clEmoney.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (!CommonUtil.isNetworkAvailable(activity)) {
                            com.google.android.play.core.appupdate.d.H(getActivity())
                        } else {
                            firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null)
                            CommonUtil.trackSource(mContext, "Timeline Total EMoney")
                            val bundle = Bundle()
                            bundle.putString("catId", catId)
                            bundle.putString("catName", catName)
                            bundle.putString("courseId", "0")
                            bundle.putString("source", "User Timeline")
                            bundle.putString("ad_text", binding.llValmerixMoney.tvEmoneyAmount.text.toString())
                            bundle.putBoolean("apply_emoney", true)
                            val intent = Intent(mContext, PaymentBaseActivity::class.java)
                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        }
                    }
                })
            } else if (!TextUtils.isEmpty(emoney) && !emoney.equals("0", ignoreCase = true)
                && (!emoney.equals("0.0", ignoreCase = true) || contentPurchased)
            ) {
                // A non-zero balance after a purchase hides the banner without touching the reward
                // block.
                binding.llValmerixMoney.clEmoney.visibility = View.GONE
            } else {
                // A zero, "0.0" or empty balance hides the banner and shows the reward block.
                binding.llValmerixMoney.clEmoney.visibility = View.GONE
                binding.llReward.llRewardContainer.visibility = View.VISIBLE
                binding.tvRewards.visibility = View.VISIBLE
            }
        } else {
            // When the view is recreated, only the shimmer restarts. The observers are re-attached
            // to the new viewLifecycleOwner because LiveData drops observers whose owner has been
            // destroyed.
            binding.shimmerVIew.tvLoadingMessage.text = CommonUtil.getLoadingMessage(mContext)
            CommonUtil.startShimmer(binding.shimmerVIew.shimmerFrameLayout)
            // The offline cache is not reloaded on this path.
            if (CommonUtil.isNetworkAvailable(requireActivity())) {
                myActivityViewModel.profileAnalysis.observe(viewLifecycleOwner, LiveDataObserver(this))
            }
            myActivityViewModel.learningTime.observe(viewLifecycleOwner, UserLiveDataObserver(this, 0))
        }
        // prefs is set only in the first-creation branch, and it is always set by the time the
        // binding exists.
        if (::prefs.isInitialized) {
            // Written as "Nm" by updateLearningTime. "0m" is shown until a value has been cached.
            binding.tvLearningTime.text = prefs.getString("learningTime", "0m")
        }
        // The lines below run on every onCreateView, first or repeated.
        catName = prefs.getString("catName", "0")
        failedBundleTitle = prefs.getString("failed_bundle_title", "")
        val failedFinalAmount = prefs.getString("failed_final_amount", "")
        val failedCurrency = prefs.getString("failed_currency_symbol", "")
        val failedCatId = prefs.getString("failed_catid", "")
        val failedBundleId = prefs.getInt("failed_bundle_id", 0)
        val failedCourseId = prefs.getString("failed_courseid", "")
        val failedCatName = prefs.getString("failed_cat_name", "")
        // The failed-payment banner is shown only when "failed_status" is true and a bundle title
        // is stored.
        if (prefs.getBoolean("failed_status", false) && !TextUtils.isEmpty(failedBundleTitle)) {
            Log.d("TAG", "onCreate: -----\$failedFinalAmount----\$failedPaymentTitle")
            // Collapses repeated words in the failed bundle title
            val pattern: Pattern = Pattern.compile("\\b(\\w+)(\\s+\\w+)*\\b(\\s+\\1)(\\s+\\w+)*\\b")
            // The pattern matches a span from a word to a later repeat of it. That span is
            // replaced by its distinct words in first-seen order, so "Maths Pack Maths" becomes
            // "Maths Pack".
            val matcher: Matcher = pattern.matcher(failedBundleTitle!!)

            val sb = StringBuffer()
            while (matcher.find()) {
                val group = matcher.group()
                val words = group.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // LinkedHashSet keeps the first occurrence of each word and preserves order.
                val uniqueWords = words.toCollection(LinkedHashSet())
                matcher.appendReplacement(sb, uniqueWords.joinToString(" "))
            }
            // appendTail copies the text after the last match, so unmatched text is kept
            // unchanged.
            matcher.appendTail(sb)
            failedBundleTitle = sb.toString()

            binding.purchasedFailed.visibility = View.VISIBLE
            // Titles containing "Package" are prefixed with a string resource and a space.
            if (failedBundleTitle!!.contains("Package")) {
                binding.purchaseTitle.text =
                    StringBuilder().append(getString(StringIds.valmerix_infinity)).append(" ")
                        .append(failedBundleTitle).toString()
            } else {
                binding.purchaseTitle.text = failedBundleTitle
            }
        } else {
            Log.d("TAG", "onCreate: //////null")
            // Without a failed status or title, the banner is hidden.
            binding.purchasedFailed.visibility = View.GONE
        }
        binding.retryNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                    com.google.android.play.core.appupdate.d.H(requireActivity())
                    return
                }
                // The retry requires the host context to be HomeActivity, because the cast below
                // fails for any other host.
                firebaseAnalytics.logEvent("profile_retry_payment_failure", null)
                (mContext as HomeActivity).showPaymentFailureDialog()
            }
        })
        binding.purchasedFailed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping anywhere on the banner forwards to the retry button, including its
                // network check.
                binding.retryNow.callOnClick()
            }
        })
        binding.tvVIewMoreCategories.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                firebaseAnalytics.logEvent("MyProfileScr_Exam_Explore_all", null)
                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                // Opens the explore-all screen with all courses and category courses shown and no
                // default selection.
                mContext.startActivity(Intent(mContext, JoinNewCourseActivity::class.java).putExtras(
                    bundle))
            }
        })
        // The same root is returned on each call, because the binding is created only once.
        return binding.root
    }

    /**
     * Marker for the accuracy chart. It shows the matching test title and the value of the
     * highlighted bar.
     */
    inner class BarChartMarkerView(activity: FragmentActivity, layoutResource: Int) :
        MarkerView(activity, layoutResource) {
        val tvMainTitle: TextView = findViewById(ViewIds.tvMainTitle)
        val tvSubTitle: TextView = findViewById(ViewIds.tvSubTitle)

        override fun refreshContent(entry: Entry, highlight: com.github.mikephil.charting.highlight.Highlight) {
            entry.x
            // Data set 0 is accuracy and any other index is percentile, matching the order of the
            // two sets in setupBarChart.
            val dataSetIndex = highlight.dataSetIndex
            val title: String = if (dataSetIndex == 0) {
                getTitle(entry.y, 1)
            } else {
                getTitle(entry.y, 2)
            }
            // Titles longer than 30 characters are cut at the middle with "\n-" between the
            // halves. A 40-character title becomes two 20-character lines.
            val length = title.length
            val half = length / 2
            // Long titles are split over two lines
            val text = if (length > 30) title.substring(0, half) + "\n-" + title.substring(half, length) else title
            tvMainTitle.text = text
            if (highlight.dataSetIndex == 1) {
                tvSubTitle.text = "Percentile: " + entry.y
            } else {
                tvSubTitle.text = "Accuracy: " + entry.y
            }
            // The superclass call measures and lays out the marker with the new text.
            super.refreshContent(entry, highlight)
        }

        override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
            // Centers the marker over the point and lifts it by its own height plus 30 px.
            return com.github.mikephil.charting.utils.MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }

    /**
     * Marker for the percentage chart. It finds the test by the point's position and not by its
     * value.
     */
    inner class LineChartMarkerView(activity: FragmentActivity, layoutResource: Int) :
        MarkerView(activity, layoutResource) {
        val tvMainTitle: TextView = findViewById(ViewIds.tvMainTitle)
        val tvSubTitle: TextView = findViewById(ViewIds.tvSubTitle)

        override fun refreshContent(entry: Entry, highlight: com.github.mikephil.charting.highlight.Highlight) {
            // Entries start at x = 1, so x = 3 reads rankedTests[2]. rankedTests must be unchanged
            // since the chart data was set.
            val index = (entry.x - 1.0f).toInt()
            val title: String = rankedTests[index].getTitle()
            val length = title.length
            val half = length / 2
            // Uses the same 30-character midpoint split as the bar marker.
            val text = if (length > 30) title.substring(0, half) + "\n-" + title.substring(half, length) else title
            tvMainTitle.text = text
            tvSubTitle.text = "Percentage: " + entry.y
            super.refreshContent(entry, highlight)
        }

        override fun getOffset(): com.github.mikephil.charting.utils.MPPointF {
            return com.github.mikephil.charting.utils.MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }

    companion object {
        @JvmStatic
        fun updateLearningTime(fragment: AnalysisFragment, response: LearningTimeResponse) {
            with(fragment) {
                // The time text must parse as a Long, or toLong throws.
                learningMinutes = response.getTime().toLong() / 60L
                if (response.getTime().equals("0", ignoreCase = true)) {
                    binding.tvLearningTime.text = "0m"
                } else {
                    val editor = prefs.edit()
                    editor.putString("learningTime", "${learningMinutes}m").apply()
                    binding.tvLearningTime.text = "${learningMinutes}m"
                }
            }
        }

        /**
         * handleAnalysisResponse fills the analysis sections from one response. It shows the time
         * filter, splits the non-zero items into tests, content and insights, sets the pie counts
         * and rebuilds the exam list. A doc time of "__" skips all of this except the final
         * updateEmptyState call.
         */
        @JvmStatic
        fun handleAnalysisResponse(fragment: AnalysisFragment, genericResponse: UserProfileAnalysisV2Response) {
            with(fragment) {
                val gson = Gson()
                gson.toJson(genericResponse)

                if (isAdded && genericResponse.getDocTime() != "__") {
                    binding.tvDocTime.text = genericResponse.getDocTime()
                    // The time filter is shown only when the doc time is at least 5 and the test
                    // count is at least 2. For example, 6 and 1 hide it.
                    if (genericResponse.getDocTime().toInt() >= 5 && genericResponse.getTestCount().toInt() >= 2) binding.rlAllTimeFilter.visibility =
                        View.VISIBLE
                    else binding.rlAllTimeFilter.visibility = View.GONE

                    // The shimmer stops and the main content appears as soon as a real response
                    // arrives.
                    val shimmerFrameLayout = binding.shimmerVIew.shimmerFrameLayout
                    CommonUtil.stopShimmer(shimmerFrameLayout)
                    binding.llMainCOntent.visibility = View.VISIBLE

                    // With items present, all three lists are cleared first, so repeated responses
                    // do not pile up.
                    if (genericResponse.getUserInfo().size != 0) {
                        binding.customPlaceholder.rlPlaceholder.visibility = View.GONE
                        userInfoList.clear()
                        testInfoList.clear()
                        contentInfoList.clear()
                        Log.d("TAG", "success: ...." + genericResponse.getLongestStreak())
                        // The longest streak reads "1 day", "N" followed by the plural string
                        // resource, or "0".
                        if (genericResponse.getLongestStreak() != 0) {
                            if (genericResponse.getLongestStreak() == 1) {
                                val s = "${genericResponse.getLongestStreak()} day"
                                binding.tvLongestSteark.text = s
                            } else {
                                val s =
                                    "${genericResponse.getLongestStreak()} ${getString(StringIds.days)}"
                                binding.tvLongestSteark.text = s
                            }
                        } else binding.tvLongestSteark.text = "0"

                        var correctAns = 0
                        var incorrectAns = 0
                        // Each item is parsed inside its own try block, so one bad value hides the
                        // pie but does not stop the loop.
                        for (item in genericResponse.getUserInfo()) {
                            try {
                                // Titles containing "Unattempted" must hold a plain integer.
                                if (item.getTitle().contains("Unattempted")) {
                                    unattemptedCount = item.getValue().toInt()
                                }

                                if (item.getTitle().contains("Correct") && !TextUtils.isEmpty(item.getValue())) {
                                    // The value is split on ":" and trimmed, so "12 : 3" gives 12
                                    // correct and 3 incorrect. A value without ":" throws and is
                                    // caught below.
                                    val parts = item.getValue().split(":")
                                    correctAns = parts[0].trim().toInt()
                                    incorrectAns = parts[1].trim().toInt()
                                    // The correct count is stored only for the all-time view.
                                    if (selectedDays == 0) prefs.edit().putInt("CorrectAnswer", correctAns).apply()

                                    // Both counts at zero hide the pie and its title.
                                    if (correctAns == 0 && incorrectAns == 0) {
                                        binding.cvPieChart.visibility = View.GONE
                                        binding.tvPieChart.visibility = View.GONE
                                        updateEmptyState(true)
                                    } else {
                                        // Non-zero counts are kept for the pie that the scroll
                                        // listener draws.
                                        correctCount = correctAns
                                        incorrectCount = incorrectAns
                                        binding.cvPieChart.visibility = View.VISIBLE
                                        // The exam separator is hidden when llMyExam sits at index
                                        // 9 of the main content.
                                        if (binding.llMainCOntent.indexOfChild(binding.llMyExam) == 9) binding.myexamSpearator.visibility =
                                            View.GONE
                                        else binding.myexamSpearator.visibility = View.VISIBLE
                                        binding.tvPieChart.visibility = View.VISIBLE
                                        updateEmptyState(false)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.cvPieChart.visibility = View.GONE
                                binding.tvPieChart.visibility = View.GONE
                                updateEmptyState(true)
                            }
                            // Only these exact strings count as empty. "0.0" or "0:0" without
                            // spaces still pass and are kept.
                            if (!TextUtils.isEmpty(item.getValue()) && !TextUtils.isEmpty(item.getTitle())
                                && !item.getValue().equals("0", ignoreCase = true)
                                && !item.getValue().equals("0.00", ignoreCase = true)
                                && !item.getValue().equals("0 : 0", ignoreCase = true)
                                && !item.getValue().equals("--", ignoreCase = true)
                            ) {
                                userInfoList.add(item)
                            }
                        }
                        badInsights.clear()
                        goodInsights.clear()

                        // Items are grouped by lower-cased category. A null or unknown category
                        // leaves the item only in userInfoList.
                        for (item in userInfoList) {
                            if (item.getCategory() != null) {
                                when (item.getCategory().lowercase()) {
                                    "insightsbads" -> {
                                        badInsights.add(item)
                                        badInsightsAdapter?.notifyDataSetChanged()
                                    }

                                    "insightsgoods" -> {
                                        goodInsights.add(item)
                                        goodInsightsAdapter?.notifyDataSetChanged()
                                    }

                                    "test" -> {
                                        // The unattempted-questions row is left out of the test
                                        // list.
                                        if (!item.getTitle().equals(
                                                "total unattempted questions",
                                                ignoreCase = true
                                            )
                                        ) {
                                            testInfoList.add(item)
                                        }
                                        // The adapter receives the correct and incorrect counts
                                        // parsed earlier in this response.
                                        if (testInfoList.size != 0) {
                                            testAdapter.correctCount = correctAns
                                            testAdapter.incorrectCount = incorrectAns
                                        }
                                        // The "Tests Attempted" value also fills the separate
                                        // attempt counter.
                                        if (item.getTitle().equals("Tests Attempted", ignoreCase = true)) {
                                            binding.tvTestAttempt.text = item.getValue()
                                        }
                                    }

                                    "content" -> {
                                        // Four aggregate content titles are left out of the
                                        // content list.
                                        if (!item.getTitle().equals(
                                                "total attempts on my tests",
                                                ignoreCase = true
                                            ) && !item.getTitle()
                                                .equals("total ratings on my content", ignoreCase = true)
                                            && !item.getTitle()
                                                .equals("total views on my content", ignoreCase = true)
                                            && !item.getTitle()
                                                .equals("docs and videos uploaded", ignoreCase = true)
                                        ) {
                                            contentInfoList.add(item)
                                        }
                                    }
                                }
                            }
                        }

                        // With no test rows, the no-data block is shown and llTests is moved to
                        // index 9 of the main content. The exam divider and course filter are
                        // hidden.
                        if (testInfoList.size == 0) {
                            binding.llTests.visibility = View.VISIBLE
                            binding.rvTests.visibility = View.GONE
                            binding.noDataAnalysis.root.visibility = View.VISIBLE
                            binding.llMainCOntent.removeView(binding.llTests)
                            binding.llMainCOntent.addView(binding.llTests, 9)
                            binding.vExam.visibility = View.GONE
                            binding.cvFilterByCourseN.visibility = View.GONE
                        } else {
                            binding.noDataAnalysis.root.visibility = View.GONE
                            binding.llTests.visibility = View.VISIBLE
                            binding.cvFilterByCourseN.visibility = View.VISIBLE
                            testAdapter.notifyDataSetChanged()
                        }

                        // The content list is refreshed when it has rows, but the content block
                        // stays hidden in both cases.
                        if (contentInfoList.size == 0) {
                            binding.llContent.visibility = View.GONE
                        } else {
                            binding.llContent.visibility = View.GONE
                            contentAdapter.notifyDataSetChanged()
                        }
                        // The insights card shows when either list has items, and each half shows
                        // only when its own list has items.
                        if (goodInsights.size == 0 && badInsights.size == 0) {
                            binding.cvInsights.visibility = View.GONE
                        } else {
                            binding.cvInsights.visibility = View.VISIBLE
                            if (goodInsights.size == 0) binding.rlTheGood.visibility =
                                View.GONE else binding.rlTheGood.visibility = View.VISIBLE
                            if (badInsights.size == 0) binding.rlTheBad.visibility =
                                View.GONE else binding.rlTheBad.visibility = View.VISIBLE
                        }
                    } else {
                        // An empty item list shows the "no analysis found" placeholder.
                        binding.customPlaceholder.ivPlaceholder.visibility = View.VISIBLE
                        binding.customPlaceholder.rlPlaceholder.visibility = View.VISIBLE
                        binding.customPlaceholder.tvPlaceholderMessage.text = getString(StringIds.no_analysis_found)
                    }
                    // The exam list is rebuilt from the same response.
                    updateCourseList(genericResponse.getEnrolledData())
                }
                // This runs after every response, including the "__" case. With both lists empty,
                // it shows the main content.
                updateEmptyState(true)
            }
        }

        /**
         * loadTestAttemptedData requests the test results that feed the charts. Online it sends
         * the attempted tests and the enrolled categories. Offline it reads the "Test_AllResult"
         * cache.
         */
        @JvmStatic
        fun loadTestAttemptedData(fragment: AnalysisFragment, response: UserProfileAnalysisV2Response) {
            with(fragment) {
                if (CommonUtil.isNetworkAvailable(requireActivity())) {
                    // Category ids are joined with bare commas, for example "3,7".
                    val builder = StringBuilder()
                    for (i in 0 until response.getEnrolledData().size) {
                        builder.append((response.getEnrolledData()[i] as UserEnrolledData).getCatId())
                        if (i < response.getEnrolledData().size - 1) {
                            builder.append(",")
                        }
                    }
                    // The attempted flag is published to the shared ViewModel before the request.
                    myActivityViewModel.hasAttemptedTests.value = response.getTestattempted()!!.isAttempted()
                    val builder2 = CommonParams.Builder()
                    builder2.add(apiKey, "apiKey")
                    builder2.add(userCacheManager.getToken(), "token")
                    builder2.add(userCacheManager.getUserId(), "UserId")
                    builder2.add(0, "page")
                    // The list's toString has its brackets stripped, so [12, 15] becomes "12, 15",
                    // with the space kept.
                    builder2.add(response.getTestattempted()!!.getTestList().toString().replace("[", "").replace("]", ""), "testlistst")
                    builder2.add(builder, "catlistst")
                    builder2.add(response.getEnrolledList()!!.toString().replace("[", "").replace("]", ""), "enrolledlistst")
                    val commonParams = CommonParams(builder2)
                    val gson = Gson()
                    gson.toJson(commonParams.getMap())
                    // fetchTestResults runs the request, and testResults is observed for the
                    // current view's lifetime through AnalysisResponseObserver.
                    myActivityViewModel.fetchTestResults(requireActivity(), commonParams.getMap())
                    myActivityViewModel.testResults.observe(
                        viewLifecycleOwner,
                        AnalysisResponseObserver(fragment)
                    )
                } else {
                    // Offline, the cached results are observed with the activity as owner through
                    // TestListObserver.
                    discussTabViewModel.loadOfflineData("Test_AllResult")
                    discussTabViewModel.testResults.observe(requireActivity(), TestListObserver(fragment, 0))
                }
            }
        }

        /**
         * updateTestCharts builds the line and bar charts from up to ten tests, or hides both
         * charts when the list is null or empty. Nothing happens while the fragment is detached.
         */
        @JvmStatic
        fun updateTestCharts(fragment: AnalysisFragment, list: ArrayList<*>?) {
            with(fragment) {
                if (!isAdded) return
                if (list != null && !list.isEmpty()) {
                    binding.cvAccuracyChart.visibility = View.VISIBLE
                    binding.tvAccuracyChart.visibility = View.VISIBLE
                    binding.cvPercentageChart.visibility = View.VISIBLE
                    binding.tvPercentageChart.visibility = View.VISIBLE
                    // The list is copied into testList, and every element is cast to Test.
                    testList.clear()
                    testList.addAll(list as ArrayList<Test>)
                    val percentageEntries = ArrayList<Entry>()
                    val accuracyEntries = ArrayList<BarEntry>()
                    val percentileEntries = ArrayList<BarEntry>()
                    // A new list is made on each call, and the markers read the field, so they
                    // always see the latest tests.
                    rankedTests = ArrayList()
                    // Only the latest 10 tests are charted
                    val count = Math.min(testList.size, 10)
                    for (i in 0 until count) {
                        rankedTests.add(testList[i])
                    }
                    // Same grammar as Double.valueOf accepts
                    val numberPattern =
                        "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
                    var index = 0
                    while (index < rankedTests.size) {
                        val test = rankedTests[index]
                        val percentile: Float =
                            if (!TextUtils.isEmpty(test.getPercentile()) && Pattern.matches(numberPattern, test.getPercentile())) {
                                test.getPercentile().toDouble().toFloat()
                            } else {
                                0.0f
                            }
                        val percentage: Float =
                            if (!TextUtils.isEmpty(test.getPercentage()) && Pattern.matches(numberPattern, test.getPercentage())) {
                                test.getPercentage().toDouble().toFloat()
                            } else {
                                0.0f
                            }
                        // For example, accuracy "85", percentile "" and percentage "-3" give bar
                        // values 85 and 0 and a line value of 0.
                        val accuracy: Float =
                            if (!TextUtils.isEmpty(test.getAccuracy()) && Pattern.matches(numberPattern, test.getAccuracy())) {
                                test.getAccuracy().toDouble().toFloat()
                            } else {
                                0.0f
                            }
                        // The index is increased before use, so the first test sits at x = 1.
                        // LineChartMarkerView subtracts that 1 again.
                        index++
                        val x = index.toFloat()
                        // Negative values are clamped to 0, which keeps them inside the charts'
                        // lower bounds.
                        percentageEntries.add(Entry(x, Math.max(0.0f, percentage)))
                        accuracyEntries.add(BarEntry(x, Math.max(0.0f, accuracy)))
                        percentileEntries.add(BarEntry(x, Math.max(0.0f, percentile)))
                    }
                    // Both entry lists have the same non-zero length here, which setupBarChart
                    // requires.
                    setupLineChart(percentageEntries)
                    setupBarChart(accuracyEntries, percentileEntries)
                } else {
                    // An empty or null list hides both charts and their titles.
                    binding.cvAccuracyChart.visibility = View.GONE
                    binding.tvAccuracyChart.visibility = View.GONE
                    binding.cvPercentageChart.visibility = View.GONE
                    binding.tvPercentageChart.visibility = View.GONE
                }
            }
        }
    }
}
