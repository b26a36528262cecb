/*
 * Binds a teacher's course collections into shared rows with their title and picture. The row's
 * image is always made visible. A tap opens the course whose id the collection item carries.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.CourseCollection;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

/** Course collections a teacher made, with picture and title; a tap opens the collection's course. */
public final class TeacherCollectionAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<CourseCollection.Item> collections;

    public TeacherCollectionAdapter(Activity activity, ArrayList<CourseCollection.Item> collections) {
        this.activity = activity;
        this.collections = collections;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return collections == null ? 0 : collections.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseCollection.Item item = collections.get(position);
        holder.title.setText(item.getTitle());
        // Visibility is set on every bind, so the picture shows whatever state the recycled view
        // was in.
        holder.image.setVisibility(View.VISIBLE);
        // The image is loaded with the item's image passed twice, together with fixed arguments,
        // into the activity-scoped loader.
        CommonUtil.Companion.loadImage(activity, holder.image, item.getImage(), item.getImage(), "c", true);
        // item is captured at bind time; a rebind replaces the listener, so the tap opens the
        // course now shown.
        holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openCourse(activity, item.getCourseId()));
    }
}
