/*
 * Shows a bottom sheet summarising the user's learning streak for one Monday-to-Sunday week.
 * onCreateView builds a seven-entry date map for that week and hands it to a seven-column grid
 * adapter. When the network is up, it also requests streak data for the week's date range, totals
 * locally stored study durations into minutes, and fetches learning stats and profile counts. Each
 * callback or observer is given this sheet, and the public fields such as currentDay, streakDays
 * and bestStreak are the state they share with it. updateStreakViews paints the seven-day
 * challenge bar and streak labels from whatever those fields hold when it is called.
 */
package com.valmerix.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.Course.CourseClickListener4
import com.valmerix.R
import com.valmerix.adapter.StreakDaysAdapter
import com.valmerix.databinding.StreakDetailsBinding
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.datamodels.StreakDate
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StudyTimeContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Public mutable fields are read by updateStreakViews. streakDays, bestStreak and currentDay start
 * at 0, so the labels show zero values until something sets them.
 */
class StreakDetailsBottomSheet : BottomSheetDialogFragment() {
    var streakDays = 0
    var bestStreak = 0
    /**
     * Day reached in the seven-day challenge. updateStreakViews handles 0 to 7; any other value
     * leaves progress at 0 with no markers filled.
     */
    var currentDay = 0
    var prefs: SharedPreferences? = null
    var userCacheManager: UserCacheManager? = null
    var analytics: FirebaseAnalytics? = null
    var layoutManager: GridLayoutManager? = null
    /**
     * Passed to the adapter together with dateMap. This class itself never adds to it.
     */
    var dateList: ArrayList<String>? = null
    var calendar: Calendar? = null
    var adapter: StreakDaysAdapter? = null
    /**
     * Keyed by the yyyy-MM-dd text of each day. Insertion order is kept, so iteration runs from
     * the week's last day back to its first. The map is filled only after the adapter is built
     * with it.
     */
    var dateMap: LinkedHashMap<String, StreakDate>? = null
    var dateFormat: SimpleDateFormat? = null
    var binding: StreakDetailsBinding? = null
    /**
     * Whole minutes of stored study time across all rows, truncated rather than rounded.
     */
    var learningMinutes: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field because updateStreakViews reaches every view through it with !!. It is
        // null until this line runs.
        binding = StreakDetailsBinding.inflate(getLayoutInflater())
        userCacheManager = UserCacheManager(requireActivity())
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        calendar = Calendar.getInstance()
        calendar!!.timeInMillis = System.currentTimeMillis()
        // Locale.US keeps the digits ASCII, so map keys and the request's startDate and endDate
        // use the same text.
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Seven columns, so each row of the grid is one week of the map's entries.
        layoutManager = GridLayoutManager(requireActivity(), 7)
        binding!!.rvAttendenceDays.setLayoutManager(layoutManager)
        dateMap = LinkedHashMap()
        dateList = ArrayList()
        adapter = StreakDaysAdapter(requireActivity(), dateMap!!, dateList!!, analytics!!)
        binding!!.rvAttendenceDays.setAdapter(adapter)
        val c = StreakDate()
        val today = Date()
        // Resets the calendar to the current moment; the millisecond value set earlier is
        // overwritten here.
        calendar!!.setTime(today)
        // Move to the last day of the week, then walk back over the six days before it
        val daysToEndOfWeek = (8 - calendar!!.get(Calendar.DAY_OF_WEEK)) % 7
        calendar!!.add(Calendar.DATE, daysToEndOfWeek)
        // The offset is 8 minus the weekday, modulo 7. On a Wednesday (4) it is +4, landing on the
        // Sunday after. On a Sunday (1) it is 0, so the window is the Monday to Sunday ending today.
        val endtime = calendar!!.getTime()
        // Starts equal to the end day and is moved back by the loop. After six steps it holds the
        // Monday.
        var starttime = calendar!!.getTime()
        // The end day goes in first. It is today only on a Sunday.
        c.setDate(dateFormat!!.format(endtime))
        // Only the offset decides this, because the end day equals today exactly when no days were
        // added.
        c.isToday = daysToEndOfWeek == 0
        dateMap!!.put(c.getDate(), c)
        // Six backward steps plus the end day give seven entries, ordered Sunday down to Monday.
        for (i in 0..5) {
            calendar!!.add(Calendar.DATE, -1)
            starttime = calendar!!.getTime()
            val c1 = StreakDate()
            // Day, month and year are compared separately, so the time of day on either Date does
            // not matter.
            if (starttime.month == today.month &&
                starttime.date == today.date &&
                starttime.year == today.year
            ) {
                c1.isToday = true
            }
            c1.setDate(dateFormat!!.format(starttime))
            dateMap!!.put(c1.getDate(), c1)
            Log.d("streak_date_time", "getDateForStreaks: " + c1.getDate())
        }

