/*
 * Binds the scheduled_test layout, whose root is a NestedScrollView, to eleven required children:
 * five CardViews, an ImageView, two LinearLayouts, a RecyclerView and two TextViews. Both inflate
 * forms build the hierarchy, attach it to a parent only on request, and delegate to bind. bind
 * walks the ids in a fixed order, casts each result to its field's type, and throws on the first
 * null, naming that id. No adapter, listener or text is set here; the binding only holds
 * references.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ScheduledTestBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to NestedScrollView, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView attemptTest;

  @NonNull
  public final CardView cvBackToHome;

  @NonNull
  public final CardView exploreCourse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final LinearLayout llUnlockTests;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDocsImprove;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocVids;

  @NonNull
  public final CardView viewDoc;

  @NonNull
  public final CardView watchVid;

  /**
   * Argument order matters: five parameters are CardViews, so swapping attemptTest, cvBackToHome,
   * exploreCourse, viewDoc or watchVid compiles but stores the wrong card in a field.
   */
  public ScheduledTestBinding(@NonNull NestedScrollView rootView, @NonNull CardView attemptTest,
      @NonNull CardView cvBackToHome, @NonNull CardView exploreCourse, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llOr, @NonNull LinearLayout llUnlockTests,
      @NonNull RecyclerView rvDocsImprove, @NonNull TextView tvDate, @NonNull TextView tvDocVids,
      @NonNull CardView viewDoc, @NonNull CardView watchVid) {
    this.rootView = rootView;
    this.attemptTest = attemptTest;
    this.cvBackToHome = cvBackToHome;
    this.exploreCourse = exploreCourse;
    this.ivIcon = ivIcon;
    this.llOr = llOr;
    this.llUnlockTests = llUnlockTests;
    this.rvDocsImprove = rvDocsImprove;
    this.tvDate = tvDate;
    this.tvDocVids = tvDocVids;
    this.viewDoc = viewDoc;
    this.watchVid = watchVid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only by the inflater here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.scheduled_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledTestBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order from attemptTest to watchVid; a break skips the return and
    // leaves id at the first failing view.
    missingId: {
      id = R.id.attemptTest;
      CardView attemptTest = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (attemptTest == null) {
        break missingId;
      }

      id = R.id.cvBackToHome;
      CardView cvBackToHome = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvBackToHome == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      CardView exploreCourse = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llOr;
      LinearLayout llOr = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.llUnlockTests;
      LinearLayout llUnlockTests = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUnlockTests == null) {
        break missingId;
      }

      id = R.id.rvDocsImprove;
      // Cast before the null check, so a non-RecyclerView under this id throws ClassCastException
      // instead of the missing-view error.
      RecyclerView rvDocsImprove = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvDocsImprove == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDocVids;
      TextView tvDocVids = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocVids == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      CardView viewDoc = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.watchVid;
      CardView watchVid = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (watchVid == null) {
        break missingId;
      }

      // Reached only after all eleven ids gave non-null views.
      return new ScheduledTestBinding((NestedScrollView) rootView, attemptTest, cvBackToHome,
          exploreCourse, ivIcon, llOr, llUnlockTests, rvDocsImprove, tvDate, tvDocVids, viewDoc,
          watchVid);
    }
    // Example: if only watchVid is absent, ten checks pass, id ends as R.id.watchVid, and the
    // message reports that name from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
