/*
 * Binds the retry_failure layout: its RelativeLayout root plus two required children, an image and
 * a title text, along with an int variant that bind always sets to 0. Inflation attaches the root
 * to a parent only on request, then bind checks both child ids in order and throws, naming the
 * first one that yields null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class RetryFailureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBundleImage;

  @NonNull
  public final TextView tvBundleTitle;

  /**
   * Not read from the layout; bind passes the constant 0, so only direct constructor calls can set
   * another value.
   */
  public final int variant;

  public RetryFailureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBundleImage,
      @NonNull TextView tvBundleTitle, int variant) {
    this.rootView = rootView;
    this.ivBundleImage = ivBundleImage;
    this.tvBundleTitle = tvBundleTitle;
    this.variant = variant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching waits for addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.retry_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBundleImage;
      ImageView ivBundleImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBundleImage == null) {
        break missingId;
      }

      id = R.id.tvBundleTitle;
      TextView tvBundleTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvBundleTitle == null) {
        break missingId;
      }

      // Reached only when both children are non-null; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new RetryFailureBinding((RelativeLayout) rootView, ivBundleImage, tvBundleTitle, 0);
    }
    // A break from either check lands here with id still set to the failing view's id, so the
    // message names ivBundleImage or tvBundleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
