/*
 * Every chip listener finds its own index in its parent and then walks the whole chip row. Only
 * the tapped chip, and only if its background currently matches the grey outline, turns blue.
 * Every other chip, including the tapped one when it was already blue, gets the grey outline. A
 * newly selected chip's slot, taken from CommonUtil.getTimeSlots at the same index, is split into
 * hour, minute and AM/PM, which go to the holders ReminderSaveListener reads and to the three
 * wheels.
 */
package com.valmerix.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valmerix.ArrayIds;
import com.valmerix.DrawableIds;
import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.datamodels.TimeSlot;
import com.valmerix.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A time-slot chip of the reminder picker. Tapping a grey chip selects it (and greys the others),
 * writes its time into the shared holders that the save listener reads, and turns the wheels to
 * it; tapping the selected chip clears it.
 */
public final class ReminderDayClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final TimePickerBinding binding;
    /**
     * Shared with the save listener; each chip writes here and the save reads the last value.
     */
    public final AtomicInteger hourHolder;
    public final AtomicInteger minuteHolder;
    /**
     * One-element array so the same slot can be rewritten by this listener and read by the save;
     * only index 0 is used.
     */
    public final String[] amPmHolder;

    public ReminderDayClickListener(HomeActivity_Depriicated activity, TimePickerBinding binding, AtomicInteger hourHolder,
                                    AtomicInteger minuteHolder, String[] amPmHolder) {
        this.activity = activity;
        this.binding = binding;
        this.hourHolder = hourHolder;
        this.minuteHolder = minuteHolder;
        this.amPmHolder = amPmHolder;
    }

    @Override
    public final void onClick(View view) {
        // The chip's index among its siblings is also the index into the time-slot list, so both
        // must be in the same order.
        int itemPosition = ((ViewGroup) view.getParent()).indexOfChild(view);
        RelativeLayout chips = (RelativeLayout) binding.timeSlots.subtitleView;
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            // Drawables are compared by constant state to tell grey from selected; a chip with no
            // background counts as not grey and is never selected.
            boolean wasGrey = chip.getBackground() != null && chip.getBackground().getConstantState()
                    == ContextCompat.getDrawable(activity, DrawableIds.grey_outline_rounded).getConstantState();
            if (i == itemPosition && wasGrey) {
                chip.setBackground(ContextCompat.getDrawable(activity, DrawableIds.blue_fill_selected_corner));
                String slot = ((TimeSlot) CommonUtil.getTimeSlots().get(itemPosition)).getTime();
                try {
                    // Locale.ENGLISH keeps "AM"/"PM" the same for parsing and formatting whatever
                    // the device language. For example, "7:30 PM" gives hour "7", minute "30" and
                    // amPm "PM".
                    Date time = new SimpleDateFormat("h:mm a", Locale.ENGLISH).parse(slot);
                    String hour = new SimpleDateFormat("h", Locale.ENGLISH).format(time);
                    String minute = new SimpleDateFormat("mm", Locale.ENGLISH).format(time);
                    String amPm = new SimpleDateFormat("a", Locale.ENGLISH).format(time);
                    hourHolder.set(Integer.parseInt(hour));
                    minuteHolder.set(Integer.parseInt(minute));
                    amPmHolder[0] = amPm;
                    // Each wheel's index is the position of the formatted string inside that
                    // wheel's resource array.
                    binding.hoursWheel.setCurrentIndex(
                            Arrays.binarySearch(activity.getResources().getStringArray(ArrayIds.hours_array), hour));
                    binding.minutesWheel.setCurrentIndex(
                            Arrays.binarySearch(activity.getResources().getStringArray(ArrayIds.minute_array), minute));
                    binding.amPmWheel.setCurrentIndex(
                            Arrays.binarySearch(activity.getResources().getStringArray(ArrayIds.hours_type), amPm));
                } catch (Exception e) {
                    // If parsing fails, the chip is already blue but the holders and wheels keep
                    // their earlier values.
                    e.printStackTrace();
                }
            } else {
                // Re-tapping the selected chip lands here too; it greys the chip but leaves the
                // holders as they were.
                chip.setBackground(ContextCompat.getDrawable(activity, DrawableIds.grey_outline_rounded));
            }
        }
    }
}
