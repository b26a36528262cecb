/*
 * Binds the no_data_layout tree: a LinearLayout root with an image, an action text and a message
 * text, all three required. The same three views are also exposed through a second set of fields,
 * so callers reading either name get the same object. The inflate overloads create the tree and
 * delegate to bind, which checks the ids in the order image, action, message and throws on the
 * first null result.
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

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noDataAction;

  @NonNull
  public final TextView tvNoData;

  /** The image (ivNoData) under the name the analysis screen reads. */
  @NonNull
  public final View infoButton;

  /** The message (tvNoData) under the name the analysis screen reads. */
  @NonNull
  public final View moreButton;

  /** The action (noDataAction) under the name the analysis screen reads. */
  @NonNull
  public final TextView closeButton;

  /**
   * Takes only four views. The three extra fields are filled from these arguments rather than from
   * their own ids, so they can never refer to different views than the originals.
   */
  public NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView noDataAction, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.noDataAction = noDataAction;
    this.tvNoData = tvNoData;
    // These assignments copy references, not views. A listener, text or visibility change made
    // through infoButton, moreButton or closeButton acts on ivNoData, tvNoData and noDataAction
    // respectively.
    this.infoButton = ivNoData;
    this.moreButton = tvNoData;
    this.closeButton = noDataAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block gives all three checks a single exit. A break leaves id holding the
    // resource whose result was null.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.noDataAction;
      TextView noDataAction = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (noDataAction == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root class is not LinearLayout, even when
      // all three children are present.
      return new NoDataLayoutBinding((LinearLayout) rootView, ivNoData, noDataAction, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking noDataAction passes the image check, breaks at the second check, and
    // reports the resource name of R.id.noDataAction.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