        // On a Wednesday, start is the Monday two days back and end is the Sunday four days ahead.
        // The range therefore covers days not yet reached.
        val start = dateFormat!!.format(starttime)
        val end = dateFormat!!.format(endtime)

        // Without a connection no request is sent, and the map keeps only the dates and today
        // flags set above.
        if (CommonUtil.isNetworkAvailable(requireContext())) {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(start, "startDate")
            builder.add(end, "endDate")
            val params = CommonParams(builder)
            Objects.toString(calendar!!.getTime())
            Objects.toString(params.toMap())
            val streakDataForDates: Call<ArrayList<StreakDate>> =
                RestClient.getApiInterface().getStreakDataForDates(params.toMap())
            // The call runs asynchronously. The callback receives this sheet, the activity and the
            // parameter text, so the result may arrive after the sheet is gone.
            streakDataForDates.enqueue(
                StreakDataCallback(this, requireActivity(), params.toString())
            )
        }


        val context = requireActivity()
        if (CommonUtil.isNetworkAvailable(context)) {
            val projection = arrayOf("duration")
            // Reset so a second onCreateView does not add onto an earlier total. bestStreak is
            // cleared here too, before any response can set it.
            learningMinutes = 0
            bestStreak = 0
            // No selection is given, so every stored row counts toward the total, not only this
            // week's.
            val cursor = requireActivity().contentResolver.query(
                StudyTimeContract.StudyTimeEntry.CONTENT_URI,
                projection, null, null, null
            )
            // Seconds are summed over all rows and divided by 60 once, so two rows of 90
            // add up to 3.
            while (cursor!!.moveToNext()) {
                val duration = cursor.getLong(0)
                learningMinutes += duration
            }
            cursor.close()
            // Integer division truncates, so a total of 150 seconds becomes 2 minutes.
            learningMinutes /= 60

            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getToken(), "token")
            val params = CommonParams(builder)
            params.toString()
            // The request runs on the io scheduler, and results are delivered on the main thread,
            // where the observer can touch views.
            RestClient.getRxApiInterface().getLearningStatsNew(params.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LearningStatsObserver(this))

