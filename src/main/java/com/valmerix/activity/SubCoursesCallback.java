package com.valmerix.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.RowViewHolder;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The chapters of the course on the dynamic-test chapter picker. Their ids are kept in list order,
 * and they are listed under the screen's options for picking: a tap toggles the chapter's
 * selection and the screen's count of picked chapters, which "Proceed" checks.
 */
public final class SubCoursesCallback extends ResponseResolver<ArrayList<Chapter2>> {
    public final TestCourseActivity activity;

    public SubCoursesCallback(TestCourseActivity activity, Activity context, String params) {
        super(context, true, "GetSubCoursesListWithCourseId", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Chapter2> chapters) {
        activity.subCourses = chapters == null ? new ArrayList<>() : chapters;
        activity.chapterIds = new ArrayList<>();
        activity.selectedCount = 0;
        for (Chapter2 chapter : activity.subCourses) {
            activity.chapterIds.add(chapter.getId());
            if (chapter.isSelected())
                activity.selectedCount++;
        }
        if (activity.binding == null)
            return;
        // The screen's layout has no list of its own; the picker goes above its proceed button.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new PickAdapter(activity));
        LinearLayout root = activity.binding.getRoot();
        root.addView(list, root.indexOfChild(activity.binding.cvProceed), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** One row per sub-course: its title, and "Selected" while it is picked. */
    static final class PickAdapter extends RecyclerView.Adapter<RowViewHolder> {
        final TestCourseActivity activity;

        PickAdapter(TestCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return activity.subCourses.size();
        }

        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(RowViewHolder.inflate(parent));
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, int position) {
            Chapter2 chapter = activity.subCourses.get(position);
            holder.title.setText(chapter.getTitle());
            holder.setSubtitle(null);
            RowViewHolder.setAction(holder.action, chapter.isSelected() ? "Selected" : "Select");
            RowViewHolder.setAction(holder.action2, null);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at == RecyclerView.NO_POSITION)
                    return;
                Chapter2 picked = activity.subCourses.get(at);
                picked.setSelected(!picked.isSelected());
                activity.selectedCount += picked.isSelected() ? 1 : -1;
                notifyItemChanged(at);
            });
        }
    }
}
