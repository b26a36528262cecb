/*
 * Holds the child views of three different dialog layouts in one class, and the int field kind
 * records which layout built the instance so getRoot can cast the shared container back to that
 * layout's root type. Each static factory passes every required id, with the root, to g.t in a
 * fixed order and stops at the first null result, throwing a NullPointerException that names that
 * id's resource. When every id yields a view, the factory hands the views to a constructor that
 * also fixes kind. Fields use broad types such as View and ViewGroup because the same field holds
 * different widget types per layout, so what a field refers to depends on kind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MultiLayoutDialogBinding implements ViewBinding {
  /**
   * Selects the cast in getRoot: 0 for a ConstraintLayout root, 1 for a RadioGroup, any other
   * value for a LinearLayout; it is final, so it never changes after construction.
   */
  public final int kind;

  @NonNull
  public final ViewGroup container;

  @NonNull
  public final View groupView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View thirdView;

  /**
   * Takes kind as an argument while container is always a LinearLayout, so only kinds other than 0
   * and 1 keep getRoot's cast valid; bind passes 3 and inflateSliderBack passes 2.
   */
  public MultiLayoutDialogBinding(@NonNull final LinearLayout container, @NonNull final ViewGroup groupView, @NonNull final View secondView, @NonNull final TextView textView, @NonNull final TextView thirdView, final int kind) {
    this.kind = kind;
    this.container = container;
    this.groupView = groupView;
    this.secondView = secondView;
    this.textView = textView;
    this.thirdView = thirdView;
  }


  @Override

  @NonNull

  public View getRoot() {
    // Each cast matches the container type accepted by the constructor that sets that kind; if
    // kind and the real container type disagree, the cast throws ClassCastException. Case 2 and
    // the default branch return the same LinearLayout.
    switch (kind) {
      case 0: {
        return (ConstraintLayout) container;
      }
      case 1: {
        return (RadioGroup) container;
      }
      case 2: {
        return (LinearLayout) container;
      }
      default: {
        return (LinearLayout) container;
      }
    }
  }

  public MultiLayoutDialogBinding(@NonNull ConstraintLayout container, @NonNull TextView textView,
      @NonNull RoundedImageView secondView, @NonNull ConstraintLayout groupView,
      @NonNull View thirdView) {
    // Fixed at 0 to match the ConstraintLayout container, so getRoot takes its first case.
    this.kind = 0;
    this.container = container;
    this.textView = textView;
    this.secondView = secondView;
    this.groupView = groupView;
    this.thirdView = thirdView;
  }

  public MultiLayoutDialogBinding(@NonNull RadioGroup container, @NonNull RadioButton groupView,
      @NonNull RadioButton textView, @NonNull RadioButton secondView,
      @NonNull RadioGroup thirdView) {
    // Fixed at 1; inflateDarkMode passes the root RadioGroup as both container and thirdView, so
    // those two fields refer to the same object.
    this.kind = 1;
    this.container = container;
    this.groupView = groupView;
    this.textView = textView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @NonNull
  public static MultiLayoutDialogBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any null result breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can name it; a run in which every view is found returns from
    // inside the block instead.
    missingId: {
      id = ViewIds.cvLearnMore;
      final CardView cvLearnMore = (CardView) g.t(id, rootView);
      if (cvLearnMore == null) {
        break missingId;
      }

      id = ViewIds.ivGoToLearnTab;
      final ImageView ivGoToLearnTab = (ImageView) g.t(id, rootView);
      if (ivGoToLearnTab == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first two ids were found; a null for either of those is
      // reported first.
      final LinearLayout root = (LinearLayout) rootView;

      id = ViewIds.tvLearnMore;
      final TextView tvLearnMore = (TextView) g.t(id, rootView);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = ViewIds.tvLimit;
      final TextView tvLimit = (TextView) g.t(id, rootView);
      if (tvLimit == null) {
        break missingId;
      }

      id = ViewIds.tvLimitMessage;
      final TextView tvLimitMessage = (TextView) g.t(id, rootView);
      if (tvLimitMessage == null) {
        break missingId;
      }

      // By position, cvLearnMore becomes groupView, ivGoToLearnTab secondView, tvLimit textView
      // and tvLimitMessage thirdView; tvLearnMore must be present to reach this line but is kept
      // in no field.
      return new MultiLayoutDialogBinding(root, cvLearnMore, ivGoToLearnTab, tvLimit, tvLimitMessage, 3);
    }
    // Runs only after a null result; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiLayoutDialogBinding inflateDarkMode(@NonNull final LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, not
    // attached to any parent, which then serves as the container.
    final View rootView = inflater.inflate(LayoutIds.dialog_dark_mode, null, false);
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.rbFollowSystem;
      final RadioButton rbFollowSystem = (RadioButton) g.t(id, rootView);
      if (rbFollowSystem == null) {
        break missingId;
      }

      id = ViewIds.rbNo;
      final RadioButton rbNo = (RadioButton) g.t(id, rootView);
      if (rbNo == null) {
        break missingId;
      }

      id = ViewIds.rbYes;
      final RadioButton rbYes = (RadioButton) g.t(id, rootView);
      if (rbYes == null) {
        break missingId;
      }

      final RadioGroup rootGroup = (RadioGroup) rootView;

      id = ViewIds.tvDialogTitle;
      final TextView tvDialogTitle = (TextView) g.t(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // By position, rbFollowSystem becomes groupView, rbNo textView and rbYes secondView;
      // tvDialogTitle is only required to exist.
      return new MultiLayoutDialogBinding(rootGroup, rbFollowSystem, rbNo, rbYes, rootGroup);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiLayoutDialogBinding inflateSliderBack(@NonNull final LayoutInflater inflater) {
    final View rootView = inflater.inflate(LayoutIds.dialog_slider_back, null, false);
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.cvDialogGoogleButton;
      final LinearLayout cvDialogGoogleButton = (LinearLayout) g.t(id, rootView);
      if (cvDialogGoogleButton == null) {
        break missingId;
      }

      id = ViewIds.cvDialogOTp;
      final LinearLayout cvDialogOTp = (LinearLayout) g.t(id, rootView);
      if (cvDialogOTp == null) {
        break missingId;
      }

      id = ViewIds.tvDialogGoogleButton;
      final TextView tvDialogGoogleButton = (TextView) g.t(id, rootView);
      if (tvDialogGoogleButton == null) {
        break missingId;
      }

      id = ViewIds.tvDialogTitle;
      final TextView tvDialogTitle = (TextView) g.t(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = ViewIds.tvExit;
      final TextView tvExit = (TextView) g.t(id, rootView);
      if (tvExit == null) {
        break missingId;
      }

      id = ViewIds.tvLoginWithOTP1;
      final TextView tvLoginWithOTP1 = (TextView) g.t(id, rootView);
      if (tvLoginWithOTP1 == null) {
        break missingId;
      }

      // Kind 2 selects getRoot's LinearLayout case; cvDialogGoogleButton fills groupView,
      // cvDialogOTp secondView, tvDialogGoogleButton textView and tvExit thirdView, while
      // tvDialogTitle and tvLoginWithOTP1 are only required to exist.
      return new MultiLayoutDialogBinding((LinearLayout) rootView, cvDialogGoogleButton, cvDialogOTp, tvDialogGoogleButton, tvExit, 2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
