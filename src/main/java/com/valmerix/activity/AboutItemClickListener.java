/*
 * Shows an "About" dialog with the app's name and the installed version name, after closing the
 * drawer and logging the tap.
 */
package com.valmerix.activity;

import android.content.pm.PackageManager;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;

/**
 * Drawer "About": closes the drawer and shows the app name with the installed version.
 */
public final class AboutItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public AboutItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With no binding, the drawer step is skipped and the dialog still opens.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_About", null);
        // If the package lookup fails, version stays empty and the dialog reads just "Version ".
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new CommonDialog(activity).show(activity.getString(StringIds.valmerix), "Version " + version,
                activity.getString(StringIds.okay), true, null);
    }
}
