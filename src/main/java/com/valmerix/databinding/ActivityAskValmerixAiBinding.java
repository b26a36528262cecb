/*
 * Binds the Ask screen's layout to typed fields: cards, image and text views, a WebView, a
 * NestedScrollView, a Lottie animation and a rounded image view. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves seventeen child views in a fixed
 * order and stops with a NullPointerException at the first that comes back null. The constructor
 * stores each view under its layout name and also under a second, plainer name, so six fields
 * alias others. Only a fully resolved tree yields an instance.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityAskValmerixAiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView attemptTest;

  @NonNull
  public final ConstraintLayout clErrorView;

  @NonNull
  public final NestedScrollView clResponses;

  @NonNull
  public final CardView exploreCourse;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * Declared as a WebView despite its tv prefix; answerWebView refers to the same view.
   */
  @NonNull
  public final WebView tvAnsText;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvAskQues;

  @NonNull
  public final TextView tvLoaderText;

  @NonNull
  public final TextView tvQuesText;

  @NonNull
  public final TextView tvShareAi;

  @NonNull
  public final CardView viewDoc;

  /**
   * These six fields are aliases, each holding one of the views above: tvAnswer is tvAnswerText,
   * answerWebView is tvAnsText, loadingAnimation is loaderAnimation, loadingText is tvLoaderText,
   * answerLayout is clResponses and answerOptions is llAsk.
   */
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final NestedScrollView answerLayout;

  @NonNull
  public final LinearLayout answerOptions;

  public ActivityAskValmerixAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView attemptTest, @NonNull ConstraintLayout clErrorView,
      @NonNull NestedScrollView clResponses, @NonNull CardView exploreCourse,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivCopy, @NonNull ImageView ivError,
      @NonNull RoundedImageView ivUserImage, @NonNull LinearLayout llAsk,
      @NonNull LottieAnimationView loaderAnimation, @NonNull WebView tvAnsText,
      @NonNull TextView tvAnswerText, @NonNull TextView tvAskQues, @NonNull TextView tvLoaderText,
      @NonNull TextView tvQuesText, @NonNull TextView tvShareAi, @NonNull CardView viewDoc) {
    this.rootView = rootView;
    this.attemptTest = attemptTest;
    this.clErrorView = clErrorView;
    this.clResponses = clResponses;
    this.exploreCourse = exploreCourse;
    this.ivBackButton = ivBackButton;
    this.ivCopy = ivCopy;
    this.ivError = ivError;
    this.ivUserImage = ivUserImage;
    this.llAsk = llAsk;
    this.loaderAnimation = loaderAnimation;
    this.tvAnsText = tvAnsText;
    this.tvAnswerText = tvAnswerText;
    this.tvAskQues = tvAskQues;
    this.tvLoaderText = tvLoaderText;
    this.tvQuesText = tvQuesText;
    this.tvShareAi = tvShareAi;
    this.viewDoc = viewDoc;
    // The aliases are copied from constructor arguments rather than looked up again, so each
    // always holds the same instance as its partner field; callers pass only the root and the
    // seventeen views.
    this.tvAnswer = tvAnswerText;
    this.answerWebView = tvAnsText;
    this.loadingAnimation = loaderAnimation;
    this.loadingText = tvLoaderText;
    this.answerLayout = clResponses;
    this.answerOptions = llAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static ActivityAskValmerixAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskValmerixAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind expects; attaching
    // is done afterwards by hand. So parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_ask_valmerix_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskValmerixAiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the one that failed,
    // which the message below reports.
    int id;
    missingId: {
      id = R.id.attemptTest;
      CardView attemptTest = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (attemptTest == null) {
        break missingId;
      }

      id = R.id.clErrorView;
      ConstraintLayout clErrorView = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clErrorView == null) {
        break missingId;
      }

      id = R.id.clResponses;
      NestedScrollView clResponses = (NestedScrollView) androidx.browser.trusted.g.t(id, rootView);
      if (clResponses == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      CardView exploreCourse = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = (RoundedImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llAsk;
      LinearLayout llAsk = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAsk == null) {
        break missingId;
      }

      // The layout id is loader_animation while the field is loaderAnimation, so renaming the id
      // in the layout means changing this line.
      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = (LottieAnimationView) androidx.browser.trusted.g.t(id,
          rootView);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.tvAnsText;
      WebView tvAnsText = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnsText == null) {
        break missingId;
      }

      id = R.id.tvAnswerText;
      TextView tvAnswerText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvAskQues;
      TextView tvAskQues = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAskQues == null) {
        break missingId;
      }

      id = R.id.tvLoaderText;
      TextView tvLoaderText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLoaderText == null) {
        break missingId;
      }

      id = R.id.tvQuesText;
      TextView tvQuesText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuesText == null) {
        break missingId;
      }

      id = R.id.tvShareAi;
      TextView tvShareAi = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareAi == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      CardView viewDoc = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (viewDoc == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAskValmerixAiBinding((ConstraintLayout) rootView, attemptTest,
          clErrorView, clResponses, exploreCourse, ivBackButton, ivCopy, ivError, ivUserImage,
          llAsk, loaderAnimation, tvAnsText, tvAnswerText, tvAskQues, tvLoaderText, tvQuesText,
          tvShareAi, viewDoc);
    }
    // Suppose the first ten views were found and tvAnsText came back null: id is then
    // R.id.tvAnsText, and getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
