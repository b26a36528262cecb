/*
 * Binds the no_data_view tree, whose LinearLayout root holds an image, a second LinearLayout
 * container, an action text and a title text. inflate creates the tree and hands its root to bind.
 * bind checks the four ids in field order and builds the binding only when all give non-null
 * results; otherwise it throws a NullPointerException with the name of the first absent id.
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

public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final TextView tvNoDataAction;

  @NonNull
  public final TextView tvNoDataTitle;

  public NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout noDataContainer, @NonNull TextView tvNoDataAction,
      @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.noDataContainer = noDataContainer;
    this.tvNoDataAction = tvNoDataAction;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while returning the root itself. With attachToRoot true the inflater would return the
    // parent, which bind cannot use.
    View root = inflater.inflate(LayoutIds.no_data_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each call, so the failure path reached by break reports the id of the
    // check that returned null rather than a later one.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      // Cast to LinearLayout, so a view of another class under noDataContainer throws
      // ClassCastException instead of reaching the null check.
      LinearLayout noDataContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.tvNoDataAction;
      TextView tvNoDataAction = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNoDataAction == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other class throws ClassCastException even
      // when all four children exist.
      return new NoDataViewBinding((LinearLayout) rootView, ivNoData, noDataContainer,
          tvNoDataAction, tvNoDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree with everything but the title passes three checks, breaks at the fourth, and
    // the message ends with the resource name for R.id.tvNoDataTitle.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
