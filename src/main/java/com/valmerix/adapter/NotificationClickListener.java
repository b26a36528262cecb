package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Notification2;
import com.valmerix.util.CourseNavigationUtil;

/**
 * A tap on a notification opens what it is about, by its content type: "q" a test, "v" and "c" a
 * video, "p" and "t" (the default) a document. A notification without a content id opens the
 * profile of the user it names.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.NotificationViewHolder holder;
    public final String type;

    public NotificationClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationViewHolder holder, String type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Notification2 notification = adapter.notifications.get(position);
        String contentId = notification.getContentId();
        if (TextUtils.isEmpty(contentId)) {
            if (notification.getUserId() > 0) {
                CourseNavigationUtil.openProfile(adapter.activity, String.valueOf(notification.getUserId()));
            }
            return;
        }
        if (type.equalsIgnoreCase("q")) {
            CourseNavigationUtil.openTest(adapter.activity, contentId, notification.getTitle(), "");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("conId", Long.parseLong(contentId));
        bundle.putString("contentType", type);
        bundle.putString("click_src", "Notifications");
        boolean video = type.equalsIgnoreCase("v") || type.equalsIgnoreCase("c");
        Intent intent = new Intent(adapter.activity, video ? ContentDisplayActivity.class : DocViewerActivity.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
