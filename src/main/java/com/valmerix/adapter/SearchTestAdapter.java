/*
 * Binds found tests into shared rows, with the name and the question and time line built by
 * TestRows. A tap reports only the row's current position to the callback. The callback then looks
 * up tests.get(position) itself, so the list must still match what is shown.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/** Tests found by a search, with their question count; a tap goes to the callback. */
public final class SearchTestAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final ItemClickCallback callback;

    public SearchTestAdapter(Activity activity, ArrayList<Test> tests, ItemClickCallback callback) {
        this.activity = activity;
        this.tests = tests;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return tests == null ? 0 : tests.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.title.setText(TestRows.name(test));
        holder.setSubtitle(TestRows.details(test));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so rows shifted by later inserts or removals still
            // report their true index. NO_POSITION, for a row that is no longer bound, is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                callback.onItemClick(pos, v);
            }
        });
    }
}
