/*
 * Treats each item as a map and reads every field through text, which turns a missing or null
 * value into an empty string. The type field sets the subtitle at bind time. On a tap, the same
 * field decides whether the item goes to the test screen or to the video or document viewer.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.util.CourseNavigationUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Map;

/**
 * What the user studied on one day of the study activity: tests, videos and documents, each with
 * its title. A day shows its first three items unless showAll is set. A tap opens the item.
 */
public final class ChildStudyAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Context context;
    public final List<Object> items;
    public final FirebaseAnalytics analytics;
    public final boolean showAll;

    public ChildStudyAdapter(Context context, List<Object> items, FirebaseAnalytics analytics, boolean showAll) {
        this.context = context;
        this.items = items;
        this.analytics = analytics;
        this.showAll = showAll;
    }

    @Override
    public int getItemCount() {
        int size = items == null ? 0 : items.size();
        // Example: with 5 items and showAll false, 3 rows are shown; with 2 items, both are shown.
        return showAll ? size : Math.min(size, 3);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Map<?, ?> item = (Map<?, ?>) items.get(position);
        String type = text(item, "type");
        holder.title.setText(text(item, "title"));
        // Anything other than "test", "video" or "v" is shown as a document, including an empty
        // type.
        holder.setSubtitle(type.equals("test") ? "Test" : type.equals("video") || type.equals("v") ? "Video" : "Doc");
        holder.itemView.setOnClickListener(v -> open(item, type));
    }

    private void open(Map<?, ?> item, String type) {
        if (type.equals("test")) {
            // Tests need only the quiz id, title and course id, and no bundle is built for them.
            CourseNavigationUtil.openTest(context, text(item, "quizId"), text(item, "title"), text(item, "courseId"));
            return;
        }
        boolean video = type.equals("video") || type.equals("v");
        Bundle bundle = new Bundle();
        // The id may arrive as a number's text such as "42.0", so it is parsed as a double and
        // truncated to a long; an empty id becomes 0.
        bundle.putLong("conId", (long) Double.parseDouble(text(item, "conId").isEmpty() ? "0" : text(item, "conId")));
        bundle.putString("contentType", video ? "v" : "p");
        bundle.putString("click_src", "Study Activity");
        Intent intent = new Intent(context, video ? ContentDisplayActivity.class : DocViewerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private static String text(Map<?, ?> item, String key) {
        Object value = item.get(key);
        return value == null ? "" : value.toString();
    }
}
