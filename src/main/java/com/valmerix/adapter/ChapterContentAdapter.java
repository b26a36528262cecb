/*
 * Binds one chapter's content items to rows and sends each tap either to the payment screen or to
 * a viewer. On bind, the item's type decides whether it is a video, and its price together with
 * hasPurchased decides whether it is locked. Both results are captured in the click listener, so
 * the tap acts on exactly what the row showed. Opening an item passes the content id, a one-letter
 * kind, the course and chapter ids and the label as the click source name.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * The documents and videos of one chapter in the chapter-wise list of a course (CourseBannerAdapter
 * nests one per chapter). Each row shows the title, kind and length; a priced item is locked
 * until the course is bought, and tapping it leads to the plans instead of opening it.
 */
public final class ChapterContentAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final FirebaseAnalytics analytics;
    public final Activity activity;
    public final List<Content> contents;
    public final String chapterId;
    public final int sourceId;
    public final String courseId;
    public final String label;
    public final boolean hasPurchased;
    public final boolean freeOnly;

    public ChapterContentAdapter(FirebaseAnalytics analytics, Activity activity, List contents, String chapterId, int sourceId,
                                 String courseId, String label, boolean hasPurchased, boolean freeOnly) {
        this.analytics = analytics;
        this.activity = activity;
        this.contents = contents;
        this.chapterId = chapterId;
        this.sourceId = sourceId;
        this.courseId = courseId;
        this.label = label;
        this.hasPurchased = hasPurchased;
        this.freeOnly = freeOnly;
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Content content = contents.get(position);
        boolean video = isVideo(content);
        holder.title.setText(content.getTitle());
        String kind = video ? "Video" : "Doc";
        // The count text is appended only when present: a video whose count text is "5" reads
        // "Video | 5", and a video without count text reads just "Video".
        holder.setSubtitle(TextUtils.isEmpty(content.getCountText()) ? kind : kind + " | " + content.getCountText());
        boolean locked = isLocked(content);
        RowViewHolder.setAction(holder.action, locked ? "Unlock" : "");
        holder.itemView.setOnClickListener(v -> open(content, locked, video));
    }

    private boolean isVideo(Content content) {
        String type = content.getType() == null ? "" : content.getType();
        // Matching ignores case, so "VIDEO", "v" and "C" all count as video; a null type becomes
        // empty and is treated as a document.
        return type.equalsIgnoreCase("video") || type.equalsIgnoreCase("v") || type.equalsIgnoreCase("c");
    }

    /** A priced item is locked until the course is bought; an unreadable price counts as free. */
    private boolean isLocked(Content content) {
        if (hasPurchased || TextUtils.isEmpty(content.getPrice())) {
            return false;
        }
        try {
            // Example: "0" or "0.00" is not locked and "199" is locked; a negative price also
            // leaves the item open.
            return Double.parseDouble(content.getPrice()) > 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void open(Content content, boolean locked, boolean video) {
        // A locked item never opens its viewer: only the course id and a source name go to the
        // payment screen.
        if (locked) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseId);
            bundle.putString("source", "Chapter Contents");
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("conId", content.getConId());
        // Videos are passed as "v" and everything else as "p", and the same flag picks the
        // activity below.
        bundle.putString("contentType", video ? "v" : "p");
        bundle.putString("courseId", courseId);
        bundle.putString("chapterId", chapterId);
        bundle.putString("click_src", "Chapter Contents");
        bundle.putString("click_src_name", label);
        Intent intent = new Intent(activity, video ? ContentDisplayActivity.class : DocViewerActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
