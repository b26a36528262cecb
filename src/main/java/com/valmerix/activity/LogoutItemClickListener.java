package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.signin_signup.ui.LoginOtpActivity;

/**
 * Drawer "Logout": asks for confirmation, then forgets the signed-in user and opens the log-in
 * screen as a new task.
 */
public final class LogoutItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public LogoutItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        new CommonDialog2(activity).show(null, "Do you want to log out?", "Yes", "No", true,
                new CommonDialog2.DialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        activity.firebaseAnalytics.logEvent("sb_Logout", null);
                        activity.userCacheManager.clear();
                        activity.prefs.edit().clear().apply();
                        Intent intent = new Intent(activity, LoginOtpActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }
}
