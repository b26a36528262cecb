/*
 * Rows show each exam's category name. The screen can replace examList and visibleCount, and a
 * rebind then shows the new rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.RelatedExam;

import java.util.ArrayList;

/**
 * Exams matching a search, up to visibleCount rows; the screen swaps in the results (examList)
 * once they are loaded (isDataLoaded). A tap goes to the callback.
 */
public final class RelatedExamAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ItemClickCallback callback;
    /**
     * A raw list; each item is cast to RelatedExam when bound, so any other item type throws
     * there.
     */
    public ArrayList examList;
    public int visibleCount;
    public boolean isDataLoaded;

    public RelatedExamAdapter(Activity activity, ArrayList examList, ItemClickCallback callback) {
        this.activity = activity;
        this.examList = examList;
        this.callback = callback;
        // Starts by showing every item given.
        this.visibleCount = examList == null ? 0 : examList.size();
    }

    @Override
    public int getItemCount() {
        // The smaller of the two counts. For example, visibleCount 3 with 10 exams shows 3 rows,
        // and visibleCount 10 with 4 exams shows 4. A null list shows none.
        return examList == null ? 0 : Math.min(visibleCount, examList.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        RelatedExam exam = (RelatedExam) examList.get(position);
        holder.title.setText(exam.getCatName());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // A row without a position sends no click.
            if (pos != RecyclerView.NO_POSITION) {
                callback.onItemClick(pos, v);
            }
        });
    }
}
