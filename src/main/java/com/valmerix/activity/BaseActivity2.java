package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the old home and course screens. It holds the set-up steps the old home runs from
 * onCreate and setupScreen, and the receiver the screens register for "subscription_expired".
 */
public class BaseActivity2 extends BaseActivity {

    /** Rebuilds the screen when the subscription runs out, so it shows the free state again. */
    public final BroadcastReceiver subscriptionExpiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing() && !isDestroyed()) {
                recreate();
            }
        }
    };

    /** Builds the home's pages first, then its drawer and top bar, which link to those pages. */
    public void setupUserViews() {
        if (this instanceof HomeActivity_Depriicated) {
            HomeActivity_Depriicated home = (HomeActivity_Depriicated) this;
            home.setupViewPager();
            home.setupScreen();
        }
    }

    /** Shows the home's promotional banners once the screen is built. */
    public void initHomeContent() {
        if (this instanceof HomeActivity_Depriicated) {
            ((HomeActivity_Depriicated) this).showBannerAds();
        }
    }

    /** Reloads the signed-in user's details from the server. */
    public void refreshData() {
        if (this instanceof HomeActivity_Depriicated) {
            ((HomeActivity_Depriicated) this).fetchUserInfo();
        }
    }
}
