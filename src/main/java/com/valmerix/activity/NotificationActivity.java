/*
 * Lists notifications in a ListScreen, using NotificationAdapter over the activity's own
 * notifications list in place of ListScreen's row adapter. loadNotifications calls
 * GetNotificationCount and parses the body's notifications array with Gson into that list, then
 * notifies the adapter. The title bar action is wired to ActionClickListener. onActionClick resets
 * the stored notification_count to 0 and hides the action, changing only local preferences.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.adapter.NotificationAdapter;
import com.valmerix.Course.ViewClickHandler;
import com.valmerix.datamodels.Notification2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The user's notifications (new followers, referrals) as the server lists them. The title bar's
 * action marks them all as read.
 */
public class NotificationActivity extends BaseActivity {
    public ListScreen screen;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public final ArrayList<Notification2> notifications = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Notifications");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        firebaseAnalytics.logEvent("NotifScr_view", null);
        // Replaces the back listener that ListScreen.attach set with a ViewClickHandler.
        findViewById(com.valmerix.R.id.ivBackButton).setOnClickListener(new ViewClickHandler(3, this));
        screen.tvAction.setText("Mark all read");
        screen.tvAction.setVisibility(View.VISIBLE);
        screen.tvAction.setOnClickListener(new ActionClickListener(this, 2));
        // Because ListScreen's own adapter is replaced, showRows would not reach this list, so
        // loading fills notifications and notifies the attached adapter directly.
        screen.rvItems.setAdapter(new NotificationAdapter(this, notifications));
        loadNotifications();
    }

    public final void loadNotifications() {
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getNotificationCount(params.getMap()).enqueue(new ResponseResolver<JsonObject>(this, "GetNotificationCount", params.toString()) {
            @Override
            public void success(JsonObject body) {
                // Hidden by hand because showRows, which would hide it, is not used here.
                screen.progressBar.setVisibility(View.GONE);
                JsonElement list = body.get("notifications");
                notifications.clear();
                // A missing or non-array notifications entry leaves the list empty, which leads to
                // "No notifications yet.".
                if (list != null && list.isJsonArray()) {
                    ArrayList<Notification2> items = new Gson().fromJson(list, new TypeToken<ArrayList<Notification2>>() {
                    }.getType());
                    notifications.addAll(items);
                }
                screen.rvItems.getAdapter().notifyDataSetChanged();
                if (notifications.isEmpty()) {
                    screen.showMessage("No notifications yet.");
                }
            }

            @Override
            public void onError(APIError error) {
                screen.showMessage(error.getMessage());
            }
        });
    }

    /** The title bar's action: every notification counts as read, so the unread count is cleared. */
    public final void onActionClick() {
        firebaseAnalytics.logEvent("NotifScr_mark_read_click", null);
        // Only the locally stored unread count is reset; no request is sent to the server.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("notification_count", 0).apply();
        screen.tvAction.setVisibility(View.GONE);
    }
}
