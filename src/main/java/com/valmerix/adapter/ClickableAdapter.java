/*
 * Binds courses to image rows and caps how many are shown with limit, which starts at the full
 * size and can be lowered from outside. Each row's tap listener receives this adapter and its
 * holder, which give it the courses and the callback.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Courses another user is enrolled in, shown on their profile with picture and title, up to
 * limit rows; a tap goes through MultiClickListener (kind 5) to the listener.
 */
public final class ClickableAdapter extends RecyclerView.Adapter<ClickableAdapter.ClickableViewHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;
    public final ItemClickCallback listener;
    /**
     * The number of rows is min(limit, courses.size()): with 10 courses and limit 3 there are 3
     * rows, and a limit above the size still shows 10.
     */
    public int limit;

    public ClickableAdapter(Activity activity, ArrayList<Course> courses, ItemClickCallback listener) {
        this.activity = activity;
        this.courses = courses;
        this.listener = listener;
        this.limit = courses == null ? 0 : courses.size();
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : Math.min(limit, courses.size());
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClickableViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle());
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, course.getImage(), course.getImage(), "c", true);
        holder.itemView.setOnClickListener(new MultiClickListener(5, this, holder));
    }

    /**
     * Adds nothing to RowViewHolder; it only gives this adapter its own holder type.
     */
    public static final class ClickableViewHolder extends RowViewHolder {
        public ClickableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
