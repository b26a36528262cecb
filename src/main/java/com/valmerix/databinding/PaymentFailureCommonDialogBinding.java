/*
 * Binds the payment-failure dialog layout whose root is a RelativeLayout. inflate creates the
 * layout without a parent, passes thirteen ids in a fixed order to g.t and throws a
 * NullPointerException naming the first id with a null result. When every id yields a view, ten
 * child views plus the root go to the constructor and are kept as public final fields, and getRoot
 * returns the root. Three checked ids, llPaymentMethods, tvOtherPaymentOption and tvPhonePe, have
 * no field, yet their absence still makes inflate throw.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentFailureCommonDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvGpayPayment;

  @NonNull
  public final CardView cvOtherOptionPayment;

  @NonNull
  public final CardView cvPhonePePayment;

  @NonNull
  public final ImageView ivPhonePe;

  @NonNull
  public final RoundedImageView ivPaymentBundleImage;

  @NonNull
  public final TextView tvPaymentBundleTitle;

  @NonNull
  public final TextView tvPaymentPrice;

  @NonNull
  public final TextView tvSubTitlePayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMorePlans;

  /**
   * The parameter list puts ivPaymentBundleImage before ivPhonePe, the reverse of the field
   * declarations; several parameters share a type, so a swapped argument compiles without error,
   * and positional callers must follow this list.
   */
  public PaymentFailureCommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvGpayPayment, @NonNull CardView cvOtherOptionPayment,
      @NonNull CardView cvPhonePePayment, @NonNull RoundedImageView ivPaymentBundleImage,
      @NonNull ImageView ivPhonePe,
      @NonNull TextView tvPaymentBundleTitle, @NonNull TextView tvPaymentPrice,
      @NonNull TextView tvSubTitlePayment, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMorePlans) {
    this.rootView = rootView;
    this.cvGpayPayment = cvGpayPayment;
    this.cvOtherOptionPayment = cvOtherOptionPayment;
    this.cvPhonePePayment = cvPhonePePayment;
    this.ivPaymentBundleImage = ivPaymentBundleImage;
    this.ivPhonePe = ivPhonePe;
    this.tvPaymentBundleTitle = tvPaymentBundleTitle;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvSubTitlePayment = tvSubTitlePayment;
    this.tvTitle = tvTitle;
    this.tvViewMorePlans = tvViewMorePlans;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailureCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned on its own, not
    // attached to any parent, so the caller decides where it is shown.
    View rootView = inflater.inflate(LayoutIds.layout_payment_failure_dialog_common, null, false);
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id holding the lookup that failed, and the lines after this block turn it
    // into a readable name; a full pass returns from inside the block.
    missingId: {
      id = ViewIds.cvGpayPayment;
      CardView cvGpayPayment = (CardView) g.t(id, rootView);
      if (cvGpayPayment == null) {
        break missingId;
      }

      id = ViewIds.cvOtherOptionPayment;
      CardView cvOtherOptionPayment = (CardView) g.t(id, rootView);
      if (cvOtherOptionPayment == null) {
        break missingId;
      }

      id = ViewIds.cvPhonePePayment;
      CardView cvPhonePePayment = (CardView) g.t(id, rootView);
      if (cvPhonePePayment == null) {
        break missingId;
      }

      id = ViewIds.ivPaymentBundleImage;
      RoundedImageView ivPaymentBundleImage = (RoundedImageView) g.t(id, rootView);
      if (ivPaymentBundleImage == null) {
        break missingId;
      }

      id = ViewIds.ivPhonePe;
      ImageView ivPhonePe = (ImageView) g.t(id, rootView);
      if (ivPhonePe == null) {
        break missingId;
      }

      // This id and the other two without fields must still be found; if any is removed from the
      // layout, every inflate call throws.
      id = ViewIds.llPaymentMethods;
      LinearLayout llPaymentMethods = (LinearLayout) g.t(id, rootView);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = ViewIds.tvOtherPaymentOption;
      TextView tvOtherPaymentOption = (TextView) g.t(id, rootView);
      if (tvOtherPaymentOption == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentBundleTitle;
      TextView tvPaymentBundleTitle = (TextView) g.t(id, rootView);
      if (tvPaymentBundleTitle == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentPrice;
      TextView tvPaymentPrice = (TextView) g.t(id, rootView);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPhonePe;
      TextView tvPhonePe = (TextView) g.t(id, rootView);
      if (tvPhonePe == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitlePayment;
      TextView tvSubTitlePayment = (TextView) g.t(id, rootView);
      if (tvSubTitlePayment == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvViewMorePlans;
      TextView tvViewMorePlans = (TextView) g.t(id, rootView);
      if (tvViewMorePlans == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all thirteen ids were found, so a root of another
      // type throws ClassCastException rather than the missing-id NullPointerException.
      return new PaymentFailureCommonDialogBinding((RelativeLayout) rootView, cvGpayPayment,
          cvOtherOptionPayment, cvPhonePePayment, ivPaymentBundleImage, ivPhonePe,
          tvPaymentBundleTitle, tvPaymentPrice, tvSubTitlePayment, tvTitle, tvViewMorePlans);
    }
    // Reached only on a null result; getResourceName gives the package:type/entry name of the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
