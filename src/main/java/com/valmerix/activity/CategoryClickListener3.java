/*
 * Click handler for the infinity banner of the recommended tests. It logs the tap to analytics and
 * opens PaymentBaseActivity for the category id and name given at construction.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.payment.ui.PaymentBaseActivity;

/**
 * Infinity banner of the recommended tests (kind 4): opens the payment screen for the stored
 * category.
 */
public final class CategoryClickListener3 implements View.OnClickListener {
    public final RecommendedTestFragment fragment;
    public final String catId;
    public final String catName;
    public final int kind;

    public CategoryClickListener3(RecommendedTestFragment fragment, String catId, String catName, int kind) {
        this.fragment = fragment;
        this.catId = catId;
        this.catName = catName;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("RecommendedTests_infinity_banner_click", null);
        // courseId is fixed to "0". catId and catName come from the constructor arguments, and
        // source names the banner as the place the purchase started.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", "0");
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("source", "Recommended Tests Banner");
        Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
