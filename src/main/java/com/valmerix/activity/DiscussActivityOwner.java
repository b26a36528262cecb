package com.valmerix.activity;

import android.app.Activity;

/** Ties the "home" button of a discussion screen to that screen, which it closes after opening the home. */
public final class DiscussActivityOwner {
    public final Activity activity;

    public DiscussActivityOwner(Activity activity) {
        this.activity = activity;
    }
}
