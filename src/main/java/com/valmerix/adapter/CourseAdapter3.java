/*
 * Shows Course titles in RecyclerView rows, each row a single text view from the
 * item_view_enroll_course layout. Binding shortens long titles and attaches a
 * FeedbackClickListener built from the adapter, the row position, the value 1 and the course,
 * while the listener given to the constructor is kept in listener.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ResultListener;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class CourseAdapter3 extends RecyclerView.Adapter {
    public final ArrayList<Course> courses;
    public final ResultListener listener;

    public CourseAdapter3(ArrayList arrayList, androidx.window.layout.x resultListener) {
        // The given list is kept as it is, and a null list yields zero rows.
        this.courses = arrayList;
        this.listener = resultListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<Course> arrayList = this.courses;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        // The position argument is used directly, so the click listener receives the index valid
        // at bind time.
        Course course = this.courses.get(position);
        String courseName = course.getTitle();
        // Titles longer than 15 characters are cut to their first 13, followed by the decoded
        // "&#8230;" ellipsis character. A 20-character title therefore becomes 14 characters,
        // while titles of 14 or 15 characters stay whole. Null and empty titles are passed through
        // unchanged.
        if (!TextUtils.isEmpty(courseName) && courseName.length() > 15) {
            String subCourseNameSubStr = courseName.substring(0, 13);
            courseName = subCourseNameSubStr + CommonUtil.Companion.decodeHtml("&#8230;");
        }
        courseViewHolder.courseName.setText(courseName);
        courseViewHolder.courseName.setOnClickListener(new FeedbackClickListener(this, position, 1, course));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated against the parent without attaching it, so the row's layout
        // params come from the RecyclerView.
        return new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_view_enroll_course, viewGroup, false));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TextView courseName;

        public CourseViewHolder(View view) {
            super(view);
            // courseName is the layout's tvCategoryName view, found once per holder and reused on
            // every bind.
            this.courseName = (TextView) view.findViewById(ViewIds.tvCategoryName);
        }
    }
}
