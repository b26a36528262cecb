/*
 * Posts a study-progress notification when the alarm broadcast arrives, using counters kept in the
 * default shared preferences. It turns the stored study duration into minutes and picks a title
 * and message from two things: whether the 10-minute goal was met, and a case id that rotates
 * between alarms. It then empties the viewed lists, zeroes the duration and posts a notification
 * that opens StudyActivity with tracking extras. On goal days the case id alternates between 0 and
 * 1. On missed days it moves to 3 and then 4, and at 4 nothing is posted until the goal is met
 * again.
 */
package com.valmerix.callback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.appcompat.app.w;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.activity.StudyActivity;
import com.valmerix.util.CommonUtil;

import java.util.HashSet;

public class AlarmReciever extends BroadcastReceiver {
    /**
     * Both fields are set on each onReceive and are only used within that call.
     */
    public Context context;
    public SharedPreferences preferences;

    @Override
    public final void onReceive(Context context2, Intent intent) {
        this.context = context2;
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context2);
        this.preferences = defaultPreferences;
        this.context.getSharedPreferences("pref_streak_cache", 0);
        // Notification channels exist only from API 26, and the channel has to be registered
        // before the notification below is posted there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel createProgressChannel = androidx.browser.trusted.d.b();
            w.l(createProgressChannel);
            NotificationManager notificationManager = (NotificationManager) android.support.v4.media.h.e(this.context);
            notificationManager.createNotificationChannel(createProgressChannel);
        }
        androidx.compose.ui.modifier.f.h(this.preferences, "study_progress_alarm_set", false);
        int intPreference = this.preferences.getInt("study_progress_Case_id", 0);
        long studyDuration = this.preferences.getLong("study_duration", 0L);
        // whole minutes; a minute or less counts as zero
        long studyDurationInMinutes = studyDuration > 60L ? studyDuration / 60L : 0L;
        String docsText = "";
        this.preferences.getString("learningTime", "");
        // A notification follows when the goal was met or the case id is not 4; for example, 599
        // stored gives 9 minutes, so with case 4 nothing is posted and no later preference write
        // happens.
        if (studyDurationInMinutes >= 10 || intPreference != 4) {
            androidx.compose.ui.modifier.f.h(this.preferences, "study_progress_should_show", true);
            String title;
            String message;
            if (studyDurationInMinutes >= 10) {
                androidx.compose.ui.modifier.f.h(this.preferences, "study_progress_have_hit_one_streak", true);
                // These set sizes feed the optional fragments of the case-1 message; an empty set
                // yields an empty fragment.
                int size = this.preferences.getStringSet("viewed_test_list", new HashSet()).size();
                int size2 = this.preferences.getStringSet("viewed_video_list", new HashSet()).size();
                int size3 = this.preferences.getStringSet("viewed_doc_list", new HashSet()).size();
                String testsText = size > 0 ? android.support.v4.media.a.g(size, "plus attempting ", " tests.") : "";
                String videosText = size2 > 0 ? android.support.v4.media.a.g(size2, "& ", " videos ") : "";
                if (size3 > 0) {
                    docsText = androidx.activity.b.b(size3, " docs ");
                }
                title = "You did it! \ud83c\udfaf";
                message = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
                // the goal-achieved message alternates between case 0 and case 1
                if (intPreference == 0) {
                    androidx.activity.b.i(this.preferences, "study_progress_Case_id", 1);
                } else if (intPreference == 1) {
                    message = androidx.constraintlayout.core.f.c("You achieved your 10 minutes study goal yesterday while viewing ", docsText, videosText, testsText, " Bet you can do it again today?");
                    androidx.activity.b.i(this.preferences, "study_progress_Case_id", 0);
                    title = "Learning goal achieved for yesterday! ";
                } else {
                    // Any other case id (2, 3 or 4) on a goal day sets it to 1, so the next goal
                    // day shows the alternate message.
                    androidx.activity.b.i(this.preferences, "study_progress_Case_id", 1);
                }
            } else if (!this.preferences.getBoolean("study_progress_have_hit_one_streak", false)) {
                return;
            } else {
                if (intPreference == 2) {
                    androidx.activity.b.i(this.preferences, "study_progress_Case_id", 3);
                    title = this.context.getResources().getString(StringIds.never_miss_a_goal);
                    message = CommonUtil.Companion.getUserName(this.context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                } else if (intPreference == 3) {
                    // From case 3 the id moves to 4 and should_show turns off, so later missed
                    // days post nothing until a goal day resets the id.
                    androidx.activity.b.i(this.preferences, "study_progress_Case_id", 4);
                    this.preferences.edit().putBoolean("study_progress_should_show", false).apply();
                    title = CommonUtil.Companion.getUserName(this.context) + " were you busy yesterday? ";
                    message = androidx.activity.b.e(this.preferences, "catName", "", new StringBuilder("You missed your 10 minutes goal yesterday. But don't worry, study for "), " exam for 10 minutes today to get back into the learning groove!");
                } else {
                    androidx.activity.b.i(this.preferences, "study_progress_Case_id", 3);
                    title = this.context.getResources().getString(StringIds.never_miss_a_goal);
                    message = CommonUtil.Companion.getUserName(this.context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                }
            }
            // The lists and duration are cleared only after the message is built, so the next
            // alarm counts only new activity.
            SharedPreferences sharedPreferences = this.preferences;
            HashSet hashSet = new HashSet();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putStringSet("viewed_doc_list", hashSet);
            edit.apply();
            SharedPreferences sharedPreferences2 = this.preferences;
            HashSet hashSet2 = new HashSet();
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            edit2.putStringSet("viewed_video_list", hashSet2);
            edit2.apply();
            SharedPreferences sharedPreferences3 = this.preferences;
            HashSet hashSet3 = new HashSet();
            SharedPreferences.Editor edit3 = sharedPreferences3.edit();
            edit3.putStringSet("viewed_test_list", hashSet3);
            edit3.apply();
            this.preferences.edit().putLong("study_duration", 0).apply();
            Intent intent2 = new Intent(this.context, StudyActivity.class);
            // These checks use the case id read before the updates above, so the extras match the
            // message just chosen; for example, goal met with case 1 gives 9428 alongside the
            // alternate message.
            if (studyDurationInMinutes >= 10 && intPreference == 1) {
                intent2.putExtra("offlineNotificationTypeID", "9428");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_lrng_goal_achvd");
            } else if (studyDurationInMinutes >= 10) {
                intent2.putExtra("offlineNotificationTypeID", "9426");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_you_did_it");
            } else if (this.preferences.getBoolean("study_progress_have_hit_one_streak", false) && intPreference == 2) {
                intent2.putExtra("offlineNotificationTypeID", "9430");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            } else if (this.preferences.getBoolean("study_progress_have_hit_one_streak", false) && intPreference == 3) {
                intent2.putExtra("offlineNotificationTypeID", "9432");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_user_busy");
            } else if (this.preferences.getBoolean("study_progress_have_hit_one_streak", false)) {
                intent2.putExtra("offlineNotificationTypeID", "9430");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            }
            PendingIntent activity = PendingIntent.getActivity(this.context, 1, intent2, 201326592);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "study_progress_channel_id_01");
            builder.setSmallIcon(DrawableIds.ic_valmerix_notification);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), DrawableIds.notification_large_new));
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setPriority(2);
            builder.setAutoCancel(true);
            builder.setContentIntent(activity);
            builder.setPriority(0);
            NotificationManagerCompat notifier = NotificationManagerCompat.from(this.context);
            // A fixed notification id of 1 means each alarm replaces the previous study
            // notification instead of stacking it.
            notifier.notify(1, builder.build());
        }
    }
}
