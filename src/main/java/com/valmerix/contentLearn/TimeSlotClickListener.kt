/*
 * Handles a tap on one of the time-slot chips in a time-picker bottom sheet. The tapped chip
 * toggles between the grey outline and the blue selected background, and every other chip is reset
 * to grey, so at most one chip is selected. When a chip turns blue, its slot text from
 * CommonUtil.getTimeSlots() is parsed into hour, minute and AM/PM. These are written to the
 * caller's holders and used to turn the three wheels. The DocViewerActivity and HomeActivity cases
 * run the same steps and differ only in the activity cast.
 */
package com.valmerix.contentLearn

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.valmerix.ArrayIds
import com.valmerix.DrawableIds
import com.valmerix.databinding.TimePickerBinding
import com.valmerix.datamodels.TimeSlot
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * hourHolder, minuteHolder and amPmHolder[0] are owned by the caller and serve as outputs that the
 * caller reads back after a tap. amPmHolder needs at least one element.
 */
class TimeSlotClickListener(
    private val bottomSheetBinding: TimePickerBinding,
    private val activity: AppCompatActivity,
    private val hourHolder: AtomicInteger,
    private val minuteHolder: AtomicInteger,
    private val amPmHolder: Array<String>,
    private val mode: Int // 0 for DocViewer, any other value for HomeActivity
): View.OnClickListener   {
    override fun onClick(view: View) {
        when (mode) {
            0 -> { // DocViewerActivity
                // mode must match the activity type. A mode of 0 with any other activity throws
                // ClassCastException here.
                val act = activity as DocViewerActivity
                val rView = view.parent as ViewGroup
                // This index locates the chip in subtitleView and also indexes
                // CommonUtil.getTimeSlots(). The chips must therefore be in the same order as that
                // list, and the tapped view must be a direct child of subtitleView.
                val itemPosition = rView.indexOfChild(view)
                val tSlots = bottomSheetBinding.timeSlots
                for (i in 0 until (tSlots.subtitleView as RelativeLayout).childCount) {
                    // Drawables from the same resource share a constant state, so this test tells
                    // whether the tapped chip still shows the grey outline. An already blue chip
                    // fails the test and falls to the else branch, which turns it grey, so a
                    // second tap clears the selection.
                    if (i == itemPosition && (tSlots.subtitleView as RelativeLayout).getChildAt(itemPosition).background.constantState == act.getDrawable(
                            DrawableIds.grey_outline_rounded)!!.constantState) {
                        (tSlots.subtitleView as RelativeLayout).getChildAt(itemPosition)
                            .setBackground(ContextCompat.getDrawable(
                                act,
                                DrawableIds.blue_fill_selected_corner
                            ))
                        // This runs only when the chip has just turned blue. On deselection the
                        // holders and wheels keep their old values.
                        val slotString = (CommonUtil.getTimeSlots().get(itemPosition) as TimeSlot).getTime()
                        try {
                            // Example: "7:30 PM" gives hour "7", minute "30" and marker "PM". The
                            // slots are English, so they are parsed and formatted in English
                            // whatever the device locale.
                            val time = SimpleDateFormat("h:mm a", Locale.ENGLISH).parse(slotString)
                            val currentHour = SimpleDateFormat("h", Locale.ENGLISH).format(time)
                            val currentMinute = SimpleDateFormat("mm", Locale.ENGLISH).format(time)
                            val currentAmPm = SimpleDateFormat("a", Locale.ENGLISH).format(time)
                            // toInt turns "05" into 5, so minuteHolder holds a number while the
                            // wheels are matched on the two-digit text.
                            hourHolder.set(currentHour.toInt())
                            minuteHolder.set(currentMinute.toInt())
                            amPmHolder[0] = currentAmPm
                            // Arrays.binarySearch finds the right index only if the resource array
                            // is sorted in String order. When the text is absent it returns a
                            // negative value, which goes straight to setCurrentIndex.
                            bottomSheetBinding.hoursWheel.setCurrentIndex(
                                Arrays.binarySearch(act.resources.getStringArray(ArrayIds.hours_array), currentHour)
                            )
                            bottomSheetBinding.minutesWheel.setCurrentIndex(
                                Arrays.binarySearch(act.resources.getStringArray(ArrayIds.minute_array), currentMinute)
                            )
                            bottomSheetBinding.amPmWheel.setCurrentIndex(
                                Arrays.binarySearch(act.resources.getStringArray(ArrayIds.hours_type), currentAmPm)
                            )
                        } catch (e: Exception) {
                            // A slot that does not parse as "h:mm a" lands here after the chip has
                            // already turned blue, so the holders and wheels keep their earlier
                            // values.
                            e.printStackTrace()
                        }
                    } else {
                        (tSlots.subtitleView as RelativeLayout).getChildAt(i).background =
                            ContextCompat.getDrawable(act, DrawableIds.grey_outline_rounded )
                    }
                }
            }
            else -> { // HomeActivity
                // Any mode other than 0 requires a HomeActivity, or this cast throws.
                val act = activity as HomeActivity
                val rView = view.parent as ViewGroup
                val itemPosition = rView.indexOfChild(view)
                val tSlots = bottomSheetBinding.timeSlots
                for (i in 0 until (tSlots.subtitleView as RelativeLayout).childCount) {
                    if (i == itemPosition && (tSlots.subtitleView as RelativeLayout).getChildAt(itemPosition).background.constantState == act.getDrawable(
                            DrawableIds.grey_outline_rounded)!!.constantState) {
                        (tSlots.subtitleView as RelativeLayout).getChildAt(itemPosition)
                            .setBackground(ContextCompat.getDrawable(
                                act,
                                DrawableIds.blue_fill_selected_corner
                            ))
                        val slotString = (CommonUtil.getTimeSlots().get(itemPosition) as TimeSlot).getTime()
                        try {
                            val time = SimpleDateFormat("h:mm a", Locale.ENGLISH).parse(slotString)
                            val currentHour = SimpleDateFormat("h", Locale.ENGLISH).format(time)
                            val currentMinute = SimpleDateFormat("mm", Locale.ENGLISH).format(time)
                            val currentAmPm = SimpleDateFormat("a", Locale.ENGLISH).format(time)
                            hourHolder.set(currentHour.toInt())
                            minuteHolder.set(currentMinute.toInt())
                            amPmHolder[0] = currentAmPm
                            bottomSheetBinding.hoursWheel.setCurrentIndex(
                                Arrays.binarySearch(act.resources.getStringArray(ArrayIds.hours_array), currentHour)
                            )
                            bottomSheetBinding.minutesWheel.setCurrentIndex(
                                Arrays.binarySearch(act.resources.getStringArray(ArrayIds.minute_array), currentMinute)
                            )
                            bottomSheetBinding.amPmWheel.setCurrentIndex(
                                Arrays.binarySearch(act.resources.getStringArray(ArrayIds.hours_type), currentAmPm)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (tSlots.subtitleView as RelativeLayout).getChildAt(i).background =
                            ContextCompat.getDrawable(act, DrawableIds.grey_outline_rounded )
                    }
                }
            }
        }
    }
}
