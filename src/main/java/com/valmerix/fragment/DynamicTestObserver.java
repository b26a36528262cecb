/*
 * Receives the server reply on whether a dynamic test is offered and sets the visibility of
 * RecommendedTestFragment's cvDynamicTestOthers card. onNext shows the card only when "show" is
 * present, non-null and true, and onError hides it.
 */
package com.valmerix.fragment;

import android.view.View;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the create-your-own-test card only when the server offers a dynamic test ("show").
 */
public final class DynamicTestObserver implements Observer<JsonObject> {
    public final RecommendedTestFragment fragment;

    public DynamicTestObserver(RecommendedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonObject response) {
        // The reply may arrive after the view is gone; a null binding or a detached fragment means
        // there is no card to update.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        // A missing or null "show" counts as false, so the card is hidden.
        boolean show = response.has("show") && !response.get("show").isJsonNull() && response.get("show").getAsBoolean();
        fragment.binding.cvDynamicTestOthers.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.binding.cvDynamicTestOthers.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
    }
}
