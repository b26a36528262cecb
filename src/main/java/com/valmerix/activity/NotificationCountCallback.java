package com.valmerix.activity;

import android.app.Activity;
import android.widget.ImageView;

import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.JsonObject;

/**
 * Receives the unread-notification count of the old home screen. The count is kept in the
 * "notification_count" preference, and the bell icon shows its activated (unread) state while the
 * count is above zero.
 */
public final class NotificationCountCallback extends ResponseResolver<JsonObject> {
    public final HomeActivity_Depriicated activity;

    public NotificationCountCallback(HomeActivity_Depriicated activity, Activity context, String params) {
        super(context, false, false, "GetNotificationCount", params);
        this.activity = activity;
    }

    @Override
    public void success(JsonObject body) {
        int count = body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsInt() : 0;
        activity.prefs.edit().putInt("notification_count", count).apply();
        ((ImageView) ((ContentHomeBinding) activity.binding.primaryText).notificationIcon).setActivated(count > 0);
    }
}
