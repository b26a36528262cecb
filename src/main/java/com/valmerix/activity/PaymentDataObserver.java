/*
 * Receives an item list from an RxJava stream and fills the "buy together" section of the
 * subscription payment screen. It shares that activity's binding, categoryList and
 * categoryAdapter. onNext hides the progress view. It hides the whole section when the response or
 * its data is null or empty. Otherwise it gives each item one of three colours in rotation and
 * appends it to categoryList. It then builds the adapter and shows at most five items, with a
 * "view more" control when there are more. onError hides the progress view and logs the failure.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;

import com.valmerix.ColorRes;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.ItemListResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaymentDataObserver implements Observer<ItemListResponse> {
    public final SubscriptionPaymentActivity_Depricated activity;

    public PaymentDataObserver(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ItemListResponse itemListResponse) {
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        activity.binding.progressView.setVisibility(8);

        // The three colours in the order they are handed out.
        ArrayList<Integer> n = new ArrayList<>();
        n.add(ColorRes.infinityColor1);
        n.add(ColorRes.infinityColor2);
        n.add(ColorRes.infinityColor3);

        if (itemListResponse == null || itemListResponse.data == null || itemListResponse.data.size() == 0) {
            activity.binding.itemsLayout.setVisibility(8);
            return;
        }
        androidx.constraintlayout.core.f.h(1, activity.binding.recyclerView);
        // Cycle through the three colours for consecutive items
        int i = 0;
        for (CategoryModel item : itemListResponse.data) {
            // Resetting after index 2 gives the pattern 0,1,2,0,1,2. For example, the fifth item
            // gets index 1, which is infinityColor2.
            if (i > 2) {
                i = 0;
            }
            item.setColor(n.get(i));
            i++;
            // Items are appended, so a second emission adds to the items already in the list
            // rather than replacing them.
            activity.categoryList.add(item);
        }
        activity.categoryAdapter = new BuyTogetherAdapter(activity, activity.categoryList, new com.payu.india.Payu.a(this, 4));
        activity.binding.itemsLayout.setVisibility(View.VISIBLE);

        // With 7 items, "view more" shows and displayCount is 5. With 4 items, it is hidden and
        // displayCount is 4.
        if (activity.categoryList.size() > 5) {
            activity.binding.viewMore.setVisibility(View.VISIBLE);
            activity.binding.viewMore.setVisibility(View.VISIBLE);
            activity.categoryAdapter.displayCount = 5;
        }else {
            activity.binding.viewMore.setVisibility(8);
            activity.categoryAdapter.displayCount = activity.categoryList.size();
        }
        activity.binding.recyclerView.setAdapter(activity.categoryAdapter);
        if(activity.categoryList.size() == 0) { activity.binding.itemsLayout.setVisibility(View.GONE); }
    }

    @Override
    public void onError(Throwable e) {
        this.activity.binding.progressView.setVisibility(8);
        // String.valueOf turns a null message into the text "null".
        Log.e("PaymentDataObserver", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {
    }
}
