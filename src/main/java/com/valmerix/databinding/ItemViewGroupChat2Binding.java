/*
 * Wraps the item_view_group_chat2 layout, whose root is a LinearLayout, in typed final fields. The
 * inflate overloads build the tree from LayoutIds.item_view_group_chat2 and pass its root to bind.
 * bind hands each required R.id and the root to g.t, casts each result, and gives them all to the
 * constructor. The first null result stops bind with a NullPointerException that names that ID.
 * tvContent and viewMore get no ID of their own and point at views that are already bound.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ItemViewGroupChat2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View answerSeparator;

  @NonNull
  public final RoundedImageView ivMainUserImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llAllShare;

  @NonNull
  public final LinearLayout llAnswerUserLayout;

  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final LinearLayout llGroupChat;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvMainUserName;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSeeMore2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View upvoteSeparator;

  @NonNull
  public final WebView wvAnswer;

  @NonNull
  public final WebView wvQuestion;

  /**
   * Set in the constructor to the same object as tvQuestion, so text or visibility set through
   * either name changes one view.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Set in the constructor to the same object as tvSeeMore; bind checks no separate ID for it.
   */
  @NonNull
  public final TextView viewMore;

  public ItemViewGroupChat2Binding(@NonNull LinearLayout rootView, @NonNull View answerSeparator,
      @NonNull RoundedImageView ivMainUserImage, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout llAllShare, @NonNull LinearLayout llAnswerUserLayout,
      @NonNull LinearLayout llButtonLayout, @NonNull LinearLayout llGroupChat,
      @NonNull CardView mCardView, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerCount,
      @NonNull TextView tvMainUserName, @NonNull TextView tvPostDate, @NonNull TextView tvQuestion,
      @NonNull TextView tvSeeMore, @NonNull TextView tvSeeMore2, @NonNull TextView tvUserName,
      @NonNull View upvoteSeparator, @NonNull WebView wvAnswer, @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.answerSeparator = answerSeparator;
    this.ivMainUserImage = ivMainUserImage;
    this.ivUserImage = ivUserImage;
    this.llAllShare = llAllShare;
    this.llAnswerUserLayout = llAnswerUserLayout;
    this.llButtonLayout = llButtonLayout;
    this.llGroupChat = llGroupChat;
    this.mCardView = mCardView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvMainUserName = tvMainUserName;
    this.tvPostDate = tvPostDate;
    this.tvQuestion = tvQuestion;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeMore2 = tvSeeMore2;
    this.tvUserName = tvUserName;
    this.upvoteSeparator = upvoteSeparator;
    this.wvAnswer = wvAnswer;
    this.wvQuestion = wvQuestion;
    this.tvContent = tvQuestion;
    this.viewMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received as rootView, after the cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemViewGroupChat2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is the target of addView.
   */
  @NonNull
  public static ItemViewGroupChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, before bind runs.
    View root = inflater.inflate(LayoutIds.item_view_group_chat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGroupChat2Binding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view whose result was null.
    int id;
    // Each break leaves this labeled block at the first null, and later IDs are not tried. For
    // example, if answerSeparator is non-null but ivMainUserImage is null, control reaches the
    // throw with id equal to R.id.ivMainUserImage.
    missingId: {
      id = R.id.answerSeparator;
      View answerSeparator = androidx.browser.trusted.g.t(id, rootView);
      if (answerSeparator == null) {
        break missingId;
      }

      id = R.id.ivMainUserImage;
      // Each cast assumes the layout gives this ID that view type. A different type raises
      // ClassCastException, not the missing-view error.
      RoundedImageView ivMainUserImage = (RoundedImageView) androidx.browser.trusted.g.t(id,
          rootView);
      if (ivMainUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llAllShare;
      LinearLayout llAllShare = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAllShare == null) {
        break missingId;
      }

      id = R.id.llAnswerUserLayout;
      LinearLayout llAnswerUserLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAnswerUserLayout == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.llGroupChat;
      LinearLayout llGroupChat = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llGroupChat == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvMainUserName;
      TextView tvMainUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMainUserName == null) {
        break missingId;
      }

      id = R.id.tvPostDate;
      TextView tvPostDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSeeMore2;
      TextView tvSeeMore2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore2 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.upvoteSeparator;
      View upvoteSeparator = androidx.browser.trusted.g.t(id, rootView);
      if (upvoteSeparator == null) {
        break missingId;
      }

      id = R.id.wvAnswer;
      WebView wvAnswer = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvAnswer == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      // Reached only when all nineteen results are non-null, which is why every constructor
      // argument can be @NonNull.
      return new ItemViewGroupChat2Binding((LinearLayout) rootView, answerSeparator,
          ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout,
          llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion,
          tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
