/*
 * Shows a list of Row values as vertical title-and-subtitle rows built in code, and reports taps
 * through an ItemClickCallback. The adapter holds the caller's list itself, so a caller that
 * changes that list must call f to redraw. Each bind looks up the row by position, hides an empty
 * subtitle and sets a click listener that reads the holder's position at tap time.
 */
package com.valmerix.activity;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Rows of a title and a subtitle for the list screens of this package. A tap reports the row's
 * position to the listener.
 */
public class TextRowAdapter extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {

    /** One shown row; item is what the row stands for. */
    public static final class Row {
        public final String title;
        public final String subtitle;
        public final Object item;

        public Row(String title, String subtitle, Object item) {
            this.title = title;
            this.subtitle = subtitle;
            this.item = item;
        }
    }

    public final List<Row> rows;
    public final ItemClickCallback listener;

    public TextRowAdapter(List<Row> rows, ItemClickCallback listener) {
        this.rows = rows;
        this.listener = listener;
    }

    /** Redraws every row after the list changed. */
    public void f() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 12 dp turned into pixels for the screen's density; at density 2.0 this gives 24 px, and
        // the int cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView subtitle = new TextView(parent.getContext());
        layout.addView(title);
        layout.addView(subtitle);
        return new RowHolder(layout, title, subtitle);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Row row = rows.get(position);
        holder.title.setText(row.title);
        holder.subtitle.setText(row.subtitle);
        // A null or empty subtitle is set to GONE so it takes no space; VISIBLE must be set again
        // because a recycled holder may still be GONE from an earlier row.
        holder.subtitle.setVisibility(row.subtitle == null || row.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when tapped, not captured at bind time, so it stays correct
                // after rows move; it can be NO_POSITION (-1) while the row is being removed.
                listener.onItemClick(holder.getBindingAdapterPosition(), v);
            }
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public RowHolder(View itemView, TextView title, TextView subtitle) {
            super(itemView);
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
