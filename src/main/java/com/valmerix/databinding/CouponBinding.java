/*
 * Holds typed references to the views of a coupon layout. The static bind calls g.t with each
 * required id and the given root, in a fixed order, and stops at the first null result. If every
 * call returns a view, it stores seven of them with the root in final fields. Otherwise it throws
 * a NullPointerException that names the id that failed. getRoot returns the root so the caller can
 * show it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CouponBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout couponLayout;

  public final ImageView offIcon;

  public final LinearLayout viewMoreLayout;

  public final TextView applyText;

  public final TextView couponNameText;

  public final TextView saveUptoText;

  /**
   * Filled from the result for ViewIds.vvvv, which is kept as a plain View with no cast.
   */
  public final View separator;

  public CouponBinding(ConstraintLayout rootView,
      ConstraintLayout couponLayout, ImageView offIcon,
      LinearLayout viewMoreLayout, TextView applyText,
      TextView couponNameText, TextView saveUptoText, View separator) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.offIcon = offIcon;
    this.viewMoreLayout = viewMoreLayout;
    this.applyText = applyText;
    this.couponNameText = couponNameText;
    this.saveUptoText = saveUptoText;
    this.separator = separator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CouponBinding bind(View rootView) {
    int id;
    // A break from this labelled block skips the return and leaves id holding the check that
    // failed, so the code after the block can name it.
    missingId: {
      id = ViewIds.clSaveUpto;
      ConstraintLayout couponLayout = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (couponLayout == null) {
        break missingId;
      }

      // This id is only checked for presence and its view is not kept, but a null here still fails
      // the whole bind.
      id = ViewIds.cpnExipredTv;
      if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.ivOff;
      ImageView offIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (offIcon == null) {
        break missingId;
      }

      id = ViewIds.llViewMoreCoupon;
      LinearLayout viewMoreLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (viewMoreLayout == null) {
        break missingId;
      }

      id = ViewIds.tvApply;
      TextView applyText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (applyText == null) {
        break missingId;
      }

      id = ViewIds.tvCouponName;
      TextView couponNameText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (couponNameText == null) {
        break missingId;
      }

      id = ViewIds.tvSaveUpto;
      TextView saveUptoText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (saveUptoText == null) {
        break missingId;
      }

      id = ViewIds.vvvv;
      View separator = androidx.browser.trusted.g.t(id, rootView);
      if (separator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout, and
      // it runs only after all eight checks pass.
      return new CouponBinding((ConstraintLayout) rootView, couponLayout, offIcon, viewMoreLayout,
          applyText, couponNameText, saveUptoText, separator);
    }
    // For example, if the ivOff check fails, id still holds ViewIds.ivOff. getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
