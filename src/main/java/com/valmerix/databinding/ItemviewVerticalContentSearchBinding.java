/*
 * Holds typed final references to the views of the itemview_vertical_content_search layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate
 * LayoutIds.itemview_vertical_content_search and pass the root to bind. bind calls g.t with each
 * required R.id and the root, checks each result for null, and casts it to its field type. It then
 * builds the binding with the constructor. If any result is null, bind throws a
 * NullPointerException with that ID's resource name, so a binding never exists with a child
 * missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ItemviewVerticalContentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewContent;

  @NonNull
  public final ImageView imageViewRate;

  @NonNull
  public final RoundedImageView ivIconImage;

  @NonNull
  public final LinearLayout llCourseStats;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final CardView mCardView;

  /**
   * Declared and cast as a LinearLayout, so code that reads it through this field gets
   * LinearLayout methods, not RelativeLayout ones.
   */
  @NonNull
  public final LinearLayout rlRatingCommentLayout;

  /**
   * A RelativeLayout child, separate from rootView, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlVidIcon;

  @NonNull
  public final TextView tvContentRating;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentViews;

  @NonNull
  public final TextView tvDocumentCount;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLabelVideos;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Assigns each argument to the field of the same name, with no checks and no aliasing. The
   * argument order must match the order bind uses when it calls this constructor.
   */
  public ItemviewVerticalContentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewContent, @NonNull ImageView imageViewRate,
      @NonNull RoundedImageView ivIconImage, @NonNull LinearLayout llCourseStats,
      @NonNull LinearLayout llDocuments, @NonNull LinearLayout llTests,
      @NonNull LinearLayout llVideos, @NonNull CardView mCardView,
      @NonNull LinearLayout rlRatingCommentLayout, @NonNull RelativeLayout rlVidIcon,
      @NonNull TextView tvContentRating, @NonNull TextView tvContentTitle,
      @NonNull TextView tvContentViews, @NonNull TextView tvDocumentCount,
      @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelTests,
      @NonNull TextView tvLabelVideos, @NonNull TextView tvTestCount, @NonNull TextView tvUnlock,
      @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.imageViewRate = imageViewRate;
    this.ivIconImage = ivIconImage;
    this.llCourseStats = llCourseStats;
    this.llDocuments = llDocuments;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.mCardView = mCardView;
    this.rlRatingCommentLayout = rlRatingCommentLayout;
    this.rlVidIcon = rlVidIcon;
    this.tvContentRating = tvContentRating;
    this.tvContentTitle = tvContentTitle;
    this.tvContentViews = tvContentViews;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvTestCount = tvTestCount;
    this.tvUnlock = tvUnlock;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received as rootView, after the cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemviewVerticalContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root's own layout_ attributes then have
    // no container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ItemviewVerticalContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. The parent only supplies layout params,
    // and the addView below does the attaching before bind runs.
    View root = inflater.inflate(LayoutIds.itemview_vertical_content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewVerticalContentSearchBinding bind(@NonNull View rootView) {
    // Updated before each check, so at the throw it holds the ID that produced the null.
    int id;
    // A break leaves this block at the first null result, in the order below. If imageViewContent
    // and imageViewRate are non-null but ivIconImage is null, only those three IDs are ever tried,
    // and the error names ivIconImage.
    missingId: {
      id = R.id.imageViewContent;
      ImageView imageViewContent = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.imageViewRate;
      ImageView imageViewRate = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imageViewRate == null) {
        break missingId;
      }

      id = R.id.ivIconImage;
      // The cast is to RoundedImageView from the rounded-image library. If the layout declares a
      // plain ImageView under this ID, the cast fails with ClassCastException.
      RoundedImageView ivIconImage = (RoundedImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.llCourseStats;
      LinearLayout llCourseStats = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llCourseStats == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llTests;
      LinearLayout llTests = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.rlRatingCommentLayout;
      LinearLayout rlRatingCommentLayout = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (rlRatingCommentLayout == null) {
        break missingId;
      }

      id = R.id.rlVidIcon;
      RelativeLayout rlVidIcon = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = R.id.tvContentRating;
      TextView tvContentRating = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentRating == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentViews;
      TextView tvContentViews = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentViews == null) {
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

      id = R.id.tvLabelTests;
      TextView tvLabelTests = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLabelVideos;
      TextView tvLabelVideos = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLabelVideos == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Reached only when all twenty child results are non-null, so every @NonNull field is
      // filled.
      return new ItemviewVerticalContentSearchBinding((RelativeLayout) rootView, imageViewContent,
          imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView,
          rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews,
          tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock,
          tvVideoCount);
    }
    // Resolves the failing ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
