/*
 * On a tap, logs an analytics event and starts PaymentBaseActivity. It passes the category id and
 * name read from the fragment's prefs (each "0" when nothing was stored), courseId "0" and source
 * "Store Watermark".
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.payment.ui.PaymentBaseActivity;

/**
 * "View Plans" at the end of the store's watermark text opens the plans of the stored category.
 */
public final class ViewPlansSpan extends ClickableSpan {
    public final PartnerFragment fragment;

    public ViewPlansSpan(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        fragment.analytics.logEvent("Store_watermark_view_plans_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", fragment.prefs.getString("catId", "0"));
        bundle.putString("catName", fragment.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", "Store Watermark");
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
