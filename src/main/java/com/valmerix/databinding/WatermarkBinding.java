/*
 * Binds a watermark layout made of two LinearLayout sections, llOffer and llWatermark, and two
 * TextViews, tvMessage and tvOffer, all under a LinearLayout root. The inflate overloads build the
 * tree from LayoutIds.watermark and hand it to bind. bind checks the four ids in field order and
 * reports the first one whose result is null by its resource name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class WatermarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOffer;

  public WatermarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOffer,
      @NonNull LinearLayout llWatermark, @NonNull TextView tvMessage, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.llOffer = llOffer;
    this.llWatermark = llWatermark;
    this.tvMessage = tvMessage;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check jump straight to the shared error code after it.
    // Falling off its end cannot happen, because the last statement inside returns.
    missingId: {
      id = R.id.llOffer;
      LinearLayout llOffer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llWatermark;
      LinearLayout llWatermark = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llWatermark == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOffer == null) {
        break missingId;
      }

      return new WatermarkBinding((LinearLayout) rootView, llOffer, llWatermark, tvMessage,
          tvOffer);
    }
    // Example: if llOffer and llWatermark are found but tvMessage is not, id still holds
    // R.id.tvMessage. The message then ends with that resource name, and tvOffer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
