/*
 * Gives typed access to the activity_practice_revise screen. inflate builds the tree, and bind
 * collects ten directly typed children plus two included sub-layouts, the toolbar and the
 * practiced-chapter block, which are wrapped in their own bindings. Each id is tried in a fixed
 * order inside one labeled block, and the first null value exits to a single throw that names that
 * id. The resulting object stores only view and binding references; it keeps neither the inflater
 * nor the parent.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PracticeReviseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvAddExam;

  @NonNull
  public final ImageView ivAddExam;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final RecyclerView rvChapterList;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view returned
   * for R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddExam;

  @NonNull
  public final TextView tvAddExamTitle;

  @NonNull
  public final TextView tvChapters;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final View view2;

  /**
   * Nested binding for the included practiced-chapter block. Its own views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final PracticedChapterBinding viewPracticed;

  public PracticeReviseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAddExam,
      @NonNull ImageView ivAddExam, @NonNull NestedScrollView main,
      @NonNull RecyclerView rvChapterList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddExam, @NonNull TextView tvAddExamTitle, @NonNull TextView tvChapters,
      @NonNull TextView tvPractice, @NonNull View view2,
      @NonNull PracticedChapterBinding viewPracticed) {
    this.rootView = rootView;
    this.cvAddExam = cvAddExam;
    this.ivAddExam = ivAddExam;
    this.main = main;
    this.rvChapterList = rvChapterList;
    this.toolbar = toolbar;
    this.tvAddExam = tvAddExam;
    this.tvAddExamTitle = tvAddExamTitle;
    this.tvChapters = tvChapters;
    this.tvPractice = tvPractice;
    this.view2 = view2;
    this.viewPracticed = viewPracticed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeReviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_practice_revise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeReviseBinding bind(@NonNull View rootView) {
    // Set before each attempt so that, after a break, it still names the view that was null. For
    // example, if main is null, id equals R.id.main and the message below reports that resource
    // name.
    int id;
    missingId: {
      id = R.id.cvAddExam;
      CardView cvAddExam = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvAddExam == null) {
        break missingId;
      }

      id = R.id.ivAddExam;
      ImageView ivAddExam = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivAddExam == null) {
        break missingId;
      }

      id = R.id.main;
      NestedScrollView main = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (main == null) {
        break missingId;
      }

      id = R.id.rvChapterList;
      RecyclerView rvChapterList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is handed to ToolbarBinding.bind. Only the wrapper that
      // call returns is stored; the raw view is not kept.
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddExam;
      TextView tvAddExam = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAddExam == null) {
        break missingId;
      }

      id = R.id.tvAddExamTitle;
      TextView tvAddExamTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAddExamTitle == null) {
        break missingId;
      }

      id = R.id.tvChapters;
      TextView tvChapters = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvChapters == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is required like the others, even though it is stored untyped as a View.
      View view2 = androidx.browser.trusted.g.t(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPracticed;
      View viewPracticed = androidx.browser.trusted.g.t(id, rootView);
      if (viewPracticed == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so PracticedChapterBinding.bind always
      // receives a non-null view. A missing view inside that block throws from here, not from the
      // throw below.
      PracticedChapterBinding viewPracticedBinding = PracticedChapterBinding.bind(viewPracticed);

      return new PracticeReviseBinding((RelativeLayout) rootView, cvAddExam, ivAddExam, main,
          rvChapterList, toolbarBinding, tvAddExam, tvAddExamTitle, tvChapters, tvPractice, view2,
          viewPracticedBinding);
    }
    // getResourceName turns the numeric id into its resource name for the message. This path is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
