/*
 * Binds the larger payment-failure layout whose root is a NestedScrollView. inflate creates the
 * layout without a parent, passes twenty-three ids in a fixed order to g.t, and throws a
 * NullPointerException naming the first id with a null result, so the reported id is the earliest
 * missing one in that order. When every id yields a view, it passes twenty-one child views plus
 * the root to the constructor, which keeps them in public final fields for callers to read
 * directly, and getRoot returns the root. tvFailedMessage and tvOtherPaymentOption are among the
 * required ids but have no field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentFailureDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cvGpayFailure;

  @NonNull
  public final CardView cvOtherOptionFailure;

  @NonNull
  public final CardView cvPayPal;

  @NonNull
  public final CardView cvPayViaCard;

  @NonNull
  public final CardView cvPhonePeFailure;

  @NonNull
  public final ImageView ivPhonePe;

  @NonNull
  public final RoundedImageView ivPaymentBundleImage;

  @NonNull
  public final LinearLayout llHeaderSubscription;

  @NonNull
  public final LinearLayout llIndian;

  @NonNull
  public final LinearLayout llInternational;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final LinearLayout lrHeaderOther;

  @NonNull
  public final LinearLayout lrOtherHeading2;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvHomeHeader;

  @NonNull
  public final TextView tvPaymentBundleTitle;

  @NonNull
  public final TextView tvPaymentPrice;

  @NonNull
  public final TextView tvPhonePe;

  @NonNull
  public final TextView tvSubTitlePayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMorePlans;

  /**
   * Twenty-two parameters in field declaration order except that ivPaymentBundleImage precedes
   * ivPhonePe; five CardViews, six LinearLayouts and seven TextViews share types, so two swapped
   * arguments compile without error and positional order must be kept exactly.
   */
  public PaymentFailureDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvGpayFailure, @NonNull CardView cvOtherOptionFailure,
      @NonNull CardView cvPayPal, @NonNull CardView cvPayViaCard,
      @NonNull CardView cvPhonePeFailure, @NonNull RoundedImageView ivPaymentBundleImage,
      @NonNull ImageView ivPhonePe,
      @NonNull LinearLayout llHeaderSubscription, @NonNull LinearLayout llIndian,
      @NonNull LinearLayout llInternational, @NonNull LinearLayout llPaymentMethods,
      @NonNull LinearLayout lrHeaderOther, @NonNull LinearLayout lrOtherHeading2,
      @NonNull TextView tvContactUs, @NonNull TextView tvHomeHeader,
      @NonNull TextView tvPaymentBundleTitle, @NonNull TextView tvPaymentPrice,
      @NonNull TextView tvPhonePe, @NonNull TextView tvSubTitlePayment, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMorePlans) {
    this.rootView = rootView;
    this.cvGpayFailure = cvGpayFailure;
    this.cvOtherOptionFailure = cvOtherOptionFailure;
    this.cvPayPal = cvPayPal;
    this.cvPayViaCard = cvPayViaCard;
    this.cvPhonePeFailure = cvPhonePeFailure;
    this.ivPaymentBundleImage = ivPaymentBundleImage;
    this.ivPhonePe = ivPhonePe;
    this.llHeaderSubscription = llHeaderSubscription;
    this.llIndian = llIndian;
    this.llInternational = llInternational;
    this.llPaymentMethods = llPaymentMethods;
    this.lrHeaderOther = lrHeaderOther;
    this.lrOtherHeading2 = lrOtherHeading2;
    this.tvContactUs = tvContactUs;
    this.tvHomeHeader = tvHomeHeader;
    this.tvPaymentBundleTitle = tvPaymentBundleTitle;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPhonePe = tvPhonePe;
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
  public static PaymentFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and
    // attaching it is left to the caller.
    View rootView = inflater.inflate(LayoutIds.layout_payment_failure_dialog, null, false);
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null result breaks out of this labeled block with id still set to that lookup, which lets
    // the code after the block name the missing view; the success path returns from inside.
    missingId: {
      id = ViewIds.cvGpayFailure;
      CardView cvGpayFailure = (CardView) g.t(id, rootView);
      if (cvGpayFailure == null) {
        break missingId;
      }

      id = ViewIds.cvOtherOptionFailure;
      CardView cvOtherOptionFailure = (CardView) g.t(id, rootView);
      if (cvOtherOptionFailure == null) {
        break missingId;
      }

      id = ViewIds.cvPayPal;
      CardView cvPayPal = (CardView) g.t(id, rootView);
      if (cvPayPal == null) {
        break missingId;
      }

      id = ViewIds.cvPayViaCard;
      CardView cvPayViaCard = (CardView) g.t(id, rootView);
      if (cvPayViaCard == null) {
        break missingId;
      }

      id = ViewIds.cvPhonePeFailure;
      CardView cvPhonePeFailure = (CardView) g.t(id, rootView);
      if (cvPhonePeFailure == null) {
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

      // Four LinearLayout ids follow; like every id here they are required, so a layout lacking
      // any of them fails at inflate time rather than when a field is later used.
      id = ViewIds.llHeaderSubscription;
      LinearLayout llHeaderSubscription = (LinearLayout) g.t(id, rootView);
      if (llHeaderSubscription == null) {
        break missingId;
      }

      id = ViewIds.llIndian;
      LinearLayout llIndian = (LinearLayout) g.t(id, rootView);
      if (llIndian == null) {
        break missingId;
      }

      id = ViewIds.llInternational;
      LinearLayout llInternational = (LinearLayout) g.t(id, rootView);
      if (llInternational == null) {
        break missingId;
      }

      id = ViewIds.llPaymentMethods;
      LinearLayout llPaymentMethods = (LinearLayout) g.t(id, rootView);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = ViewIds.lrHeaderOther;
      LinearLayout lrHeaderOther = (LinearLayout) g.t(id, rootView);
      if (lrHeaderOther == null) {
        break missingId;
      }

      id = ViewIds.lrOtherHeading2;
      LinearLayout lrOtherHeading2 = (LinearLayout) g.t(id, rootView);
      if (lrOtherHeading2 == null) {
        break missingId;
      }

      id = ViewIds.tvContactUs;
      TextView tvContactUs = (TextView) g.t(id, rootView);
      if (tvContactUs == null) {
        break missingId;
      }

      // tvFailedMessage is checked for presence only; with no field for it, callers cannot reach
      // it through this binding.
      id = ViewIds.tvFailedMessage;
      TextView tvFailedMessage = (TextView) g.t(id, rootView);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = ViewIds.tvHomeHeader;
      TextView tvHomeHeader = (TextView) g.t(id, rootView);
      if (tvHomeHeader == null) {
        break missingId;
      }

      // Like tvFailedMessage, this id must exist for inflate to succeed, but the view is not
      // stored.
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

      // The NestedScrollView cast runs only after every lookup succeeded, so a root of another
      // type throws ClassCastException rather than the missing-id NullPointerException. Arguments
      // follow the lookup order with tvFailedMessage and tvOtherPaymentOption left out, which
      // matches the constructor's parameter order.
      return new PaymentFailureDialogBinding((NestedScrollView) rootView, cvGpayFailure,
          cvOtherOptionFailure, cvPayPal, cvPayViaCard, cvPhonePeFailure, ivPaymentBundleImage,
          ivPhonePe, llHeaderSubscription, llIndian, llInternational, llPaymentMethods,
          lrHeaderOther, lrOtherHeading2, tvContactUs, tvHomeHeader, tvPaymentBundleTitle,
          tvPaymentPrice, tvPhonePe, tvSubTitlePayment, tvTitle, tvViewMorePlans);
    }
    // Example: if cvPayPal yields null, cvPayViaCard and every later id are never checked, and the
    // message names cvPayPal's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
