/*
 * Shows each course filter entry as a clickable label and marks one row, the one at
 * selectedPosition, as selected. Each label's text is the entry's name, and each click goes to a
 * DialogClickHandler built with the code 4, this adapter and that row's holder.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DialogClickHandler;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.ArrayList;
import java.util.List;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    public final List<ViewMorePlansModel.Filterforcourse> filters;
    /**
     * Index of the selected row. It starts at 0, so the first entry is marked until this changes,
     * and a new value shows only on rows that are bound again.
     */
    public int selectedPosition;
    public final ItemClickCallback clickListener;
    public CourseCategoryAdapter(ArrayList<ViewMorePlansModel.Filterforcourse> filterforCourse, ItemClickCallback clickListener) {
        this.filters = filterforCourse;
        this.selectedPosition = 0;
        this.clickListener=clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return (filters == null) ? 0 : filters.size();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CourseCategoryViewHolder vh = (CourseCategoryViewHolder) holder;
        ViewMorePlansModel.Filterforcourse filterforcourse= filters.get(i);
        vh.categoryView.setText(filterforcourse.getName());
        // A fresh handler is attached on each bind. It gets the holder rather than the index i.
        vh.categoryView.setOnClickListener(new DialogClickHandler(4, this, vh));
        // Set on every bind, to true or false, so a recycled view does not keep the mark from the
        // row it showed before.
        vh.categoryView.setSelected(i==selectedPosition);
    }

    @Override
    public CourseCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_course_category, parent, false);
        return new CourseCategoryViewHolder(view);
    }

    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryView;

        public CourseCategoryViewHolder(View view) {
            super(view);
            categoryView = (TextView) view.findViewById(R.id.tvCourseCategory);
            LinearLayout llCourseCategory = (LinearLayout) view.findViewById(R.id.llCourseCategory);

        }
    }
}
