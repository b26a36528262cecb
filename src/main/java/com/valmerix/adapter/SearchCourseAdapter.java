/*
 * Binds each found course into a shared RowViewHolder row, showing its title, subtitle and
 * picture. Each row gets a click listener that opens the course by its id. The adapter only reads
 * the list it is given; the caller fills it and notifies the adapter.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

/** Courses found by a search, with picture and title; a tap opens the course. */
public final class SearchCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;

    public SearchCourseAdapter(Activity activity, ArrayList<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any results arrive.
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
        holder.setSubtitle(course.getSubtitle());
        // The image is made visible on every bind rather than assumed visible, so the row always
        // shows the picture whatever visibility the view had before.
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, course.getImage(), course.getImage(), "c", true);
        // The lambda captures the course bound here; a rebind replaces the listener, so the tap
        // follows the row's current course.
        holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openCourse(activity, course.getCourseId()));
    }
}
