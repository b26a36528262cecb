/*
 * Holds typed references to the views of the fragment_class_enrolled_test layout. inflate builds
 * the view tree from that layout and hands its root to bind, which checks each required id in turn
 * and either returns a new instance or throws a NullPointerException naming the first id it could
 * not get. The placeholder child is wrapped in its own PlaceholderRetryBinding, so its views are
 * reached through that object rather than through fields here.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class EnrolledTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PlaceholderRetryBinding placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind always passes 0, so any other value can come only from a direct call to the public
   * constructor.
   */
  public final int variant;

  public EnrolledTestBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull PlaceholderRetryBinding placeholder,
      @NonNull RecyclerView recyclerView, int variant) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.variant = variant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrolledTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrolledTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent, when given, only supplies layout parameters; the view is
    // attached by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_class_enrolled_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrolledTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the check, so breaking out of this labeled block leaves id
    // naming the first view whose g.t result was null; the return inside is the only way past the
    // block without throwing.
    missingId: {
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholder);

      id = R.id.rvEnrolledTest;
      RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new EnrolledTestBinding((RelativeLayout) rootView, swipeRefreshLayout,
          placeholderBinding, recyclerView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
