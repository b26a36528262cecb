/*
 * Builds the reminder dialog in code. Its message comes from the saved reminder time, and two
 * buttons are stacked vertically. The dialog is stored in the activity's alertDialog. "Change
 * time" closes it and opens the reminder picker. "Turn off reminder" is handed to
 * MultiActionClickListener with kind 2 and is visible only while the alarm flag in prefs is set.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The daily study reminder on the old home screen: shows the reminder time and offers to change
 * it (the reminder picker) or to turn it off (MultiActionClickListener kind 2 cancels the alarm).
 */
public final class StudyReminderPopup {
    public final HomeActivity_Depriicated activity;

    public StudyReminderPopup(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    public void show() {
        String time = activity.prefs.getString("study_reminder_alarm_time", "");
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.VERTICAL);
        Button change = new Button(activity);
        change.setText("Change time");
        Button turnOff = new Button(activity);
        turnOff.setText("Turn off reminder");
        buttons.addView(change);
        buttons.addView(turnOff);
        // The change listener dismisses activity.alertDialog when tapped, so the dialog must be
        // stored in that field.
        activity.alertDialog = new AlertDialog.Builder(activity)
                .setTitle("Study reminder")
                .setMessage(TextUtils.isEmpty(time) ? "No reminder is set." : "You are reminded every day at " + time + ".")
                .setView(buttons)
                .create();
        change.setOnClickListener(v -> {
            activity.alertDialog.dismiss();
            HomeActivity_Depriicated.showReminderPicker(activity, true);
        });
        turnOff.setOnClickListener(new MultiActionClickListener(this, 2));
        turnOff.setVisibility(activity.prefs.getBoolean("study_reminder_alarm_set", false) ? View.VISIBLE : View.GONE);
        // The dialog is built in any case but shown only while the activity is neither finishing
        // nor destroyed, because a dialog then has no live window to attach to.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.alertDialog.show();
        }
    }
}
