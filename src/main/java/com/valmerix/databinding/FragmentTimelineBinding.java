/*
 * Binds the fragment_timeline layout: a RelativeLayout root holding a LinearLayout of five
 * filters, each made of a CardView and a TextView for answer, course, doc/video, question and
 * test. inflate builds the layout and hands its root to bind. bind checks all eleven ids in a
 * fixed order through g.t: the five cards, then the container, then the five labels. The first id
 * that gives null is named in a NullPointerException; otherwise the constructor stores every
 * reference once.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each filter has a card and a matching label, such as cvFilterByAnswer with tvFilterByAnswer.
   * They are separate fields, so code that changes a filter's look must update both.
   */
  @NonNull
  public final CardView cvFilterByAnswer;

  @NonNull
  public final CardView cvFilterByCourse;

  @NonNull
  public final CardView cvFilterByDocVideo;

  @NonNull
  public final CardView cvFilterByQuestion;

  @NonNull
  public final CardView cvFilterByTest;

  /**
   * The container of the filter cards; bind checks it only after all five cards have been found.
   */
  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final TextView tvFilterByAnswer;

  @NonNull
  public final TextView tvFilterByCourse;

  @NonNull
  public final TextView tvFilterByDocVideo;

  @NonNull
  public final TextView tvFilterByQuestion;

  @NonNull
  public final TextView tvFilterByTest;

  public FragmentTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFilterByAnswer, @NonNull CardView cvFilterByCourse,
      @NonNull CardView cvFilterByDocVideo, @NonNull CardView cvFilterByQuestion,
      @NonNull CardView cvFilterByTest, @NonNull LinearLayout llFilters,
      @NonNull TextView tvFilterByAnswer, @NonNull TextView tvFilterByCourse,
      @NonNull TextView tvFilterByDocVideo, @NonNull TextView tvFilterByQuestion,
      @NonNull TextView tvFilterByTest) {
    this.rootView = rootView;
    this.cvFilterByAnswer = cvFilterByAnswer;
    this.cvFilterByCourse = cvFilterByCourse;
    this.cvFilterByDocVideo = cvFilterByDocVideo;
    this.cvFilterByQuestion = cvFilterByQuestion;
    this.cvFilterByTest = cvFilterByTest;
    this.llFilters = llFilters;
    this.tvFilterByAnswer = tvFilterByAnswer;
    this.tvFilterByCourse = tvFilterByCourse;
    this.tvFilterByDocVideo = tvFilterByDocVideo;
    this.tvFilterByQuestion = tvFilterByQuestion;
    this.tvFilterByTest = tvFilterByTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every check, so a break leaves it holding the first missing id.
    // Because the cards come first, a layout that lacks both cvFilterByTest and tvFilterByTest
    // reports cvFilterByTest, and the labels are never tried.
    missingId: {
      id = R.id.cvFilterByAnswer;
      CardView cvFilterByAnswer = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterByAnswer == null) {
        break missingId;
      }

      id = R.id.cvFilterByCourse;
      CardView cvFilterByCourse = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterByCourse == null) {
        break missingId;
      }

      id = R.id.cvFilterByDocVideo;
      CardView cvFilterByDocVideo = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterByDocVideo == null) {
        break missingId;
      }

      id = R.id.cvFilterByQuestion;
      CardView cvFilterByQuestion = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterByQuestion == null) {
        break missingId;
      }

      id = R.id.cvFilterByTest;
      CardView cvFilterByTest = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterByTest == null) {
        break missingId;
      }

      // The container is checked between the cards and the labels, so if it is missing the message
      // names llFilters even when every label exists.
      id = R.id.llFilters;
      LinearLayout llFilters = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterByAnswer;
      TextView tvFilterByAnswer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterByAnswer == null) {
        break missingId;
      }

      id = R.id.tvFilterByCourse;
      TextView tvFilterByCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterByCourse == null) {
        break missingId;
      }

      id = R.id.tvFilterByDocVideo;
      TextView tvFilterByDocVideo = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterByDocVideo == null) {
        break missingId;
      }

      id = R.id.tvFilterByQuestion;
      TextView tvFilterByQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterByQuestion == null) {
        break missingId;
      }

      id = R.id.tvFilterByTest;
      TextView tvFilterByTest = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilterByTest == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a root of another type throws
      // ClassCastException after all eleven lookups succeed.
      return new FragmentTimelineBinding((RelativeLayout) rootView, cvFilterByAnswer,
          cvFilterByCourse, cvFilterByDocVideo, cvFilterByQuestion, cvFilterByTest, llFilters,
          tvFilterByAnswer, tvFilterByCourse, tvFilterByDocVideo, tvFilterByQuestion,
          tvFilterByTest);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example the entry for tvFilterByQuestion if that label was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
