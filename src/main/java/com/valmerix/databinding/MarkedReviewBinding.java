/*
 * Collects typed references to the views of LayoutIds.activity_marked_for_review under a
 * RelativeLayout root: an empty-state image and layout, a list, a shimmer layout, several text
 * views and a nested PlaceholderBinding. bind looks the ids up one by one in a fixed order and
 * stops at the first that yields null, reporting that id in a NullPointerException. Only when all
 * ten lookups succeed does it build the binding, and the inflate overloads create the tree and
 * delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class MarkedReviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Holds a binding built by PlaceholderBinding.bind from the view with id placholder, not that
   * view itself, so the included section's children are reached through it.
   */
  @NonNull
  public final PlaceholderBinding placholder;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlshowTest;

  @NonNull
  public final RecyclerView rvCustomList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvAllTests;

  @NonNull
  public final TextView tvAttempt;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Has no lookup of its own: the constructor assigns it the same object as rlshowTest, so
   * anything set through either field changes one layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The constructor takes one argument fewer than there are fields, because contentLayout is
   * derived from rlshowTest instead of being passed in.
   */
  public MarkedReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull PlaceholderBinding placholder, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlshowTest, @NonNull RecyclerView rvCustomList,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAllTests,
      @NonNull TextView tvAttempt, @NonNull TextView tvQuotes, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.placholder = placholder;
    this.rlNoData = rlNoData;
    this.rlshowTest = rlshowTest;
    this.rvCustomList = rvCustomList;
    this.shimmerLayout = shimmerLayout;
    this.tvAllTests = tvAllTests;
    this.tvAttempt = tvAttempt;
    this.tvQuotes = tvQuotes;
    this.tvSubtitle = tvSubtitle;
    this.contentLayout = rlshowTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so root is the layout's own
    // RelativeLayout, which bind expects.
    View root = inflater.inflate(LayoutIds.activity_marked_for_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkedReviewBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the identifier of the lookup that failed; for example, if
    // ivNoData is found but placholder is not, the message carries the resource name of
    // R.id.placholder.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.placholder;
      // Fetched as a plain View because it is only handed to PlaceholderBinding.bind.
      View placholder = androidx.browser.trusted.g.t(id, rootView);
      if (placholder == null) {
        break missingId;
      }
      // The nested binding is built right away, so any exception from PlaceholderBinding.bind
      // propagates before the later lookups run.
      PlaceholderBinding placholderBinding = PlaceholderBinding.bind(placholder);

      id = R.id.rlNoData;
      RelativeLayout rlNoData = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rlshowTest;
      RelativeLayout rlshowTest = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlshowTest == null) {
        break missingId;
      }

      id = R.id.rvCustomList;
      RecyclerView rvCustomList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCustomList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The cast requires the view under this id to be a ShimmerFrameLayout; another class there
      // throws ClassCastException rather than taking the missing-id path.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvAllTests;
      TextView tvAllTests = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAllTests == null) {
        break missingId;
      }

      id = R.id.tvAttempt;
      TextView tvAttempt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttempt == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast assumes a RelativeLayout
      // and throws ClassCastException otherwise.
      return new MarkedReviewBinding((RelativeLayout) rootView, ivNoData, placholderBinding,
          rlNoData, rlshowTest, rvCustomList, shimmerLayout, tvAllTests, tvAttempt, tvQuotes,
          tvSubtitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
