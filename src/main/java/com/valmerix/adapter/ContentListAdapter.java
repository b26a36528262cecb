/*
 * Shows Content items as rows in a RecyclerView: onCreateViewHolder inflates a RowViewHolder, and
 * onBindViewHolder fills in the title, a "Doc" or "Video" subtitle and the picture, then attaches
 * a click listener. The isDoc check drives both the subtitle and, when no callback is set, which
 * activity a tap starts. The contents list is kept by reference and not copied, so whoever changes
 * it must notify the adapter afterwards.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Documents and videos with picture, title and kind. A tap goes to the callback; without one it
 * opens the item (documents in the document viewer, the rest on the content screen).
 */
public final class ContentListAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ItemClickCallback callback;
    public final ArrayList<Content> contents;

    public ContentListAdapter(Activity activity, ItemClickCallback callback, ArrayList<Content> contents) {
        this.activity = activity;
        this.callback = callback;
        this.contents = contents;
    }

    public ContentListAdapter(Activity activity, ArrayList<Content> contents) {
        // A null callback makes every tap open the item itself instead of reporting the position
        // to a caller.
        this(activity, null, contents);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Content content = contents.get(position);
        boolean doc = isDoc(content);
        holder.title.setText(content.getTitle());
        holder.setSubtitle(doc ? "Doc" : "Video");
        // TextUtils.isEmpty treats both null and "" as empty. Visibility is set in both branches
        // because a recycled holder keeps whatever the previous row left.
        if (!TextUtils.isEmpty(content.getImageUrl())) {
            holder.image.setVisibility(View.VISIBLE);
            CommonUtil.Companion.loadImage(activity, holder.image, content.getImageUrl(), content.getImageUrl(), doc ? "p" : "v", true);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than at bind time, since rows may
            // have moved since then. NO_POSITION means the holder is no longer bound, so the tap
            // is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (callback != null) {
                callback.onItemClick(pos, v);
                return;
            }
            Bundle bundle = new Bundle();
            // Id and type come from the content captured at bind time and are sent under the extra
            // keys "conId" and "contentType".
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", content.getType());
            Intent intent = new Intent(activity, doc ? DocViewerActivity.class : ContentDisplayActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }

    private static boolean isDoc(Content content) {
        // A null type becomes "", which matches none of the three codes, so that item counts as a
        // video. Case is ignored: "P" or "DOC" is a document, "mp4" a video.
        String type = content.getType() == null ? "" : content.getType();
        return type.equalsIgnoreCase("t") || type.equalsIgnoreCase("p") || type.equalsIgnoreCase("doc");
    }
}
