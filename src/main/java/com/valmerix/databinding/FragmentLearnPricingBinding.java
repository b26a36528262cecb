/*
 * Binds the viewed-contents section, whose layout starts with a LinearLayout. inflate builds the
 * tree from LayoutIds.fragment_learn_pricing and passes it to bind. bind checks rvViewedContents,
 * tvViewAll and viewedContentsLayout in that order and throws naming the first one g.t returns
 * null for.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentLearnPricingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViewedContents;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final LinearLayout viewedContentsLayout;

  /**
   * Stores the three views unchecked; bind is the path that rejects a null.
   */
  public FragmentLearnPricingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViewedContents, @NonNull TextView tvViewAll,
      @NonNull LinearLayout viewedContentsLayout) {
    this.rootView = rootView;
    this.rvViewedContents = rvViewedContents;
    this.tvViewAll = tvViewAll;
    this.viewedContentsLayout = viewedContentsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself. When asked, it is attached
    // to parent by hand just below, before bind runs.
    View root = inflater.inflate(LayoutIds.fragment_learn_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnPricingBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of the block with id still set to that view's id, skipping the
    // return. For example, if tvViewAll is absent, rvViewedContents has passed and
    // viewedContentsLayout is never tried.
    missingId: {
      id = R.id.rvViewedContents;
      RecyclerView rvViewedContents = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvViewedContents == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.viewedContentsLayout;
      LinearLayout viewedContentsLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (viewedContentsLayout == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout; otherwise
      // ClassCastException is thrown before any binding exists.
      return new FragmentLearnPricingBinding((LinearLayout) rootView, rvViewedContents, tvViewAll,
          viewedContentsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
