/*
 * Builds a typed holder for the views of the activity_payment_option layout, so callers reach them
 * through fields instead of repeated lookups. The static inflate creates the layout with no
 * parent, then passes each required id with the root to g.t in a fixed order; the first null
 * result ends the search and is reported as a NullPointerException naming that id. The
 * international-options block gets its own nested pass against that block, which builds an
 * InternationalPaymentOptionsBinding. The card and UPI blocks are wrapped through
 * PaymentCardBinding.bind and VpaPaymentBinding.bind. The constructor runs only after every check
 * passes, and getRoot then hands back the inflated RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * All fields are final and set once by the constructor; inflate calls it only after each view
 * argument has passed a null check.
 */
public final class ActivityPaymentOptionBinding implements ViewBinding {

  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  public final RelativeLayout rootView;

  public final CardView cvPayLater;

  public final CardView cvPaypal;

  /**
   * Holds the binding made from the llCardRazorPay view, not the view itself.
   */
  public final PaymentCardBinding llCardRazorPay;

  public final LinearLayout llICICIBankPayLater;

  /**
   * Built field by field inside inflate from views found under the llInternational view, rather
   * than through a bind call.
   */
  public final InternationalPaymentOptionsBinding llInternational;

  public final LinearLayout llLazyPayLater;

  public final LinearLayout llPaymentOptions2;

  public final LinearLayout llSimplPayLater;

  /**
   * Holds the binding made from the llUPIRazorPay view, like llCardRazorPay.
   */
  public final VpaPaymentBinding llUPIRazorPay;

  public final LinearLayout llWalletsTtile;

  public final ListView lvPaymentOptions;

  public final ListView lvPaymentOptions2;

  public final ListView lvWallets;

  public final ScrollView mScroll;

  public final ListView netBankingAvailableOptionsList;

  public final WebView paymentWebview;

  public final TextView tvCatName;

  public final TextView tvSavings;

  public final TextView tvTotal;

  public final TextView tvWallets;

  public final TextView v2;

  /**
   * Stores each reference as given, with no checks. The argument order must match the call in
   * inflate, where several neighbouring parameters share a type (the ListViews, the TextViews), so
   * a swap would still compile.
   */
  public ActivityPaymentOptionBinding(RelativeLayout rootView, CardView cvPayLater,
      CardView cvPaypal, PaymentCardBinding llCardRazorPay, LinearLayout llICICIBankPayLater,
      InternationalPaymentOptionsBinding llInternational, LinearLayout llLazyPayLater,
      LinearLayout llPaymentOptions2, LinearLayout llSimplPayLater,
      VpaPaymentBinding llUPIRazorPay, LinearLayout llWalletsTtile, ListView lvPaymentOptions,
      ListView lvPaymentOptions2, ListView lvWallets, ScrollView mScroll,
      ListView netBankingAvailableOptionsList, WebView paymentWebview, TextView tvCatName,
      TextView tvSavings, TextView tvTotal, TextView tvWallets, TextView v2) {
    this.rootView = rootView;
    this.cvPayLater = cvPayLater;
    this.cvPaypal = cvPaypal;
    this.llCardRazorPay = llCardRazorPay;
    this.llICICIBankPayLater = llICICIBankPayLater;
    this.llInternational = llInternational;
    this.llLazyPayLater = llLazyPayLater;
    this.llPaymentOptions2 = llPaymentOptions2;
    this.llSimplPayLater = llSimplPayLater;
    this.llUPIRazorPay = llUPIRazorPay;
    this.llWalletsTtile = llWalletsTtile;
    this.lvPaymentOptions = lvPaymentOptions;
    this.lvPaymentOptions2 = lvPaymentOptions2;
    this.lvWallets = lvWallets;
    this.mScroll = mScroll;
    this.netBankingAvailableOptionsList = netBankingAvailableOptionsList;
    this.paymentWebview = paymentWebview;
    this.tvCatName = tvCatName;
    this.tvSavings = tvSavings;
    this.tvTotal = tvTotal;
    this.tvWallets = tvWallets;
    this.v2 = v2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException instead of returning null when the layout lacks a required id; if
   * several are absent, the check order below decides which one is reported.
   */
  public static ActivityPaymentOptionBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree unattached, leaving the caller to
    // decide where getRoot's view goes.
    View root = inflater.inflate(R.layout.activity_payment_option, null, false);
    // Set before each lookup so that, after a break, the throw at the end names exactly the id
    // that failed.
    int id;
    // Every break out of this block skips the return and falls to the throw after it; reaching the
    // return means every id was found.
    missingId: {
      // cvEMI is checked for presence only: it is not passed to the constructor, yet its absence
      // still aborts inflate. The same holds for cvWallets, llPaylaterOptions, tvContinue,
      // tvMoreOptionsLabel, tvPayLater, tvPreferredLabel and v1.
      id = R.id.cvEMI;
      CardView cvEMI = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvEMI == null) {
        break missingId;
      }

      id = R.id.cvPayLater;
      CardView cvPayLater = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvPayLater == null) {
        break missingId;
      }

