package com.valmerix.adapter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The discussion feed; the feed's footer logs its taps through firebaseAnalytics. */
public final class FeedAdapter {
    public final FirebaseAnalytics firebaseAnalytics;

    public FeedAdapter(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
