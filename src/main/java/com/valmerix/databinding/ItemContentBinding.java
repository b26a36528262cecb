/*
 * Gives callers typed access to the child views of the item_content layout, so they don't have to
 * look each one up again. inflate builds the tree from LayoutIds.item_content, adds it to a parent
 * if asked, and hands the root to bind. bind resolves each required id under that root and passes
 * the results to the constructor, which stores them in final fields. The first id that fails to
 * resolve ends binding with a NullPointerException naming it, so a partly filled instance is never
 * returned.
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

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ItemContentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException when the instance is built.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both RoundedImageView fields use the roundedimageview library class. bind casts to that class,
   * so the layout must declare both ids with it.
   */
  @NonNull
  public final RoundedImageView ivIconImage;

  @NonNull
  public final RoundedImageView ivIconTestImage;

  @NonNull
  public final LinearLayout llContentStats;

  @NonNull
  public final LinearLayout llLiveStats;

  /**
   * Bound from R.id.mCardView as a child of the LinearLayout root; here the CardView is not the
   * root itself.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RelativeLayout rlVidIcon;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLiveDateSubCourse;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockDynamic;

  @NonNull
  public final TextView tvUnlockLive;

  @NonNull
  public final TextView tvViewed;

  public ItemContentBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivIconImage,
      @NonNull RoundedImageView ivIconTestImage, @NonNull LinearLayout llContentStats,
      @NonNull LinearLayout llLiveStats, @NonNull CardView mCardView,
      @NonNull RelativeLayout rlVidIcon, @NonNull TextView tvContentTitle,
      @NonNull TextView tvContentType, @NonNull TextView tvLive, @NonNull TextView tvLiveDate,
      @NonNull TextView tvLiveDateSubCourse, @NonNull TextView tvLiveTime,
      @NonNull TextView tvNumber, @NonNull TextView tvQuestionCount, @NonNull TextView tvTotalTime,
      @NonNull TextView tvUnlock, @NonNull TextView tvUnlockDynamic,
      @NonNull TextView tvUnlockLive, @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.ivIconTestImage = ivIconTestImage;
    this.llContentStats = llContentStats;
    this.llLiveStats = llLiveStats;
    this.mCardView = mCardView;
    this.rlVidIcon = rlVidIcon;
    this.tvContentTitle = tvContentTitle;
    this.tvContentType = tvContentType;
    this.tvLive = tvLive;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveDateSubCourse = tvLiveDateSubCourse;
    this.tvLiveTime = tvLiveTime;
    this.tvNumber = tvNumber;
    this.tvQuestionCount = tvQuestionCount;
    this.tvTotalTime = tvTotalTime;
    this.tvUnlock = tvUnlock;
    this.tvUnlockDynamic = tvUnlockDynamic;
    this.tvUnlockLive = tvUnlockLive;
    this.tvViewed = tvViewed;
  }

  /**
   * Returns the LinearLayout stored at construction, which is the same object bind received,
   * narrowed from the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build layout params from the root's
   * XML layout attributes, and the returned root is detached.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. A non-null parent is still passed so the inflater can
   * create matching layout params. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_content, parent, false);
    // Attaching happens before bind, so if a required id is missing the view is already inside
    // parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in a fixed order inside a labeled block, and the first null result breaks past
   * the constructor call. Example: if ivIconImage and ivIconTestImage resolve but llContentStats
   * does not, id still holds R.id.llContentStats at the break. The message names that entry, and
   * tvContentTitle onward are never tried.
   */
  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id being tried when a break happens is still set for the
    // error path. Each step assigns it before its lookup for this reason.
    int id;
    missingId: {
      id = R.id.ivIconImage;
      // Each step passes its id and the root to g.t and casts the result. A non-null view of the
      // wrong class raises ClassCastException here instead of the missing-view message.
      RoundedImageView ivIconImage = (RoundedImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.ivIconTestImage;
      RoundedImageView ivIconTestImage = (RoundedImageView) androidx.browser.trusted.g.t(id,
          rootView);
      if (ivIconTestImage == null) {
        break missingId;
      }

      id = R.id.llContentStats;
      LinearLayout llContentStats = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llContentStats == null) {
        break missingId;
      }

      id = R.id.llLiveStats;
      LinearLayout llLiveStats = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLiveStats == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.rlVidIcon;
      RelativeLayout rlVidIcon = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveDate;
      TextView tvLiveDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = R.id.tvLiveDateSubCourse;
      TextView tvLiveDateSubCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLiveDateSubCourse == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvUnlockDynamic;
      TextView tvUnlockDynamic = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnlockDynamic == null) {
        break missingId;
      }

      id = R.id.tvUnlockLive;
      TextView tvUnlockLive = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnlockLive == null) {
        break missingId;
      }

      id = R.id.tvViewed;
      TextView tvViewed = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewed == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast to LinearLayout happens
      // here, after all children were resolved.
      return new ItemContentBinding((LinearLayout) rootView, ivIconImage, ivIconTestImage,
          llContentStats, llLiveStats, mCardView, rlVidIcon, tvContentTitle, tvContentType, tvLive,
          tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber, tvQuestionCount, tvTotalTime,
          tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The failure is thrown as NullPointerException, so callers that catch a missing view must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
