/*
 * Binds a page layout made of a content view, a navigation view and a ProgressBar inside a
 * LinearLayout root. inflate builds it from LayoutIds.web_page_layout and calls bind. bind
 * requires contentView, navigationView and progressView in that order and throws a
 * NullPointerException naming the first one whose result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class WebPageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, as is navigationView, so bind casts neither and any view class in the
   * layout is accepted. Callers that need a specific type must cast it themselves.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ProgressBar progressView;

  public WebPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull View contentView,
      @NonNull View navigationView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.navigationView = navigationView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.web_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = androidx.browser.trusted.g.t(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = androidx.browser.trusted.g.t(id, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Only this lookup is cast, so a progressView of another class fails here with
      // ClassCastException rather than with the missing-id error.
      ProgressBar progressView = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (progressView == null) {
        break missingId;
      }

      return new WebPageLayoutBinding((LinearLayout) rootView, contentView, navigationView,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
