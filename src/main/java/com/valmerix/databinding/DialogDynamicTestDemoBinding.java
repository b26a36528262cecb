/*
 * Binds Layouts.dialog_dynamic_test_demo, requiring tvMessage, tvOkay and tvTitle and throwing
 * NullPointerException with the resource name of the first one that comes back null. Three
 * constructors cover different root and child types: one takes any variant, one fixes variant 1
 * for three TextViews, and one fixes variant 2 for a card and an image. getRoot casts the root to
 * CoordinatorLayout for variant 0 and to LinearLayout for any other value.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DialogDynamicTestDemoBinding implements androidx.viewbinding.ViewBinding {
  // One binding class serves several layouts; the variant picks the root view type.
  public final int variant;
  public final ViewGroup rootView;

  public final TextView messageView;

  /**
   * okayView and titleView are typed View because the constructors store a TextView, an ImageView
   * or a CardView in them. messageView is a TextView in every constructor.
   */
  public final View okayView;

  public final View titleView;

  public DialogDynamicTestDemoBinding(ViewGroup rootView, View okayView, ImageView titleView,
      TextView messageView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.okayView = okayView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public DialogDynamicTestDemoBinding(LinearLayout rootView, TextView messageView, TextView okayView,
      TextView titleView) {
    this.variant = 1;
    this.rootView = rootView;
      this.messageView = messageView;
      this.okayView = okayView;
      this.titleView = titleView;
  }

  /**
   * subtitleView1 and subtitleView2 are accepted but not stored, so the fields hold only
   * titleView, okayView and messageView.
   */
  public DialogDynamicTestDemoBinding(LinearLayout rootView, CardView titleView, ImageView okayView,
                                       TextView subtitleView1, TextView subtitleView2, TextView messageView) {
    this.variant = 2;
    this.rootView = rootView;
    this.titleView = titleView;
    this.okayView = okayView;
    this.messageView = messageView;
  }

  public static DialogDynamicTestDemoBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(com.valmerix.Layouts.dialog_dynamic_test_demo, null, false);
      TextView messageView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvMessage, rootView);
      if (messageView == null) {
        int missingId = com.valmerix.ViewIds.tvMessage;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      TextView okayView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvOkay, rootView);
      if (okayView == null) {
        int missingId = com.valmerix.ViewIds.tvOkay;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      TextView titleView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvTitle, rootView);
      if (titleView == null) {
        int missingId = com.valmerix.ViewIds.tvTitle;
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
      }

      // The root is cast to LinearLayout for the three-TextView constructor, so a root of another
      // class throws ClassCastException. Variant 1 then makes getRoot repeat that cast.
      return new DialogDynamicTestDemoBinding((LinearLayout) rootView, messageView, okayView, titleView);
    }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
