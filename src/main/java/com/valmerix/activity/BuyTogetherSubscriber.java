/*
 * Fills the buy-together section of MyPurchasesActivity from one ItemListResponse emission. The
 * screen's items list is replaced, and a new BuyTogetherAdapter is built over it. The adapter's
 * click handler opens PaymentBaseActivity for the tapped bundle, and the adapter is told how many
 * rows to show. A null, empty or failed response hides the whole section.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.ItemListResponse;
import com.valmerix.payment.ui.PaymentBaseActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Buy-together bundles of the old purchases screen: the first five show, with "view all" for the
 * rest; a tapped bundle opens its payment screen.
 */
public final class BuyTogetherSubscriber implements Observer<ItemListResponse> {
    public final MyPurchasesActivity activity;

    public BuyTogetherSubscriber(MyPurchasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ItemListResponse response) {
        // The list is cleared before the empty check, so an empty answer also drops bundles left
        // over from an earlier load.
        activity.items.clear();
        if (response == null || response.data == null || response.data.isEmpty()) {
            activity.binding.llBuyTogether.setVisibility(View.GONE);
            return;
        }
        activity.items.addAll(response.data);
        activity.adapter = new BuyTogetherAdapter(activity, activity.items, (position, v) -> {
            // Stale positions are ignored. The item is cast to CategoryModel, and its bundle id
            // goes through String.valueOf and parseInt, so an id of 17 is sent as the int 17.
            // courseId is always "0" for a bundle purchase.
            if (position > -1 && position < activity.items.size()) {
                Bundle bundle = new Bundle();
                bundle.putInt("bundleId", Integer.parseInt(String.valueOf(((CategoryModel) activity.items.get(position)).getBundleId())));
                bundle.putString("courseId", "0");
                Intent intent = new Intent(activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        // With 8 bundles the adapter shows 5 and "view all" appears. With 3 bundles it shows all 3
        // and "view all" is hidden.
        if (activity.items.size() > 5) {
            activity.adapter.visibleItemCount = 5;
            activity.binding.tvViewallBuyTogether.setVisibility(View.VISIBLE);
        } else {
            activity.adapter.visibleItemCount = activity.items.size();
            activity.binding.tvViewallBuyTogether.setVisibility(View.GONE);
        }
        activity.binding.rvBuyTogether.setAdapter(activity.adapter);
        activity.binding.llBuyTogether.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.llBuyTogether.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
