/*
 * Receives one explore categories response, stores its JSON and the fetch time, and binds it
 * through AllCoursesFragment.bindExploreCategories. An error only logs an analytics event.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Caches the explore categories with the time of the call (read back through the discuss view
 * model's cached response), then shows them.
 */
public final class CategoriesObserver implements Observer<CategoryResponse> {
    public final AllCoursesFragment fragment;

    public CategoriesObserver(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CategoryResponse response) {
        // A detached fragment or a response without groups is dropped, so the stored copy and its
        // time stay as they were.
        if (fragment.getActivity() == null || response.getGroups() == null) {
            return;
        }
        // The data is saved before the time, both before binding.
        CommonUtil.Companion.saveString(fragment.getActivity(), "ExploreScreenCategories", new Gson().toJson(response));
        // The time is stored to the minute with the English locale, in the same pattern that is
        // parsed when the cache age is checked.
        fragment.prefs.edit().putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date())).apply();
        AllCoursesFragment.bindExploreCategories(fragment, response);
    }

    @Override
    public void onError(Throwable e) {
        fragment.analytics.logEvent("Er_exploreCategories", null);
    }

    @Override
    public void onComplete() {
    }
}
