/*
 * Binds the promo_scroll layout: a LinearLayout root with one required NestedScrollView child.
 * inflate reaches it by delegating to bind after an optional attachment to a parent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PromoScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both arguments are stored as given. bind is the path that guarantees scrollView was non-null;
   * direct construction checks nothing.
   */
  public PromoScrollBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.promo_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollView;
      // A null value here breaks out with id still set to R.id.scrollView, so the message names
      // that view. The root cast below runs only when the value was non-null.
      NestedScrollView scrollView = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      return new PromoScrollBinding((LinearLayout) rootView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
