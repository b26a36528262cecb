/*
 * Shows Course rows with picture, title and a subtitle, reporting taps to an OnItemClickListener
 * by position. The subtitle is either one fixed text for every row or each course's own, chosen
 * per bind.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Courses with picture and title (and, when given, a line of text under each); a tap tells the
 * listener which course was picked.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RowViewHolder> {

    /** A course was picked. */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position at tap time, which indexes into the courses list.
         */
        void onCourseClick(int position);
    }

    public final Activity activity;
    public final ArrayList<Course> courses;
    /**
     * One shared line for every row. When null or empty, each course's own subtitle is used
     * instead.
     */
    public final String subtitle;
    public final OnItemClickListener listener;

    public CourseListAdapter(Activity activity, ArrayList<Course> courses, String subtitle, OnItemClickListener listener) {
        this.activity = activity;
        this.courses = courses;
        this.subtitle = subtitle;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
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
        // For example, subtitle "Free" puts "Free" on every row, while null or "" shows
        // course.getSubtitle() on each.
        holder.setSubtitle(TextUtils.isEmpty(subtitle) ? course.getSubtitle() : subtitle);
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, course.getImage(), course.getImage(), "c", true);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // The listener must be non-null. Taps on a holder that is no longer bound are ignored.
            if (pos != RecyclerView.NO_POSITION) {
                listener.onCourseClick(pos);
            }
        });
    }
}
