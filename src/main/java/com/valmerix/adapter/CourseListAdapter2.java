/*
 * Shows Course rows with picture, title and each course's own subtitle, and sends taps with their
 * current position to an ItemClickCallback. The list is kept by reference, so the owner notifies
 * the adapter after changing it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/** The user's courses with picture and title; a tap goes to the callback. */
public final class CourseListAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ItemClickCallback callback;
    public final ArrayList<Course> courses;

    public CourseListAdapter2(Activity activity, ItemClickCallback callback, ArrayList<Course> courses) {
        this.activity = activity;
        this.callback = callback;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle());
        // Unlike CourseListAdapter, there is no shared subtitle override; each course supplies its
        // own.
        holder.setSubtitle(course.getSubtitle());
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, course.getImage(), course.getImage(), "c", true);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // The callback must be non-null. The position is read at tap time so that it matches
            // the current list.
            if (pos != RecyclerView.NO_POSITION) {
                callback.onItemClick(pos, v);
            }
        });
    }
}
