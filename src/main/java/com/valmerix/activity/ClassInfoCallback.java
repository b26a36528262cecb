/*
 * Handles the server's reply to a class-info lookup made for a class invite link. On success it
 * asks, in a two-button dialog, whether to join the named class. Choosing to join logs an
 * analytics event and opens LeaderBoardGroupActivity for that class with request code 55, while
 * declining only logs an event. An error reply shows its message in a one-button dialog.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.ClassInfoResponse;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer for a class invite opened from a link: asks whether to join the named class and, on yes,
 * opens that class's leaderboard, which makes the user a member.
 */
public final class ClassInfoCallback extends ResponseResolver<ClassInfoResponse> {
    public final HomeActivity_Depriicated activity;

    public ClassInfoCallback(HomeActivity_Depriicated activity, Activity context, String params) {
        super(context, "Class_GetClassInfoByToken", params);
        this.activity = activity;
    }

    @Override
    public void success(ClassInfoResponse response) {
        // A reply with no body, or one that arrives after the screen began closing, is dropped, so
        // no dialog is attached to a window that is going away.
        if (response == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new CommonDialog2(activity).show(null, "Join the class " + response.getClassGroupName() + "?", "Join", "Not now",
                true, new CommonDialog2.DialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        activity.firebaseAnalytics.logEvent("Class_invite_join_click", null);
                        Intent intent = new Intent(activity, LeaderBoardGroupActivity.class);
                        // The class id, invite link and group name from the reply are passed as
                        // extras, and is_from_home_to_leaderboard marks the home screen as the
                        // caller.
                        intent.putExtra("classId", response.getClassId());
                        intent.putExtra("classInviteLink", response.getClassInviteLink());
                        intent.putExtra("ClassGroupName", response.getClassGroupName());
                        intent.putExtra("is_from_home_to_leaderboard", true);
                        // The leaderboard is started for a result with request code 55, so
                        // whatever it returns reaches the home screen's result handling under that
                        // code.
                        activity.startActivityForResult(intent, 55);
                    }

                    @Override
                    public void onNegativeClick() {
                        activity.firebaseAnalytics.logEvent("Class_invite_later_click", null);
                    }
                });
    }

    @Override
    public void error(APIError error) {
        // The same closing check as in success, so an error that arrives after the user leaves the
        // screen shows nothing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            new com.valmerix.commondialog.CommonDialog(activity).show(null, error.getMessage(),
                    activity.getString(android.R.string.ok), true, null);
        }
    }
}
