/*
 * Drawer click handler of the old home screen: it closes the drawer held in the binding's gifImage
 * view, logs a leaderboard analytics event and starts the leaderboard screen on top of the home
 * activity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;

/**
 * Drawer "Leaderboard": closes the drawer and opens the class leaderboard.
 */
public final class LeaderboardItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public LeaderboardItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The drawer is closed only when the binding exists; the event and the navigation happen
        // either way.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Leaderboard", null);
        activity.startActivity(new Intent(activity, LeaderBoardGroupActivity.class));
    }
}