            // Unlike the stats request, this parameter set also carries the user id.
            val builder1 = CommonParams.Builder()
            builder1.add("YOUR_API_KEY", "apiKey")
            builder1.add(userCacheManager!!.getUserId(), "userId")
            builder1.add(userCacheManager!!.getToken(), "token")
            val params1 = CommonParams(builder1)
            val otherProfileBasicCounts: Call<OtherProfileCounts> =
                RestClient.getApiInterface().getOtherProfileBasicCounts(params1.toMap())
            otherProfileBasicCounts.enqueue(
                ProfileCountsCallback(this, requireActivity(), params1.toString())
            )
        }
        binding!!.tvStreakContLearn.setOnClickListener(CourseClickListener4(this, 8))
        return binding!!.root
    }

    companion object {
        @JvmStatic
        fun updateStreakViews(sheet: StreakDetailsBottomSheet) {
            // isAdded is checked first. requireActivity throws when the fragment is detached, so a
            // response arriving after dismissal returns here without touching any views.
            if (sheet.isAdded() && sheet.requireActivity() != null) {
                var progress = 0
                // Markers fill at odd days: day one from 1, day three from 3, day five from 5 and
                // day seven at 7. For example, 4 gives progress 57 with day one and day three
                // filled.
                when (sheet.currentDay) {
                    // Day 0 still shows a small amount of progress rather than an empty bar.
                    0 -> progress = 2
                    1 -> {
                        progress = 20
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                    }

                    2 -> {
                        progress = 32
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                    }

                    3 -> {
                        progress = 47
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayThree.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        sheet.binding!!.challege.tvDayThree.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                    }

                    4 -> {
                        progress = 57
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayThree.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        sheet.binding!!.challege.tvDayThree.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                    }

                    5 -> {
                        progress = 71
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayThree.setBackgroundResource(R.drawable.background_filled_number)
                        (sheet.binding!!.challege.tvDayFive as TextView).setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        sheet.binding!!.challege.tvDayThree.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        (sheet.binding!!.challege.tvDayFive as TextView).setTextColor(ContextCompat.getColor(sheet.requireActivity(), R.color.white_only))
                    }

                    6 -> {
                        progress = 82
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayThree.setBackgroundResource(R.drawable.background_filled_number)
                        (sheet.binding!!.challege.tvDayFive as TextView).setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        sheet.binding!!.challege.tvDayThree.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        (sheet.binding!!.challege.tvDayFive as TextView).setTextColor(ContextCompat.getColor(sheet.requireActivity(), R.color.white_only))
                    }

                    7 -> {
                        progress = 100
                        sheet.binding!!.challege.tvDayOne.setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayThree.setBackgroundResource(R.drawable.background_filled_number)
                        (sheet.binding!!.challege.tvDayFive as TextView).setBackgroundResource(R.drawable.background_filled_number)
                        (sheet.binding!!.challege.tvDaySeven as TextView).setBackgroundResource(R.drawable.background_filled_number)
                        sheet.binding!!.challege.tvDayOne.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        sheet.binding!!.challege.tvDayThree.setTextColor(
                            ContextCompat.getColor(
                                sheet.requireActivity(),
                                R.color.white_only
                            )
                        )
                        (sheet.binding!!.challege.tvDayFive as TextView).setTextColor(ContextCompat.getColor(sheet.requireActivity(), R.color.white_only))
                        (sheet.binding!!.challege.tvDaySeven as TextView).setTextColor(ContextCompat.getColor(sheet.requireActivity(), R.color.white_only))
                    }
                }
                (sheet.binding!!.challege.progressBar as ProgressBar).setProgress(progress)
                (sheet.binding!!.challege.tvDayCount as TextView).text = "Day " + sheet.currentDay + " out of 7"
                // Start info is hidden from day 2 onward. Nothing here shows it again, so once
                // hidden it stays hidden for this view.
                if (sheet.currentDay > 1) {
                    (sheet.binding!!.challege.clStartInfo as ConstraintLayout).visibility = View.GONE
                }
                // bestStreak feeds the learning-day label. At 0 the text becomes "0" and its
                // visibility is left as it was.
                if (sheet.bestStreak != 0) {
                    sheet.binding!!.tvLearningDayValue.text = sheet.bestStreak.toString()
                    sheet.binding!!.tvLearningDayValue.visibility = View.VISIBLE
                } else {
                    sheet.binding!!.tvLearningDayValue.text = "0"
                }
                // streakDays feeds the best-streak label with a plural suffix above 1, so 1 shows
                // "1 Day" and 3 shows "3 Days".
                if (sheet.streakDays != 0) {
                    if (sheet.streakDays > 1) {
                        sheet.binding!!.tvBestStreakValue.text = sheet.streakDays.toString() + " Days"
                    } else {
                        sheet.binding!!.tvBestStreakValue.text = sheet.streakDays.toString() + " Day"
                    }
                    sheet.binding!!.tvBestStreakValue.visibility = View.VISIBLE
                    // When the current streak equals the challenge day, for example currentDay 3
                    // and streakDays 3, the learning time and day rows are shown and the
                    // best-streak row is hidden. currentDay 0 never takes this branch.
                    if (sheet.currentDay != 0 && sheet.currentDay == sheet.streakDays) {
                        sheet.binding!!.rlLearningTimeStreak.visibility = View.VISIBLE
                        sheet.binding!!.rlLearningTimeStreak.visibility = View.VISIBLE
                        sheet.binding!!.rlLearningDayStreak.visibility = View.VISIBLE
                        sheet.binding!!.rlBestStreak.visibility = View.GONE
                    } else {
                        sheet.binding!!.rlLearningTimeStreak.visibility = View.GONE
                        sheet.binding!!.rlLearningTimeStreak.visibility = View.VISIBLE
                        // When the two values differ, for example currentDay 2 and streakDays 5,
                        // the best-streak row is shown instead of the learning-day row.
                        sheet.binding!!.rlBestStreak.visibility = View.VISIBLE
                        sheet.binding!!.rlLearningDayStreak.visibility = View.GONE
                    }
                } else {
                    // With no streak the text is "0 Day", and the row visibilities are left as the
                    // layout or an earlier call set them.
                    sheet.binding!!.tvBestStreakValue.text = "0 Day"
                }
            }
        }
    }
}
