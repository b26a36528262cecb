/*
 * Binds the change, add or remove class layout. Its RelativeLayout root holds three action cards,
 * a RecyclerView of enrolled entries, text views, a video tab card and an included toolbar.
 * inflate builds the tree and passes its root to bind, which resolves ten child views in order and
 * stops with a NullPointerException at the first that comes back null. The toolbar is handled
 * differently: its root is handed to ToolbarBinding.bind, and this binding keeps the nested
 * binding instead of a view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityChangeAddRemoveClassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvChangeClass;

  @NonNull
  public final CardView cvExploreCourse;

  @NonNull
  public final CardView cvRemoveClass;

  @NonNull
  public final RecyclerView rvEnrolled;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddClass;

  @NonNull
  public final TextView tvChangeClass;

  @NonNull
  public final TextView tvRemoveClass;

  @NonNull
  public final TextView tvViewMoreExam;

  @NonNull
  public final CardView videoTab;

  public ActivityChangeAddRemoveClassBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvChangeClass, @NonNull CardView cvExploreCourse,
      @NonNull CardView cvRemoveClass, @NonNull RecyclerView rvEnrolled,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddClass,
      @NonNull TextView tvChangeClass, @NonNull TextView tvRemoveClass,
      @NonNull TextView tvViewMoreExam, @NonNull CardView videoTab) {
    this.rootView = rootView;
    this.cvChangeClass = cvChangeClass;
    this.cvExploreCourse = cvExploreCourse;
    this.cvRemoveClass = cvRemoveClass;
    this.rvEnrolled = rvEnrolled;
    this.toolbar = toolbar;
    this.tvAddClass = tvAddClass;
    this.tvChangeClass = tvChangeClass;
    this.tvRemoveClass = tvRemoveClass;
    this.tvViewMoreExam = tvViewMoreExam;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddRemoveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddRemoveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's root comes back for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_change_add_remove_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddRemoveClassBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break the message names the first view that came
    // back null.
    int id;
    missingId: {
      id = R.id.cvChangeClass;
      CardView cvChangeClass = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvChangeClass == null) {
        break missingId;
      }

      id = R.id.cvExploreCourse;
      CardView cvExploreCourse = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvExploreCourse == null) {
        break missingId;
      }

      id = R.id.cvRemoveClass;
      CardView cvRemoveClass = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvRemoveClass == null) {
        break missingId;
      }

      id = R.id.rvEnrolled;
      RecyclerView rvEnrolled = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvEnrolled == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, not cast, because it is only passed on to ToolbarBinding.bind.
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so anything it throws surfaces
      // before a missing tvAddClass or later view would be reported.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddClass;
      TextView tvAddClass = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAddClass == null) {
        break missingId;
      }

      id = R.id.tvChangeClass;
      TextView tvChangeClass = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvChangeClass == null) {
        break missingId;
      }

      id = R.id.tvRemoveClass;
      TextView tvRemoveClass = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvRemoveClass == null) {
        break missingId;
      }

      id = R.id.tvViewMoreExam;
      TextView tvViewMoreExam = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreExam == null) {
        break missingId;
      }

      // The layout id is video_tab while the field is videoTab, so renaming it in the layout means
      // changing this line.
      id = R.id.video_tab;
      CardView videoTab = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (videoTab == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityChangeAddRemoveClassBinding((RelativeLayout) rootView, cvChangeClass,
          cvExploreCourse, cvRemoveClass, rvEnrolled, toolbarBinding, tvAddClass, tvChangeClass,
          tvRemoveClass, tvViewMoreExam, videoTab);
    }
    // For example, if the first four views and the toolbar were found but tvAddClass came back
    // null, id is R.id.tvAddClass and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
