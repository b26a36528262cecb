/*
 * Binds the call-back request layout, whose LinearLayout root holds text, edit, image and list
 * views, card and relative layouts and a ProgressWheel. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves sixteen child views in declaration order and
 * throws a NullPointerException naming the first one that comes back null. The constructor only
 * stores what it is given, so bind yields an instance only when all sixteen views are present.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class ActivityCallBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView despite its btn prefix; bind casts the lookup to TextView, so the layout's view
   * must be one.
   */
  @NonNull
  public final TextView btnCallBack;

  @NonNull
  public final CardView cvPurpose;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ListView lvPurpose;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * A LinearLayout inside the root with its own id; it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RelativeLayout rlPurpose;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPurpose;

  /**
   * Stores the views as given, with no lookups or checks. Code calling this directly must supply
   * matching views itself.
   */
  public ActivityCallBackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCallBack,
      @NonNull CardView cvPurpose, @NonNull ImageView dropDown, @NonNull EditText etMessage,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivPlaceholder,
      @NonNull ListView lvPurpose, @NonNull ProgressWheel progressWheel,
      @NonNull LinearLayout rlParent, @NonNull RelativeLayout rlPlaceholder,
      @NonNull RelativeLayout rlPurpose, @NonNull TextView tvChange, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPurpose) {
    this.rootView = rootView;
    this.btnCallBack = btnCallBack;
    this.cvPurpose = cvPurpose;
    this.dropDown = dropDown;
    this.etMessage = etMessage;
    this.ivBackButton = ivBackButton;
    this.ivPlaceholder = ivPlaceholder;
    this.lvPurpose = lvPurpose;
    this.progressWheel = progressWheel;
    this.rlParent = rlParent;
    this.rlPlaceholder = rlPlaceholder;
    this.rlPurpose = rlPurpose;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurpose = tvPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, as bind needs;
    // the manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBackBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after a break names the first missing view
    // rather than the last one checked.
    int id;
    missingId: {
      id = R.id.btnCallBack;
      TextView btnCallBack = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.cvPurpose;
      CardView cvPurpose = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPurpose == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.lvPurpose;
      ListView lvPurpose = (ListView) androidx.browser.trusted.g.t(id, rootView);
      if (lvPurpose == null) {
        break missingId;
      }

      // The layout id is progress_wheel while the field is progressWheel. The cast requires the
      // layout to use the ProgressWheel class from the util package, or it throws
      // ClassCastException.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) androidx.browser.trusted.g.t(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rlParent;
      LinearLayout rlParent = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rlPurpose;
      RelativeLayout rlPurpose = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlPurpose == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPurpose == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The root is cast to LinearLayout,
      // so a different root type in the layout throws ClassCastException.
      return new ActivityCallBackBinding((LinearLayout) rootView, btnCallBack, cvPurpose, dropDown,
          etMessage, ivBackButton, ivPlaceholder, lvPurpose, progressWheel, rlParent,
          rlPlaceholder, rlPurpose, tvChange, tvName, tvPhoneNumber, tvPlaceholder, tvPurpose);
    }
    // For example, if the first six views were found and lvPurpose came back null, id is
    // R.id.lvPurpose and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
