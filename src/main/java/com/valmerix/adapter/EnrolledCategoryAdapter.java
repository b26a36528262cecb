/*
 * Shows EnrolledCategory rows with picture, name and a course-count subtitle, capped at
 * visibleCount rows. Taps report the current position to the callback. The owner may change
 * visibleCount and then notify the adapter to show fewer or more rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.EnrolledCategory;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * The exams the user is enrolled in, with picture, name and how many courses each has, up to
 * visibleCount rows; a tap goes to the callback. source names the screen the list is on.
 */
public final class EnrolledCategoryAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<EnrolledCategory> categories;
    public final ItemClickCallback callback;
    /**
     * Starts at the full list size, so every row shows until the owner lowers it. Values above the
     * list size are harmless because getItemCount takes the minimum.
     */
    public int visibleCount;
    /**
     * Not read anywhere in this adapter.
     */
    public String source = "";

    public EnrolledCategoryAdapter(Activity activity, ArrayList<EnrolledCategory> categories, ItemClickCallback callback) {
        this.activity = activity;
        this.categories = categories;
        this.callback = callback;
        this.visibleCount = categories == null ? 0 : categories.size();
    }

    @Override
    public int getItemCount() {
        // For example, 7 categories with visibleCount 3 give 3 rows, and visibleCount 10 gives 7.
        return categories == null ? 0 : Math.min(visibleCount, categories.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        EnrolledCategory category = categories.get(position);
        holder.title.setText(category.getCatName());
        String count = category.getCount();
        // count is a string and is compared exactly: "1" gives "1 course", "4" gives "4 courses",
        // "01" gives "01 courses", and null or "" leaves the subtitle blank.
        holder.setSubtitle(TextUtils.isEmpty(count) ? "" : count + ("1".equals(count) ? " course" : " courses"));
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, category.getImage(), category.getImage(), "c", true);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // The callback must be non-null. Its position indexes into categories.
                callback.onItemClick(pos, v);
            }
        });
    }
}
