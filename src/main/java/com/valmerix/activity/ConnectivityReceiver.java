/*
 * Reacts to connectivity broadcasts sent to the study screen by updating state that it shares with
 * StudyActivity. When the noConnectivity extra is false, it inflates the offline dialog, replaces
 * any dialog held in the activity's offlineDialog field and shows it. The dialog's button retries
 * the first page load through prepareDateRange, but only if the network is up. When the extra is
 * true, it dismisses a showing dialog, reloads the first page if the list is still empty, and
 * shows a toast. Broadcasts without that extra are ignored.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CommonUtil;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * The receiver keeps this activity for its whole life. onReceive reads and replaces the
     * activity's offlineDialog and reads its items list, so both objects work on the same fields.
     */
    public final StudyActivity studyActivity;

    public ConnectivityReceiver(StudyActivity studyActivity) {
        this.studyActivity = studyActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("noConnectivity")) {
            // The default of true is never used, because hasExtra has already passed. A false
            // value selects the dialog branch and a true value selects the recovery branch further
            // down.
            boolean booleanExtra = intent.getBooleanExtra("noConnectivity", true);
            StudyActivity studyActivity = this.studyActivity;
            if (!booleanExtra) {
                // i names the view reported in the NullPointerException below. It starts at
                // tvRetry because a failed retry lookup is the only failure that does not reassign
                // it.
                int i = ViewIds.tvRetry;
                View dialogView = studyActivity.getLayoutInflater().inflate(LayoutIds.dialog_offline, null, false);
                TextView subtitleText = (TextView) androidx.browser.trusted.g.t(ViewIds.tvOfflineSubTitle, dialogView);
                if (subtitleText != null) {
                    TextView titleText = (TextView) androidx.browser.trusted.g.t(ViewIds.tvOfflineTitle, dialogView);
                    if (titleText != null) {
                        TextView retryText = (TextView) androidx.browser.trusted.g.t(ViewIds.tvRetry, dialogView);
                        if (retryText != null) {
                            TextView viewDownloadsText = (TextView) androidx.browser.trusted.g.t(ViewIds.tvViewDownloads, dialogView);
                            if (viewDownloadsText != null) {
                                RelativeLayout root = (RelativeLayout) dialogView;
                                // The old dialog is dismissed before the field is replaced.
                                // Otherwise it could stay on screen with no reference left to
                                // close it.
                                if (studyActivity.offlineDialog != null) {
                                    studyActivity.offlineDialog.dismiss();
                                }
                                studyActivity.offlineDialog = new Dialog(studyActivity);
                                studyActivity.offlineDialog.setCancelable(true);
                                studyActivity.offlineDialog.setContentView(root);
                                studyActivity.offlineDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                // The retry control is hidden, and the view-downloads control is
                                // reused as the check-connection button with its own click
                                // handler.
                                retryText.setVisibility(8);
                                viewDownloadsText.setText(StringIds.check_connection);
                                viewDownloadsText.setOnClickListener(new View.OnClickListener() {
                                    @Override // android.view.View.OnClickListener
                                    public void onClick(View view) {
                                        // The network is checked again at click time. A tap while
                                        // still offline only shows a toast and starts no request.
                                        if (CommonUtil.Companion.isNetworkAvailable(studyActivity)) {
                                            studyActivity.prepareDateRange(studyActivity.DEFAULT_LOAD, 0);
                                        } else {
                                            Toast.makeText(studyActivity, "No Internet Connection", 0).show();
                                        }
                                    }
                                });
                                try {
                                    // A dialog is shown only while the activity is neither
                                    // finishing nor destroyed, because showing a window for an
                                    // activity that is going away fails. Any exception from
                                    // dismiss or show is logged and swallowed.
                                    if (!studyActivity.isFinishing() && !studyActivity.isDestroyed()) {
                                        studyActivity.offlineDialog.dismiss();
                                        studyActivity.offlineDialog.show();
                                    }
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            i = ViewIds.tvViewDownloads;
                        }
                    } else {
                        i = ViewIds.tvOfflineTitle;
                    }
                } else {
                    i = ViewIds.tvOfflineSubTitle;
                }
                // This is reached only when one of the four lookups returned null. The message
                // names the missing view by its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
            }
            Dialog dialog = studyActivity.offlineDialog;
            // There is nothing to recover from unless an offline dialog is currently visible.
            // Repeated true broadcasts therefore do nothing.
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            studyActivity.offlineDialog.dismiss();
            // An empty list means no window ever loaded, so page 0 is fetched again. Otherwise the
            // days already loaded are kept as they are.
            if (studyActivity.items.size() == 0) {
                studyActivity.prepareDateRange(studyActivity.DEFAULT_LOAD, 0);
            }
            Toast.makeText(studyActivity, "Back Online", 0).show();
        }
    }
}
