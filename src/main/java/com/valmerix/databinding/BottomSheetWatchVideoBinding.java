/*
 * Binds the watch-video bottom sheet layout, whose RelativeLayout root holds three TextViews.
 * inflate goes through bind, and bind can also be called on a view that is already inflated. All
 * three children are required. The first one missing aborts binding with a NullPointerException
 * that names its resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class BottomSheetWatchVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView watchVideo;

  public BottomSheetWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView textView20, @NonNull TextView watchVideo) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.textView20 = textView20;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the method always returns it. When
    // attachToParent is true, addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWatchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are camelCase, but the IDs use underscores (cancel_button and watch_video), so
      // each field is tied to its ID only through these lookups.
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.watch_video;
      TextView watchVideo = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (watchVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be a
      // RelativeLayout subtype.
      return new BottomSheetWatchVideoBinding((RelativeLayout) rootView, cancelButton, textView20,
          watchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
