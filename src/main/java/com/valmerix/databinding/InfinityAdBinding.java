/*
 * Inflates the LayoutIds.infinity_ad layout, whose root is a LinearLayout, and holds typed
 * references to a CardView, an ImageView and three TextViews inside it. Both inflate overloads end
 * in bind. bind passes each child id in turn to g.t and builds the binding only when no result is
 * null. Otherwise it throws, naming the first id whose result was null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class InfinityAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvInfinityBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAdMainText;

  @NonNull
  public final TextView tvAdSubText;

  @NonNull
  public final TextView tvTimer;

  public InfinityAdBinding(@NonNull LinearLayout rootView, @NonNull CardView cvInfinityBanner,
      @NonNull ImageView ivLogo, @NonNull TextView tvAdMainText, @NonNull TextView tvAdSubText,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cvInfinityBanner = cvInfinityBanner;
    this.ivLogo = ivLogo;
    this.tvAdMainText = tvAdMainText;
    this.tvAdSubText = tvAdSubText;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here and the adding happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.infinity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinityAdBinding bind(@NonNull View rootView) {
    int id;
    // Any null result leaves the labeled block by break, carrying the offending id in id to the
    // code after the block; only a full set of five children reaches the return.
    missingId: {
      id = R.id.cvInfinityBanner;
      CardView cvInfinityBanner = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvInfinityBanner == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAdMainText;
      TextView tvAdMainText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAdMainText == null) {
        break missingId;
      }

      id = R.id.tvAdSubText;
      TextView tvAdSubText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAdSubText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      return new InfinityAdBinding((LinearLayout) rootView, cvInfinityBanner, ivLogo, tvAdMainText,
          tvAdSubText, tvTimer);
    }
    // Example: if cvInfinityBanner and ivLogo resolve but tvAdMainText yields null, id still holds
    // R.id.tvAdMainText. The message names that resource, and the tvAdSubText and tvTimer lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
