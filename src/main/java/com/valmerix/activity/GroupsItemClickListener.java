package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Groups": closes the drawer and opens the group chats.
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
        activity.startActivity(new Intent(activity, GroupChatActivity.class));
    }
}
