/*
 * Click handler usable from any activity. When the activity is the old home screen and has a
 * binding, its drawer is closed first. A confirmation dialog follows, and only its positive button
 * logs out: it logs the event, clears the user cache and the default shared preferences, and
 * starts the log-in screen. The negative button does nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.signin_signup.ui.LoginOtpActivity;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Drawer "Logout" (and the new hub's More row): asks for confirmation, then forgets the signed-in
 * user and opens the log-in screen as a new task.
 */
public final class LogoutItemClickListener implements View.OnClickListener {
    public final Activity activity;

    public LogoutItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity instanceof HomeActivity_Depriicated && ((HomeActivity_Depriicated) activity).binding != null) {
            ((DrawerLayout) ((HomeActivity_Depriicated) activity).binding.gifImage).closeDrawers();
        }
        new CommonDialog2(activity).show(null, "Do you want to log out?", "Yes", "No", true,
                new CommonDialog2.DialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        FirebaseAnalytics.getInstance(activity).logEvent("sb_Logout", null);
                        new UserCacheManager(activity).clear();
                        // Clears every default preference, not only user keys. For example, the
                        // notification_count that NotificationActivity stores is lost too.
                        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply();
                        Intent intent = new Intent(activity, LoginOtpActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back
                        // cannot return to signed-in screens; finish() then ends this one as well.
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
