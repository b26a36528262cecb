/*
 * Click handler that opens the home screen on its first tab and then closes the owner's activity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.home.HomeActivity;

public final class HomeNavigationListener implements View.OnClickListener {
    public final DiscussActivityOwner owner;

    public HomeNavigationListener(DiscussActivityOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.activity, HomeActivity.class);
        intent.putExtra("tab_index", 0);
        // 0 is PERMISSION_GRANTED. 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so a running home
        // screen is brought forward instead of being created again.
        if (androidx.core.content.ContextCompat.checkSelfPermission(owner.activity, "android.permission.REORDER_TASKS") == 0) {
            intent.setFlags(131072);
        }
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
