/*
 * Holds typed references into a layout that has a LinearLayout root. inflate always inflates
 * LayoutIds.item_view_horizontal_popular_course and then calls bind. bind resolves thirteen card
 * views in a fixed order and uses the fourteen-argument constructor, so it only ever returns the
 * course-card form. The calendar-sheet form is made only by calling the five-argument constructor
 * with views the caller already holds. Whichever form a caller has, the fields of the other form
 * are null, so every access must allow for that.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Two shapes share this binding: the popular-course card (the fields up to tvTitle) and the study
 * planner's calendar sheet (its day check boxes and the all-days box). The fields of the other
 * shape are null.
 */
public final class CalendarSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only by the card constructor. It is null in a calendar-sheet holder, so callers must know
   * which constructor built the instance before they use it.
   */
  public final RoundedImageView ivCourseImage;

  public final LinearLayout llDocuments;

  public final LinearLayout llLecture;

  public final LinearLayout llTests;

  public final CardView mCardView;

  public final TextView tvCost;

  public final TextView tvDocumentCount;

  public final TextView tvLabelDocuments;

  public final TextView tvLabelLecture;

  public final TextView tvLabelTests;

  public final TextView tvLectureCount;

  public final TextView tvTestCount;

  public final TextView tvTitle;

  public final CheckBox dayFourCheckBox;

  public final CheckBox dayFiveCheckBox;

  public final CheckBox daySixCheckBox;

  public final CheckBox allDaysCheckBox;

  /**
   * Card form, which is the one bind uses. It takes the root and the thirteen card views and
   * leaves all four check boxes null.
   */
  public CalendarSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCourseImage, @NonNull LinearLayout llDocuments,
      @NonNull LinearLayout llLecture, @NonNull LinearLayout llTests, @NonNull CardView mCardView,
      @NonNull TextView tvCost, @NonNull TextView tvDocumentCount,
      @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelLecture,
      @NonNull TextView tvLabelTests, @NonNull TextView tvLectureCount,
      @NonNull TextView tvTestCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.llDocuments = llDocuments;
    this.llLecture = llLecture;
    this.llTests = llTests;
    this.mCardView = mCardView;
    this.tvCost = tvCost;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelLecture = tvLabelLecture;
    this.tvLabelTests = tvLabelTests;
    this.tvLectureCount = tvLectureCount;
    this.tvTestCount = tvTestCount;
    this.tvTitle = tvTitle;
    // Nulled explicitly because final fields must be assigned in every constructor. Code that
    // reads a check box from a bound card therefore gets null.
    this.dayFourCheckBox = null;
    this.dayFiveCheckBox = null;
    this.daySixCheckBox = null;
    this.allDaysCheckBox = null;
  }

  /** The calendar sheet: its root and its check boxes. */
  public CalendarSheetBinding(@NonNull LinearLayout rootView, CheckBox dayFourCheckBox,
      CheckBox dayFiveCheckBox, CheckBox daySixCheckBox, CheckBox allDaysCheckBox) {
    // The shared root field is the only one that both forms set, so getRoot works for either form.
    this.rootView = rootView;
    this.ivCourseImage = null;
    this.llDocuments = null;
    this.llLecture = null;
    this.llTests = null;
    this.mCardView = null;
    this.tvCost = null;
    this.tvDocumentCount = null;
    this.tvLabelDocuments = null;
    this.tvLabelLecture = null;
    this.tvLabelTests = null;
    this.tvLectureCount = null;
    this.tvTestCount = null;
    this.tvTitle = null;
    this.dayFourCheckBox = dayFourCheckBox;
    this.dayFiveCheckBox = dayFiveCheckBox;
    this.daySixCheckBox = daySixCheckBox;
    this.allDaysCheckBox = allDaysCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is the popular-course item layout, not a calendar sheet. As a result,
    // the holder returned here always has null check boxes.
    View root = inflater.inflate(LayoutIds.item_view_horizontal_popular_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSheetBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups follow the constructor's parameter order. The first null result leaves
    // id on that view and jumps to the exception. For example, if ivCourseImage and llDocuments
    // resolve but llLecture does not, the message names R.id.llLecture and no later lookups run.
    missingId: {
      id = R.id.ivCourseImage;
      // Each result is cast to the field's type. A view of a different class under the same ID
      // throws ClassCastException rather than being reported as missing.
      RoundedImageView ivCourseImage = (RoundedImageView) androidx.browser.trusted.g.t(id,
          rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llLecture;
      LinearLayout llLecture = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLecture == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDocumentCount;
      TextView tvDocumentCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDocumentCount == null) {
        break missingId;
      }

      id = R.id.tvLabelDocuments;
      TextView tvLabelDocuments = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelLecture;
      TextView tvLabelLecture = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelLecture == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLectureCount;
      TextView tvLectureCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLectureCount == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null, so every card field
      // of the result is set.
      return new CalendarSheetBinding((LinearLayout) rootView, ivCourseImage, llDocuments,
          llLecture, llTests, mCardView, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture,
          tvLabelTests, tvLectureCount, tvTestCount, tvTitle);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
