package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Groups": closes the drawer and opens the study group of the user's category.
 */
public final class GroupsItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public GroupsItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Groups", null);
        // The study group of the user's exam category.
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        activity.startActivity(new Intent(activity, GroupChatActivity.class)
                .putExtra("chat_group_id", prefs.getString("catId", "0")).putExtra("chat_name", prefs.getString("catName", "")));
    }
}
