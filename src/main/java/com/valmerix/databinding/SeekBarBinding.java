/*
 * Holds view references for two layouts in one class, so which fields are filled depends on the
 * constructor used. bind checks three child ids, then passes the root twice, as both rootView and
 * mCardView, and requires it to be a CardView. The ConstraintLayout form with indicator, ivScale,
 * marks and seekbar is built only by calling its constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Shared by layouts item_enrolledcourse and seek_bar.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use item_enrolledcourse.
 */
public final class SeekBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds either a CardView or a ConstraintLayout depending on the
   * constructor; callers needing the concrete type must cast.
   */
  @NonNull
  public final View rootView;

  public final LottieAnimationView handAnimationView;

  public final RoundedImageView ivCourseImage;

  public final CardView mCardView;

  public final TextView tvTitle;

  public final LottieAnimationView lottieView;

  public final TextView indicator;

  public final ImageView ivScale;

  public final TextView marks;

  public final SeekBar seekbar;

  public SeekBarBinding(@NonNull CardView rootView, @NonNull LottieAnimationView handAnimationView,
      @NonNull RoundedImageView ivCourseImage, @NonNull CardView mCardView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.handAnimationView = handAnimationView;
    this.ivCourseImage = ivCourseImage;
    this.mCardView = mCardView;
    this.tvTitle = tvTitle;
    // lottieView gets the same object as handAnimationView, so in this form the two fields are
    // interchangeable.
    this.lottieView = handAnimationView;
    this.indicator = null;
    this.ivScale = null;
    this.marks = null;
    this.seekbar = null;
  }

  /**
   * Not called by bind; it fills the seek bar fields for a ConstraintLayout root and nulls the
   * card fields.
   */
  public SeekBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivScale, @NonNull TextView marks, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivScale = ivScale;
    this.marks = marks;
    this.seekbar = seekbar;
    this.handAnimationView = null;
    this.ivCourseImage = null;
    this.mCardView = null;
    this.tvTitle = null;
    this.lottieView = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_enrolledcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.handAnimationView;
      LottieAnimationView handAnimationView = (LottieAnimationView) androidx.browser.trusted.g.t(id,
          rootView);
      if (handAnimationView == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      RoundedImageView ivCourseImage = (RoundedImageView) androidx.browser.trusted.g.t(id,
          rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice to CardView, making rootView and mCardView the same object; a root
      // of another type throws ClassCastException.
      return new SeekBarBinding((CardView) rootView, handAnimationView, ivCourseImage,
          (CardView) rootView, tvTitle);
    }
    // The message names the first of handAnimationView, ivCourseImage or tvTitle whose result was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
