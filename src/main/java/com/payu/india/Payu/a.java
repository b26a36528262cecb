package com.payu.india.Payu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentDataObserver;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.payment.ui.PaymentBaseActivity;

import java.util.List;

// Holds the app's outlined code (R8 parked it under this PayU name): the PayU set-up call and a
// lambda group for the "buy together" lists; kind 4 the subscription screen, 5 the learn screen.
public final class a implements ItemClickCallback {
    public final Object target;
    public final int kind;

    public a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Sets PayU up with the app's context before a payment. */
    public static Payu e(Context context) {
        return Payu.setInstance(context);
    }

    /** The tapped package opens its payment screen. */
    @Override
    public void onItemClick(int position, View view) {
        FragmentActivity activity;
        List<?> items;
        if (kind == 4) {
            PaymentDataObserver observer = (PaymentDataObserver) target;
            activity = observer.activity;
            items = observer.activity.categoryList;
        } else {
            RecommendedDocFragment fragment = (RecommendedDocFragment) target;
            activity = fragment.requireActivity();
            items = fragment.bundleItems;
        }
        if (position < 0 || position >= items.size()) {
            return;
        }
        CategoryModel item = (CategoryModel) items.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("catName", null);
        bundle.putInt("bundleId", TextUtils.isEmpty(item.getBundleId()) ? 0 : Integer.parseInt(item.getBundleId()));
        bundle.putString("courseId", "0");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
