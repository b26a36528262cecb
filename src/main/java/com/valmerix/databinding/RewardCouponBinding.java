/*
 * Binds the reward_coupon layout, keeping its LinearLayout root and five required children: two
 * nested LinearLayouts and three TextViews. inflate builds the hierarchy, adds it to the parent
 * only when asked, and passes the root to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one whose result is null, so a binding that bind returns
 * has every field set.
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

public final class RewardCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardContainer;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvEmoneyLabel;

  /**
   * Fields are final and set only here; no check is made, so null arguments from direct callers
   * are stored as they are.
   */
  public RewardCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardContainer, @NonNull LinearLayout rewardLayout,
      @NonNull TextView tvCouponCode, @NonNull TextView tvEmoney,
      @NonNull TextView tvEmoneyLabel) {
    this.rootView = rootView;
    this.llRewardContainer = llRewardContainer;
    this.rewardLayout = rewardLayout;
    this.tvCouponCode = tvCouponCode;
    this.tvEmoney = tvEmoney;
    this.tvEmoneyLabel = tvEmoneyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView; false leaves the root detached, but
    // with layout params shaped by parent when one is given.
    View root = inflater.inflate(LayoutIds.reward_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCouponBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls to the throw, with id left at the failing
    // view's id.
    missingId: {
      id = R.id.llRewardContainer;
      LinearLayout llRewardContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llRewardContainer == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.tvEmoneyLabel;
      TextView tvEmoneyLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEmoneyLabel == null) {
        break missingId;
      }

      return new RewardCouponBinding((LinearLayout) rootView, llRewardContainer, rewardLayout,
          tvCouponCode, tvEmoney, tvEmoneyLabel);
    }
    // Example: a layout lacking tvEmoney passes the first three checks and stops at R.id.tvEmoney,
    // so the message gives that resource name and tvEmoneyLabel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
