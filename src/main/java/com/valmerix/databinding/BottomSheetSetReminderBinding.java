/*
 * Wraps the reminder bottom sheet layout, which has a LinearLayout root and three Wheel3DView
 * pickers for hour, minute and AM/PM. The inflate overloads build the view tree and then call
 * bind. bind resolves each wheel in turn and produces a holder only when all three exist.
 * Otherwise it throws a NullPointerException with the resource name of the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.wheelview.Wheel3DView;

public final class BottomSheetSetReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Wheel3DView amPmWheel;

  @NonNull
  public final Wheel3DView hourWheel;

  @NonNull
  public final Wheel3DView minuteWheel;

  public BottomSheetSetReminderBinding(@NonNull LinearLayout rootView,
      @NonNull Wheel3DView amPmWheel, @NonNull Wheel3DView hourWheel,
      @NonNull Wheel3DView minuteWheel) {
    this.rootView = rootView;
    this.amPmWheel = amPmWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned rather than the parent, and
    // attaching happens only through addView when attachToParent is set.
    View root = inflater.inflate(LayoutIds.bottom_sheet_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetReminderBinding bind(@NonNull View rootView) {
    int id;
    // The wheels are resolved in the order amPmWheel, hourWheel, minuteWheel. The first null
    // result ends the block, and id still holds that wheel's ID, so the message points at the
    // wheel that was not found.
    missingId: {
      id = R.id.amPmWheel;
      Wheel3DView amPmWheel = (Wheel3DView) androidx.browser.trusted.g.t(id, rootView);
      if (amPmWheel == null) {
        break missingId;
      }

      id = R.id.hourWheel;
      Wheel3DView hourWheel = (Wheel3DView) androidx.browser.trusted.g.t(id, rootView);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.minuteWheel;
      Wheel3DView minuteWheel = (Wheel3DView) androidx.browser.trusted.g.t(id, rootView);
      if (minuteWheel == null) {
        break missingId;
      }

      // Each cast to Wheel3DView or LinearLayout throws ClassCastException if the layout declares
      // a different view type under that ID.
      return new BottomSheetSetReminderBinding((LinearLayout) rootView, amPmWheel, hourWheel,
          minuteWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
