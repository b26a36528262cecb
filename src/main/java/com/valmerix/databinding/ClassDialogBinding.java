/*
 * Keeps the views of two layouts in one set of shared fields, each named for its role in both.
 * inflate builds the dialog layout with no parent, and inflateItem builds the list item against a
 * RecyclerView parent without attaching it. Each checks its four required children in a fixed
 * order, then calls the matching constructor. Only the constructors set layoutType, and getRoot
 * uses it to decide which field holds the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

// One binding class serves the error dialog (type 0) and the top list item (type 1).
public final class ClassDialogBinding implements ViewBinding {

  /**
   * The dialog constructor sets 0 and inflateItem passes 1; getRoot treats any value other than 0
   * like 1.
   */
  public final int layoutType;

  /**
   * In type 1 this is the item's root; in type 0 it is the button row, not the root.
   */
  public final LinearLayout buttonLayoutOrRoot;

  /**
   * Type 0 keeps the RelativeLayout root here, which is why getRoot casts it back; type 1 keeps
   * the user image.
   */
  public final View rootOrUserImage;

  public final View acceptOrRankText;

  public final View headerOrScoreText;

  public final View titleOrUserNameText;

  /**
   * inflateItem passes 1 here; with 0, getRoot would cast the ImageView in rootOrUserImage to
   * RelativeLayout and throw ClassCastException.
   */
  public ClassDialogBinding(LinearLayout rootLayout, View userImage, View rankText, View scoreText,
      View userNameText, int layoutType) {
    this.layoutType = layoutType;
    this.buttonLayoutOrRoot = rootLayout;
    this.rootOrUserImage = userImage;
    this.acceptOrRankText = rankText;
    this.headerOrScoreText = scoreText;
    this.titleOrUserNameText = userNameText;
  }

  public static ClassDialogBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutIds.dialog_class_400_error_dialog, null, false);
    // id is reassigned before each check, so when a check gives null the exception below names
    // exactly that view; with tvAccept absent, for example, the message ends with tvAccept's
    // resource name.
    int id = ViewIds.llButtonLayout;
    LinearLayout buttonLayout = (LinearLayout) androidx.browser.trusted.g.t(id, view);
    if (buttonLayout != null) {
      id = ViewIds.tvAccept;
      TextView acceptText = (TextView) androidx.browser.trusted.g.t(id, view);
      if (acceptText != null) {
        id = ViewIds.tvHeader;
        TextView headerText = (TextView) androidx.browser.trusted.g.t(id, view);
        if (headerText != null) {
          id = ViewIds.tvTitle;
          TextView titleText = (TextView) androidx.browser.trusted.g.t(id, view);
          if (titleText != null) {
            // The root is cast to RelativeLayout, so the dialog layout's top element must be one.
            return new ClassDialogBinding((RelativeLayout) view, buttonLayout, acceptText, headerText, titleText);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ClassDialogBinding inflateItem(LayoutInflater inflater, RecyclerView parent) {
    // Passing the parent with attachToRoot false lets the item take layout params from the
    // RecyclerView without adding it to the parent.
    View itemView = inflater.inflate(LayoutIds.item_class_top_list, parent, false);
    int id = ViewIds.ivUserImage;
    ImageView userImage = (ImageView) androidx.browser.trusted.g.t(id, itemView);
    if (userImage != null) {
      id = ViewIds.tvRank;
      TextView rankText = (TextView) androidx.browser.trusted.g.t(id, itemView);
      if (rankText != null) {
        id = ViewIds.tvScore;
        TextView scoreText = (TextView) androidx.browser.trusted.g.t(id, itemView);
        if (scoreText != null) {
          id = ViewIds.tvUserName;
          TextView userNameText = (TextView) androidx.browser.trusted.g.t(id, itemView);
          if (userNameText != null) {
            return new ClassDialogBinding((LinearLayout) itemView, userImage, rankText, scoreText, userNameText, 1);
          }
        }
      }
    }
    String resourceName = itemView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootOrUserImage;
      case 1:
        // The item constructor stores its LinearLayout root in this field, so no cast is needed.
        return buttonLayoutOrRoot;
      default:
        return buttonLayoutOrRoot;
    }
  }

  public ClassDialogBinding(RelativeLayout rootLayout, LinearLayout buttonLayout, TextView acceptText,
      TextView headerText, TextView titleText) {
    this.layoutType = 0;
    this.rootOrUserImage = rootLayout;
    this.buttonLayoutOrRoot = buttonLayout;
    this.acceptOrRankText = acceptText;
    this.headerOrScoreText = headerText;
    this.titleOrUserNameText = titleText;
  }
}