      id = R.id.cvPaypal;
      CardView cvPaypal = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvPaypal == null) {
        break missingId;
      }

      id = R.id.cvWallets;
      CardView cvWallets = (CardView) androidx.browser.trusted.g.t(id, root);
      if (cvWallets == null) {
        break missingId;
      }

      id = R.id.llCardRazorPay;
      View llCardRazorPay = androidx.browser.trusted.g.t(id, root);
      if (llCardRazorPay == null) {
        break missingId;
      }
      // Bound only after the null check, so bind never receives a null view.
      PaymentCardBinding binding_llCardRazorPay = PaymentCardBinding.bind(llCardRazorPay);

      id = R.id.llICICIBankPayLater;
      LinearLayout llICICIBankPayLater = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llICICIBankPayLater == null) {
        break missingId;
      }

      id = R.id.llInternational;
      View llInternational = androidx.browser.trusted.g.t(id, root);
      if (llInternational == null) {
        break missingId;
      }
      // The included layout's own views are looked up inside it and reported against it.
      InternationalPaymentOptionsBinding binding_llInternational = null;
      // Tracks the id being checked inside the international block, the way id does for the outer
      // search; meanwhile id stays at R.id.llInternational.
      int innerId;
      // Breaking out leaves binding_llInternational null, and the check after the block turns that
      // into an exception.
      missingInternationalId: {
        // GridLayout1, tvCard, tvNetBanking, tvPaypal and tvUPI must exist inside the block but
        // are not passed to InternationalPaymentOptionsBinding.
        innerId = R.id.GridLayout1;
        GridLayout gridLayout1 = (GridLayout) androidx.browser.trusted.g.t(innerId, llInternational);
        if (gridLayout1 == null) {
          break missingInternationalId;
        }

        innerId = R.id.cvCard;
        CardView cvCard = (CardView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (cvCard == null) {
          break missingInternationalId;
        }

        innerId = R.id.cvNetBanking;
        CardView cvNetBanking = (CardView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (cvNetBanking == null) {
          break missingInternationalId;
        }

        innerId = R.id.cvOtherPaymentOption;
        CardView cvOtherPaymentOption = (CardView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (cvOtherPaymentOption == null) {
          break missingInternationalId;
        }

        // Same id as the outer cvPaypal, but passed with llInternational instead of root and kept
        // in its own local, so the outer cvPaypal field is filled by a separate lookup.
        innerId = R.id.cvPaypal;
        CardView internationalCvPaypal = (CardView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (internationalCvPaypal == null) {
          break missingInternationalId;
        }

        innerId = R.id.cvStripe;
        CardView cvStripe = (CardView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (cvStripe == null) {
          break missingInternationalId;
        }

        innerId = R.id.cvUPI;
        CardView cvUPI = (CardView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (cvUPI == null) {
          break missingInternationalId;
        }

        innerId = R.id.llOtherOptions;
        LinearLayout llOtherOptions = (LinearLayout) androidx.browser.trusted.g.t(innerId, llInternational);
        if (llOtherOptions == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvAdditionalDiscount;
        TextView tvAdditionalDiscount = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvAdditionalDiscount == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvAdditionalDiscountLabel;
        TextView tvAdditionalDiscountLabel = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvAdditionalDiscountLabel == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvCard;
        TextView tvCard = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvCard == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvCurrency;
        TextView tvCurrency = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvCurrency == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvNetBanking;
        TextView tvNetBanking = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvNetBanking == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvOfferDiscount;
        TextView tvOfferDiscount = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvOfferDiscount == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvOfferDiscountLabel;
        TextView tvOfferDiscountLabel = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvOfferDiscountLabel == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvOtherOptions;
        TextView tvOtherOptions = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvOtherOptions == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvOtherPaymentOption;
        TextView tvOtherPaymentOption = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvOtherPaymentOption == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvPackagePrice;
        TextView tvPackagePrice = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvPackagePrice == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvPackagePriceLabel;
        TextView tvPackagePriceLabel = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvPackagePriceLabel == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvPaypal;
        TextView tvPaypal = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvPaypal == null) {
          break missingInternationalId;
        }

        // As with cvPaypal, the tvTotal id is reused here with llInternational;
        // internationalTvTotal goes only into the nested binding, and the outer tvTotal is looked
        // up later against root.
        innerId = R.id.tvTotal;
        TextView internationalTvTotal = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (internationalTvTotal == null) {
          break missingInternationalId;
        }

        innerId = R.id.tvUPI;
        TextView tvUPI = (TextView) androidx.browser.trusted.g.t(innerId, llInternational);
        if (tvUPI == null) {
          break missingInternationalId;
        }

        // The cast requires the block's top view to be a NestedScrollView; any other type throws
        // ClassCastException here even after every inner view was found.
        binding_llInternational = new InternationalPaymentOptionsBinding(
            (NestedScrollView) llInternational, cvCard, cvNetBanking, cvOtherPaymentOption,
            internationalCvPaypal, cvStripe, cvUPI, llOtherOptions, tvAdditionalDiscount,
            tvAdditionalDiscountLabel, tvCurrency, tvOfferDiscount, tvOtherOptions,
            tvPackagePrice, internationalTvTotal);
      }
      // Null here can only come from a break in the inner block, since the path through it that
      // does not break assigns the binding.
      if (binding_llInternational == null) {
        // Resolves the name through llInternational's resources. The throw leaves inflate directly
        // instead of breaking to the outer handler, so the message names the inner id; for
        // example, an absent tvCurrency is reported as tvCurrency, not llInternational.
        String missingInnerId = llInternational.getResources().getResourceName(innerId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
      }

      id = R.id.llLazyPayLater;
      LinearLayout llLazyPayLater = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llLazyPayLater == null) {
        break missingId;
      }

      id = R.id.llPaylaterOptions;
      LinearLayout llPaylaterOptions = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llPaylaterOptions == null) {
        break missingId;
      }

      id = R.id.llPaymentOptions2;
      LinearLayout llPaymentOptions2 = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llPaymentOptions2 == null) {
        break missingId;
      }

      id = R.id.llSimplPayLater;
      LinearLayout llSimplPayLater = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llSimplPayLater == null) {
        break missingId;
      }

      id = R.id.llUPIRazorPay;
      View llUPIRazorPay = androidx.browser.trusted.g.t(id, root);
      if (llUPIRazorPay == null) {
        break missingId;
      }
      // Like the card block, wrapped only after its null check passes.
      VpaPaymentBinding binding_llUPIRazorPay = VpaPaymentBinding.bind(llUPIRazorPay);

      id = R.id.llWalletsTtile;
      LinearLayout llWalletsTtile = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llWalletsTtile == null) {
        break missingId;
      }

      id = R.id.lvPaymentOptions;
      ListView lvPaymentOptions = (ListView) androidx.browser.trusted.g.t(id, root);
      if (lvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.lvPaymentOptions2;
      ListView lvPaymentOptions2 = (ListView) androidx.browser.trusted.g.t(id, root);
      if (lvPaymentOptions2 == null) {
        break missingId;
      }

      id = R.id.lvWallets;
      ListView lvWallets = (ListView) androidx.browser.trusted.g.t(id, root);
      if (lvWallets == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScroll = (ScrollView) androidx.browser.trusted.g.t(id, root);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.netBanking_available_options_list;
      ListView netBankingAvailableOptionsList = (ListView) androidx.browser.trusted.g.t(id, root);
      if (netBankingAvailableOptionsList == null) {
        break missingId;
      }

      id = R.id.payment_webview;
      WebView paymentWebview = (WebView) androidx.browser.trusted.g.t(id, root);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvMoreOptionsLabel;
      TextView tvMoreOptionsLabel = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvMoreOptionsLabel == null) {
        break missingId;
      }

      id = R.id.tvPayLater;
      TextView tvPayLater = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPayLater == null) {
        break missingId;
      }

      id = R.id.tvPreferredLabel;
      TextView tvPreferredLabel = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvPreferredLabel == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      TextView tvSavings = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWallets;
      TextView tvWallets = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvWallets == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = (TextView) androidx.browser.trusted.g.t(id, root);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = (TextView) androidx.browser.trusted.g.t(id, root);
      if (v2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; the nested
      // international binding built above fills the slot between llICICIBankPayLater and
      // llLazyPayLater.
      return new ActivityPaymentOptionBinding((RelativeLayout) root, cvPayLater, cvPaypal,
          binding_llCardRazorPay, llICICIBankPayLater, binding_llInternational,
          llLazyPayLater, llPaymentOptions2, llSimplPayLater, binding_llUPIRazorPay,
          llWalletsTtile, lvPaymentOptions, lvPaymentOptions2, lvWallets, mScroll,
          netBankingAvailableOptionsList, paymentWebview, tvCatName, tvSavings, tvTotal,
          tvWallets, v2);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvSavings is
    // reported by name rather than as an integer; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
