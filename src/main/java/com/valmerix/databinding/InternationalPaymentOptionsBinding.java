/*
 * Binds the LayoutIds.international_payment_options layout, whose root is a NestedScrollView, to
 * fourteen child views: six CardViews, one LinearLayout and seven TextViews. inflate creates the
 * tree without attaching it, optionally adds it to the parent, and hands the root to bind. bind
 * resolves each child id in a fixed order and stops at the first null result, throwing with that
 * resource's name. A binding is therefore only constructed when all fourteen results are non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class InternationalPaymentOptionsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself rather than a plain
   * View.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CardView cvNetBanking;

  @NonNull
  public final CardView cvOtherPaymentOption;

  @NonNull
  public final CardView cvPaypal;

  @NonNull
  public final CardView cvStripe;

  @NonNull
  public final CardView cvUPI;

  @NonNull
  public final LinearLayout llOtherOptions;

  @NonNull
  public final TextView tvAdditionalDiscount;

  @NonNull
  public final TextView tvAdditionalDiscountLabel;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOfferDiscount;

  @NonNull
  public final TextView tvOtherOptions;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor stores references without any checks. The non-null guarantee comes from bind,
   * so direct callers must supply every view themselves.
   */
  public InternationalPaymentOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvCard, @NonNull CardView cvNetBanking,
      @NonNull CardView cvOtherPaymentOption, @NonNull CardView cvPaypal,
      @NonNull CardView cvStripe, @NonNull CardView cvUPI, @NonNull LinearLayout llOtherOptions,
      @NonNull TextView tvAdditionalDiscount, @NonNull TextView tvAdditionalDiscountLabel,
      @NonNull TextView tvCurrency, @NonNull TextView tvOfferDiscount,
      @NonNull TextView tvOtherOptions, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.cvNetBanking = cvNetBanking;
    this.cvOtherPaymentOption = cvOtherPaymentOption;
    this.cvPaypal = cvPaypal;
    this.cvStripe = cvStripe;
    this.cvUPI = cvUPI;
    this.llOtherOptions = llOtherOptions;
    this.tvAdditionalDiscount = tvAdditionalDiscount;
    this.tvAdditionalDiscountLabel = tvAdditionalDiscountLabel;
    this.tvCurrency = tvCurrency;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvOtherOptions = tvOtherOptions;
    this.tvPackagePrice = tvPackagePrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching makes the returned View the layout root,
    // which bind can cast to NestedScrollView. When attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.international_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: assign id, pass it with rootView to g.t, cast the
    // result to the field's declared type, and break out on null. Keeping id current is what makes
    // the error message after the block name the right resource.
    missingId: {
      // The six CardView lookups come first, so a missing card is reported before any missing text
      // field.
      id = R.id.cvCard;
      CardView cvCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvNetBanking;
      CardView cvNetBanking = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvNetBanking == null) {
        break missingId;
      }

      id = R.id.cvOtherPaymentOption;
      CardView cvOtherPaymentOption = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvOtherPaymentOption == null) {
        break missingId;
      }

      id = R.id.cvPaypal;
      CardView cvPaypal = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvPaypal == null) {
        break missingId;
      }

      id = R.id.cvStripe;
      CardView cvStripe = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvStripe == null) {
        break missingId;
      }

      id = R.id.cvUPI;
      CardView cvUPI = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvUPI == null) {
        break missingId;
      }

      // Because of the cast to LinearLayout, a non-null result of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      id = R.id.llOtherOptions;
      LinearLayout llOtherOptions = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOtherOptions == null) {
        break missingId;
      }

      // The seven TextView lookups follow. Their order only decides which id is reported when more
      // than one result is null.
      id = R.id.tvAdditionalDiscount;
      TextView tvAdditionalDiscount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAdditionalDiscount == null) {
        break missingId;
      }

      id = R.id.tvAdditionalDiscountLabel;
      TextView tvAdditionalDiscountLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAdditionalDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOfferDiscount;
      TextView tvOfferDiscount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOfferDiscount == null) {
        break missingId;
      }

      id = R.id.tvOtherOptions;
      TextView tvOtherOptions = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      // This line is reached only after all fourteen results were non-null. The root itself is
      // cast here, so a root of another type fails at this point.
      return new InternationalPaymentOptionsBinding((NestedScrollView) rootView, cvCard,
          cvNetBanking, cvOtherPaymentOption, cvPaypal, cvStripe, cvUPI, llOtherOptions,
          tvAdditionalDiscount, tvAdditionalDiscountLabel, tvCurrency, tvOfferDiscount,
          tvOtherOptions, tvPackagePrice, tvTotal);
    }
    // Example: with every card and llOtherOptions present but tvCurrency yielding null, the last
    // assignment before the break was id = R.id.tvCurrency. The message names it, and the four
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
