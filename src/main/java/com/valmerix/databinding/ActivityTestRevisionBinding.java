/*
 * Wraps the activity_test_revision layout, whose root is a ConstraintLayout, in typed, final
 * fields for four child views. inflate builds the tree and can attach it to a parent. bind
 * resolves the children in order and throws with the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityTestRevisionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout lrPreviousNext;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final ViewPager viewPagerIncorrect;

  public ActivityTestRevisionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout lrPreviousNext, @NonNull TextView tvNext1,
      @NonNull ViewPager viewPagerIncorrect) {
    this.rootView = rootView;
    this.line = line;
    this.lrPreviousNext = lrPreviousNext;
    this.tvNext1 = tvNext1;
    this.viewPagerIncorrect = viewPagerIncorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root stays detached until the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_test_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRevisionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name whichever view's check broke out.
    int id;
    missingId: {
      // line is kept as a plain View, so only its absence, not its type, can fail this check.
      id = R.id.line;
      View line = androidx.browser.trusted.g.t(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.lrPreviousNext;
      ConstraintLayout lrPreviousNext = (ConstraintLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (lrPreviousNext == null) {
        break missingId;
      }

      id = R.id.tvNext1;
      TextView tvNext1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.viewPagerIncorrect;
      ViewPager viewPagerIncorrect = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (viewPagerIncorrect == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must itself be a ConstraintLayout or
      // the cast throws.
      return new ActivityTestRevisionBinding((ConstraintLayout) rootView, line, lrPreviousNext,
          tvNext1, viewPagerIncorrect);
    }
    // Converts the id left by the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
