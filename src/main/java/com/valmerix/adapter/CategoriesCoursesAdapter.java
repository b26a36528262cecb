/*
 * Lists Course items with title and image in the shared row layout, wrapped in this adapter's own
 * ListViewHolder type. Each row's click goes to a DialogClickHandler built with 5, this adapter
 * and the holder, so the handler can reach the adapter and its row.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DialogClickHandler;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * The courses of a category, with picture and title; a tap goes through DialogClickHandler
 * (kind 5) to the click listener.
 */
public final class CategoriesCoursesAdapter extends RecyclerView.Adapter<CategoriesCoursesAdapter.ListViewHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;
    public final ItemClickCallback clickListener;

    public CategoriesCoursesAdapter(Activity activity, ArrayList<Course> courses, ItemClickCallback clickListener) {
        this.activity = activity;
        this.courses = courses;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle());
        holder.image.setVisibility(View.VISIBLE);
        // The same image URL is passed for both image arguments.
        CommonUtil.Companion.loadImage(activity, holder.image, course.getImage(), course.getImage(), "c", true);
        // A new handler is attached on every bind, replacing the one a recycled holder carried.
        holder.itemView.setOnClickListener(new DialogClickHandler(5, this, holder));
    }

    /**
     * Adds nothing to RowViewHolder; it only gives this adapter a holder type of its own.
     */
    public static final class ListViewHolder extends RowViewHolder {
        public ListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
