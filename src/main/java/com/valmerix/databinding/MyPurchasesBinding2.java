/*
 * Provides typed references to the views of LayoutIds.activity_my_purchases under a
 * NestedScrollView root: a placeholder area, shimmer and progress indicators, a buy-together list
 * with its header, and renewal text. The flow is the same as in the other bindings: inflate builds
 * the tree unattached and calls bind. bind checks twelve ids in a fixed order and throws a
 * NullPointerException naming the first that yields null. Unlike MyPurchasesBinding it has no
 * aliased field and no nested binding, and its main container is a LinearLayout named
 * llMainLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class MyPurchasesBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout llBuyTogether;

  /**
   * A LinearLayout here, while the matching container in MyPurchasesBinding is a ConstraintLayout
   * under a different id, so the two bindings cannot share code that touches it.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout lrShimmer;

  /**
   * Resolved from R.id.progress_wheel, an id whose name differs from the field's.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final RecyclerView rvBuyTogether;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPurchaseStatement;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView tvViewallBuyTogether;

  /**
   * Every parameter maps to the field of the same name, and apart from the root they follow bind's
   * lookup order.
   */
  public MyPurchasesBinding2(@NonNull NestedScrollView rootView, @NonNull ImageView ivPlaceholder,
      @NonNull LinearLayout llBuyTogether, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout lrShimmer, @NonNull ProgressWheel progressWheel,
      @NonNull RelativeLayout rlPlaceholder, @NonNull RecyclerView rvBuyTogether,
      @NonNull TextView tvExtend, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvPurchaseStatement, @NonNull TextView tvRenewNow,
      @NonNull TextView tvViewallBuyTogether) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.llBuyTogether = llBuyTogether;
    this.llMainLayout = llMainLayout;
    this.lrShimmer = lrShimmer;
    this.progressWheel = progressWheel;
    this.rlPlaceholder = rlPlaceholder;
    this.rvBuyTogether = rvBuyTogether;
    this.tvExtend = tvExtend;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurchaseStatement = tvPurchaseStatement;
    this.tvRenewNow = tvRenewNow;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the inflated root itself is returned for bind to
    // cast; attachment needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_my_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesBinding2 bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still set to that lookup's identifier; for
    // example, if llMainLayout is absent, the first two lookups succeed and the message names
    // llMainLayout.
    missingId: {
      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.llBuyTogether;
      LinearLayout llBuyTogether = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      // The cast requires the view under R.id.progress_wheel to be a ProgressWheel; another class
      // there throws ClassCastException rather than the missing-id error.
      ProgressWheel progressWheel = (ProgressWheel) androidx.browser.trusted.g.t(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvBuyTogether;
      RecyclerView rvBuyTogether = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = R.id.tvExtend;
      TextView tvExtend = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPurchaseStatement;
      TextView tvPurchaseStatement = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPurchaseStatement == null) {
        break missingId;
      }

      id = R.id.tvRenewNow;
      TextView tvRenewNow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvRenewNow == null) {
        break missingId;
      }

      id = R.id.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root class throws ClassCastException
      // before a binding exists.
      return new MyPurchasesBinding2((NestedScrollView) rootView, ivPlaceholder, llBuyTogether,
          llMainLayout, lrShimmer, progressWheel, rlPlaceholder, rvBuyTogether, tvExtend,
          tvPlaceholder, tvPurchaseStatement, tvRenewNow, tvViewallBuyTogether);
    }
    // The resource name gives the readable identifier rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
