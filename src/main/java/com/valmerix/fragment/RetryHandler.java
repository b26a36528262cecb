/*
 * Shared callback for two fragments: as an RxJava error consumer it logs Er_atmptTest on a
 * RecommendedTestFragment, and as a feed callback it asks a MyAnswersFragment for more items. Each
 * method casts the stored fragment to its own type, so an instance works only for the callback
 * that matches its fragment.
 */
package com.valmerix.fragment;

import androidx.fragment.app.Fragment;

import com.valmerix.callback.FeedActionCallback;
import com.valmerix.datamodels.ListItem;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

public final class RetryHandler implements Consumer<Throwable>, FeedActionCallback {
    public final Fragment fragment;

    public RetryHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable th) throws Throwable {
        ((RecommendedTestFragment) this.fragment).firebaseAnalytics.logEvent("Er_atmptTest", null);
    }

    @Override
    public void onLoadMore() {
        MyAnswersFragment myAnswersFragment = (MyAnswersFragment) this.fragment;
        try {
            ArrayList<ListItem> arrayList = myAnswersFragment.itemList;
            // A null entry is appended only when the last item is non-null, so repeated calls add
            // at most one trailing null; an empty list throws on get(-1), the exception is caught
            // and loadItems is skipped.
            if (arrayList != null && arrayList.get(arrayList.size() - 1) != null) {
                myAnswersFragment.itemList.add(null);
            }
            myAnswersFragment.loadItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
