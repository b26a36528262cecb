/*
 * Inflates Layouts.bottomsheet_support_dailog and checks seven ids in a fixed order. It throws
 * NullPointerException with the resource name of the first id whose value from
 * androidx.browser.trusted.g.t is null. Four of those views are kept in fields alongside the root
 * and a variant number, and getRoot casts the root according to that variant. inflate always
 * passes variant 1, which matches its ConstraintLayout cast.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BottomSheetSupportBinding implements androidx.viewbinding.ViewBinding {
  // One binding class serves several layouts; the variant picks the root view type.
  public final int variant;
  public final ViewGroup rootView;

  /**
   * Declared as Object, so callers must cast it. inflate stores an EditText here, and submitView
   * likewise holds a TextView.
   */
  public final Object inputText;

  public final View feedbackIcon;

  public final View checkFaqView;

  public final Object submitView;

  /**
   * No checks are made. The variant must match the real class of rootView, or getRoot throws
   * ClassCastException when it is called.
   */
  public BottomSheetSupportBinding(ViewGroup rootView, Object inputText,
      View feedbackIcon, View checkFaqView, Object submitView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.inputText = inputText;
      this.feedbackIcon = feedbackIcon;
      this.checkFaqView = checkFaqView;
      this.submitView = submitView;
  }

  public static BottomSheetSupportBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and its
    // root's layout parameters are not resolved against any container, so the caller must add it
    // somewhere.
    View rootView = inflater.inflate(com.valmerix.Layouts.bottomsheet_support_dailog, null, false);
      // Each check throws on the first null, so later ids are not examined. A layout missing both
      // etUserInput and ivFeedback reports only etUserInput.
      EditText inputText = (EditText) androidx.browser.trusted.g.t(com.valmerix.ViewIds.etUserInput, rootView);
      if (inputText == null) {
        int missingId = com.valmerix.ViewIds.etUserInput;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      ImageView feedbackIcon = (ImageView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.ivFeedback, rootView);
      if (feedbackIcon == null) {
        int missingId = com.valmerix.ViewIds.ivFeedback;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      TextView checkFaqView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvCheckFAQ, rootView);
      if (checkFaqView == null) {
        int missingId = com.valmerix.ViewIds.tvCheckFAQ;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      // feedbackText, ourTeamText and replyInText must be present for inflate to succeed, though
      // none of them is stored.
      TextView feedbackText = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvFeedback, rootView);
      if (feedbackText == null) {
        int missingId = com.valmerix.ViewIds.tvFeedback;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      TextView submitView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvFeedbackSubmit, rootView);
      if (submitView == null) {
        int missingId = com.valmerix.ViewIds.tvFeedbackSubmit;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      TextView ourTeamText = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvOurTeam, rootView);
      if (ourTeamText == null) {
        int missingId = com.valmerix.ViewIds.tvOurTeam;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      TextView replyInText = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvReplyIn, rootView);
      if (replyInText == null) {
        int missingId = com.valmerix.ViewIds.tvReplyIn;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is another class.
      // Variant 1 makes getRoot repeat the same cast.
      return new BottomSheetSupportBinding((ConstraintLayout) rootView, inputText, feedbackIcon, checkFaqView, submitView, 1);
    }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
