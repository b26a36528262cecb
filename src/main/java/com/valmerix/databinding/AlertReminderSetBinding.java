/*
 * Holds typed references to the views of the alert_reminder_set layout, so callers reach them
 * without searching by id. Either inflate builds the layout and passes its root to bind, or a
 * caller with an existing view calls bind directly. bind checks each required id in a fixed order
 * and returns a filled instance, or throws naming the first id whose lookup came back null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class AlertReminderSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView titleText;

  public AlertReminderSetBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull LinearLayout dialogContainer, @NonNull ImageView ivImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.dialogContainer = dialogContainer;
    this.ivImage = ivImage;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertReminderSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertReminderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, which is
    // what bind needs, while a non-null parent still supplies layout params; attaching then
    // happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.alert_reminder_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertReminderSetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break lets the code below report exactly that one;
    // for example, a null result for ivImage leaves id equal to R.id.ivImage.
    missingId: {
      id = R.id.actionText;
      TextView actionText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      // The root itself carries the id dialogContainer.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before ivImage or titleText are checked.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new AlertReminderSetBinding((LinearLayout) rootView, actionText, dialogContainer,
          ivImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
