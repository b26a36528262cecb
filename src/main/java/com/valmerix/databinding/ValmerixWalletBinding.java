/*
 * bind() takes an already inflated wallet card and checks five IDs in order, throwing naming the
 * first whose g.t result is null. Otherwise it stores the background layout and the two money
 * TextViews. The given root is itself the card: it is cast to CardView and stored in both root and
 * walletCard, so those two fields hold the same object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** A {@link ViewBinding} whose views are looked up by ID in an already inflated layout. */
public final class ValmerixWalletBinding implements ViewBinding {
  public final CardView root;

  public final ConstraintLayout emoneyBackground;

  public final CardView walletCard;

  public final TextView valmerixMoneyText;

  public final TextView walletAmountText;

  public ValmerixWalletBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clEmoneyBg, @NonNull CardView cardFreeDoc,
      @NonNull TextView tvValmerixMoney, @NonNull TextView tvWalletAmount) {
    this.root = rootView;
    this.emoneyBackground = clEmoneyBg;
    this.walletCard = cardFreeDoc;
    this.valmerixMoneyText = tvValmerixMoney;
    this.walletAmountText = tvWalletAmount;
  }

  @NonNull
  public static ValmerixWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks out of the labelled block with id still naming that check.
      id = ViewIds.clEmoneyBg;
      ConstraintLayout clEmoneyBg = androidx.browser.trusted.g.t(id, rootView);
      if (clEmoneyBg == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before any text ID is
      // checked.
      CardView cardFreeDoc = (CardView) rootView;

      // tvApplyWallet, and later tvUseFree, must be found for bind() to return, just like the
      // stored TextViews.
      id = ViewIds.tvApplyWallet;
      TextView tvApplyWallet = androidx.browser.trusted.g.t(id, rootView);
      if (tvApplyWallet == null) {
        break missingId;
      }

      id = ViewIds.tvValmerixMoney;
      TextView tvValmerixMoney = androidx.browser.trusted.g.t(id, rootView);
      if (tvValmerixMoney == null) {
        break missingId;
      }

      id = ViewIds.tvUseFree;
      TextView tvUseFree = androidx.browser.trusted.g.t(id, rootView);
      if (tvUseFree == null) {
        break missingId;
      }

      id = ViewIds.tvWalletAmount;
      TextView tvWalletAmount = androidx.browser.trusted.g.t(id, rootView);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // rootView is cast again and stored twice, once as root and once, through cardFreeDoc, as
      // walletCard.
      return new ValmerixWalletBinding((CardView) rootView, clEmoneyBg, cardFreeDoc, tvValmerixMoney,
          tvWalletAmount);
    }
    // getResourceName gives the failed ID's full resource name; for example, a null from tvUseFree
    // produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
