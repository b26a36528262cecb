/*
 * Logs the store-offer analytics event, then opens PaymentBaseActivity. It passes the category id
 * and name from the fragment's preferences (each "0" when not stored), a courseId of "0" and
 * "Store Offer" as the source.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.payment.ui.PaymentBaseActivity;

/**
 * The store's offer row opens the plans of the stored category.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final PartnerFragment fragment;

    public OfferClickListener(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("Store_offer_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", fragment.prefs.getString("catId", "0"));
        bundle.putString("catName", fragment.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", "Store Offer");
        // getActivity() serves as the context, so the fragment must be attached when the row is
        // clicked.
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
