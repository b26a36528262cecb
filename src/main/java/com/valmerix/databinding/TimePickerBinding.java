/*
 * Inflates a time-picker sheet and binds its text views and three Wheel3DView wheels. Before any
 * outer view is checked, the included suggestion layout is checked for its five slot layouts and
 * wrapped in a SubtitleTitleBinding. The outer IDs are then checked in a fixed order, and a
 * NullPointerException naming the first missing ID ends the chain. There is only one layout, so
 * there is no variant field and getRoot returns rootView directly.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.wheelview.Wheel3DView;

public final class TimePickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /**
   * A binding for the included suggestion layout rather than a view, so callers reach its children
   * through it.
   */
  public final SubtitleTitleBinding timeSlots;
  public final TextView quitButton;
  public final TextView reminderMessage;
  public final TextView setReminderButton;
  public final TextView studyReminderText;
  public final TextView whenWantReminderText;
  public final Wheel3DView amPmWheel;
  public final Wheel3DView hoursWheel;
  public final Wheel3DView minutesWheel;

  public TimePickerBinding(ConstraintLayout rootView, SubtitleTitleBinding timeSlots,
      TextView quitButton, TextView reminderMessage, TextView setReminderButton,
      TextView studyReminderText, TextView whenWantReminderText, Wheel3DView amPmWheel,
      Wheel3DView hoursWheel, Wheel3DView minutesWheel) {
    this.rootView = rootView;
    this.timeSlots = timeSlots;
    this.quitButton = quitButton;
    this.reminderMessage = reminderMessage;
    this.setReminderButton = setReminderButton;
    this.studyReminderText = studyReminderText;
    this.whenWantReminderText = whenWantReminderText;
    this.amPmWheel = amPmWheel;
    this.hoursWheel = hoursWheel;
    this.minutesWheel = minutesWheel;
  }

  public static TimePickerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.bottomsheet_time_picker, null, false);
    int id = ViewIds.reminderSuggestion;
    View reminderSuggestion = g.t(id, root);
    // If the include itself is absent, control falls to the final throw with id still naming
    // reminderSuggestion.
    if (reminderSuggestion != null) {
      // The included suggestion layout has its own required children.
      int slotId = ViewIds.llAfternoon;
      // Each assignment inside the short-circuit chain runs only when the earlier slots were
      // found, so slotId names the first missing one: if llEarlyMorning is absent, llAfternoon
      // passes, slotId becomes llEarlyMorning and the exception names it, with llEvening,
      // llMorning and llNight never checked. The five slot layouts are required but not stored.
      if ((LinearLayout) g.t(slotId, reminderSuggestion) == null
          || (LinearLayout) g.t(slotId = ViewIds.llEarlyMorning, reminderSuggestion) == null
          || (LinearLayout) g.t(slotId = ViewIds.llEvening, reminderSuggestion) == null
          || (LinearLayout) g.t(slotId = ViewIds.llMorning, reminderSuggestion) == null
          || (LinearLayout) g.t(slotId = ViewIds.llNight, reminderSuggestion) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(reminderSuggestion.getResources().getResourceName(slotId)));
      }
      // The include must be a RelativeLayout, or this cast fails; it is passed twice, with 3 as
      // the first argument, to build the timeSlots binding.
      RelativeLayout suggestionLayout = (RelativeLayout) reminderSuggestion;
      SubtitleTitleBinding binding_timeSlots = new SubtitleTitleBinding(3, suggestionLayout, suggestionLayout);
      // tvOR and tvSuggestion must be present but are not stored in any field.
      id = ViewIds.tvOR;
      if ((TextView) g.t(id, root) != null) {
        id = ViewIds.tvQuit;
        TextView quitButton = (TextView) g.t(id, root);
        if (quitButton != null) {
          id = ViewIds.tvReminderMessage;
          TextView reminderMessage = (TextView) g.t(id, root);
          if (reminderMessage != null) {
            id = ViewIds.tvSetReminder;
            TextView setReminderButton = (TextView) g.t(id, root);
            if (setReminderButton != null) {
              id = ViewIds.tvStudyReminder;
              TextView studyReminderText = (TextView) g.t(id, root);
              if (studyReminderText != null) {
                id = ViewIds.tvSuggestion;
                if ((TextView) g.t(id, root) != null) {
                  id = ViewIds.tvWhenWantReminder;
                  TextView whenWantReminderText = (TextView) g.t(id, root);
                  if (whenWantReminderText != null) {
                    id = ViewIds.whReminderAMPM;
                    Wheel3DView amPmWheel = (Wheel3DView) g.t(id, root);
                    if (amPmWheel != null) {
                      id = ViewIds.whReminderHours;
                      Wheel3DView hoursWheel = (Wheel3DView) g.t(id, root);
                      if (hoursWheel != null) {
                        id = ViewIds.whReminderMinute;
                        Wheel3DView minutesWheel = (Wheel3DView) g.t(id, root);
                        if (minutesWheel != null) {
                          return new TimePickerBinding((ConstraintLayout) root, binding_timeSlots,
                              quitButton, reminderMessage, setReminderButton, studyReminderText,
                              whenWantReminderText, amPmWheel, hoursWheel, minutesWheel);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id holds the last outer ID checked, so the message names the first missing outer view.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
