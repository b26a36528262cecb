/*
 * Click handler for the search icon on HomeActivity_Depriicated's top bar: it logs
 * "Home_search_click", then starts SearchActivity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the search screen from the old home screen's top bar.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public SearchIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_search_click", null);
        // The home screen is not finished, so going back from search returns to it.
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
