/*
 * Gives typed access to the views of two unrelated layouts through one class, so a caller must
 * know which constructor built an instance before reading any field other than rootView. The
 * static inflate and bind path only ever builds the course-item variant. It checks twelve ids in a
 * fixed order and throws on the first whose lookup returns null. Fields from the variant that was
 * not built are null, so reading them needs a null check or prior knowledge of the variant.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Shared by layouts item_view_all_course_teacher and activity_group_detail.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use item_view_all_course_teacher.
 */
public final class AllCourseItemBinding implements ViewBinding {
  /**
   * rootView is the only field both constructors set; it is typed View because one variant is
   * rooted at a CardView and the other at a RelativeLayout.
   */
  @NonNull
  public final View rootView;

  public final RoundedImageView ivCourseImage;

  public final LinearLayout llDocuments;

  public final LinearLayout llLecture;

  public final LinearLayout llTests;

  /**
   * In an instance made by bind, cardView is the very object stored in rootView, since bind passes
   * the same cast root for both arguments.
   */
  public final CardView cardView;

  public final TextView tvCost;

  public final TextView tvDocumentCount;

  public final TextView tvLabelDocuments;

  public final TextView tvLabelLecture;

  public final TextView tvLabelTests;

  public final TextView tvLectureCount;

  public final TextView tvTestCount;

  public final TextView tvTitle;

  /**
   * The group fields from here to blockedTitle are null in any instance made by bind or by the
   * CardView constructor.
   */
  public final TextView deleteGroup;

  public final TextView exitGroup;

  public final ImageView ivUserImage;

  public final LinearLayout blockedLayout;

  public final LinearLayout inviteLinkLayout;

  public final RecyclerView blockedList;

  public final RecyclerView contactsList;

  public final View seperator;

  public final View seperator2;

  public final View seperator3;

  /**
   * toolbar holds a nested binding object rather than a view, so the toolbar's own views are
   * reached through its fields.
   */
  public final ToolbarBinding toolbar;

  public final TextView totalParticipants;

  public final TextView blockedTitle;

  public AllCourseItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivCourseImage,
      @NonNull LinearLayout llDocuments, @NonNull LinearLayout llLecture,
      @NonNull LinearLayout llTests, @NonNull CardView cardView, @NonNull TextView tvCost,
      @NonNull TextView tvDocumentCount, @NonNull TextView tvLabelDocuments,
      @NonNull TextView tvLabelLecture, @NonNull TextView tvLabelTests,
      @NonNull TextView tvLectureCount, @NonNull TextView tvTestCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.llDocuments = llDocuments;
    this.llLecture = llLecture;
    this.llTests = llTests;
    this.cardView = cardView;
    this.tvCost = tvCost;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelLecture = tvLabelLecture;
    this.tvLabelTests = tvLabelTests;
    this.tvLectureCount = tvLectureCount;
    this.tvTestCount = tvTestCount;
    this.tvTitle = tvTitle;
    this.deleteGroup = null;
    this.exitGroup = null;
    this.ivUserImage = null;
    this.blockedLayout = null;
    this.inviteLinkLayout = null;
    this.blockedList = null;
    this.contactsList = null;
    this.seperator = null;
    this.seperator2 = null;
    this.seperator3 = null;
    this.toolbar = null;
    this.totalParticipants = null;
    this.blockedTitle = null;
  }

  /**
   * bind never calls this constructor, so a RelativeLayout-rooted instance exists only when a
   * caller passes all fourteen parts directly, with the toolbar already bound.
   */
  public AllCourseItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteGroup,
      @NonNull TextView exitGroup, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout blockedLayout, @NonNull LinearLayout inviteLinkLayout,
      @NonNull RecyclerView blockedList, @NonNull RecyclerView contactsList,
      @NonNull View seperator, @NonNull View seperator2, @NonNull View seperator3,
      @NonNull ToolbarBinding toolbar, @NonNull TextView totalParticipants,
      @NonNull TextView blockedTitle) {
    this.rootView = rootView;
    this.deleteGroup = deleteGroup;
    this.exitGroup = exitGroup;
    this.ivUserImage = ivUserImage;
    this.blockedLayout = blockedLayout;
    this.inviteLinkLayout = inviteLinkLayout;
    this.blockedList = blockedList;
    this.contactsList = contactsList;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.toolbar = toolbar;
    this.totalParticipants = totalParticipants;
    this.blockedTitle = blockedTitle;
    this.ivCourseImage = null;
    this.llDocuments = null;
    this.llLecture = null;
    this.llTests = null;
    this.cardView = null;
    this.tvCost = null;
    this.tvDocumentCount = null;
    this.tvLabelDocuments = null;
    this.tvLabelLecture = null;
    this.tvLabelTests = null;
    this.tvLectureCount = null;
    this.tvTestCount = null;
    this.tvTitle = null;
  }

  /**
   * Returns View rather than a narrower type because the root's class depends on which constructor
   * ran.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; when attachToParent is true, addView is
   * called on it directly, so it must not be null then.
   */
  @NonNull
  public static AllCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so whatever parent is passed, the result is always the course-item
    // variant.
    View root = inflater.inflate(LayoutIds.item_view_all_course_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id, so only the first missing view
    // is reported; a layout lacking both llLecture and tvCost reports llLecture alone.
    missingId: {
      id = R.id.ivCourseImage;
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

      // The root is cast to CardView only here, after every lookup has passed, so a root of
      // another class clears all id checks and then fails with ClassCastException.
      return new AllCourseItemBinding((CardView) rootView, ivCourseImage, llDocuments, llLecture,
          llTests, (CardView) rootView, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture,
          tvLabelTests, tvLectureCount, tvTestCount, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
