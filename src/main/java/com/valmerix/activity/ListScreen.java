/*
 * Builds a reusable list screen. attach inflates activity_simple_list as the activity's content,
 * looks up its views, and wires the back button and the RecyclerView to one RowAdapter. Callers
 * then switch states with showLoading, showRows and showMessage, which toggle the progress bar and
 * the message text while the list stays visible. Each Row is a plain value whose optional Runnable
 * becomes the item's click handler when it is bound. Instances come only from attach, so it must
 * run before any state method.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain list screen (activity_simple_list) shared by the small list screens of this package:
 * a title bar with back, an optional search field and action, and a list with its loading and
 * empty states. Rows are two lines (title, subtitle) and may open something when tapped.
 */
public final class ListScreen {

    /** One list row. */
    public static final class Row {
        public final String title;
        public final String subtitle;
        /**
         * Run on tap; null leaves the row without a click listener.
         */
        public final Runnable onClick;

        public Row(String title, String subtitle, Runnable onClick) {
            this.title = title;
            this.subtitle = subtitle;
            this.onClick = onClick;
        }
    }

    public final View root;
    public final TextView tvTitle;
    public final TextView tvAction;
    public final EditText etSearch;
    public final RecyclerView rvItems;
    public final ProgressBar progressBar;
    public final TextView tvMessage;
    public final RowAdapter adapter = new RowAdapter();

    /**
     * Private, so a screen can only be made by attach, which also sets the content view and the
     * adapter.
     */
    private ListScreen(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        tvAction = root.findViewById(R.id.tvAction);
        etSearch = root.findViewById(R.id.etSearch);
        rvItems = root.findViewById(R.id.rvItems);
        progressBar = root.findViewById(R.id.progressBar);
        tvMessage = root.findViewById(R.id.tvMessage);
    }

    /** Sets the screen's content: the title, back closes the activity, and the list is ready. */
    public static ListScreen attach(Activity activity, String title) {
        // Inflated with a null parent and then set as the content view, so this root is the
        // activity's whole content.
        View root = activity.getLayoutInflater().inflate(R.layout.activity_simple_list, null, false);
        activity.setContentView(root);
        ListScreen screen = new ListScreen(root);
        screen.tvTitle.setText(title);
        root.findViewById(R.id.ivBackButton).setOnClickListener(v -> activity.finish());
        screen.rvItems.setLayoutManager(new LinearLayoutManager(activity));
        // showRows feeds this adapter. A caller that sets another adapter on rvItems, as
        // NotificationActivity does, must fill and notify its own list instead.
        screen.rvItems.setAdapter(screen.adapter);
        return screen;
    }

    /**
     * Hides the message but leaves any current rows in place.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.GONE);
    }

    /** Shows the rows, or the empty message when there are none. */
    public void showRows(List<Row> rows, String emptyMessage) {
        // The given rows are copied into the adapter's own list, so the caller's list is not kept.
        // An empty list falls through to showMessage with emptyMessage.
        progressBar.setVisibility(View.GONE);
        adapter.rows.clear();
        adapter.rows.addAll(rows);
        adapter.notifyDataSetChanged();
        if (rows.isEmpty()) {
            showMessage(emptyMessage);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Used for both errors and empty states. The rows are not cleared, so earlier rows stay under
     * the message.
     */
    public void showMessage(String message) {
        progressBar.setVisibility(View.GONE);
        tvMessage.setText(message);
        tvMessage.setVisibility(View.VISIBLE);
    }

    /** Two-line rows (item_two_line_row). */
    public static final class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowHolder> {
        public final ArrayList<Row> rows = new ArrayList<>();

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_line_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            Row row = rows.get(position);
            holder.title.setText(row.title);
            holder.subtitle.setText(row.subtitle);
            // Hidden when null or empty, so a title-only row takes one line.
            holder.subtitle.setVisibility(row.subtitle == null || row.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
            // Set to null for rows without an action, because a recycled holder would otherwise
            // keep the previous row's listener.
            holder.itemView.setOnClickListener(row.onClick == null ? null : v -> row.onClick.run());
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        public static final class RowHolder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final TextView subtitle;

            RowHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvTitle);
                subtitle = itemView.findViewById(R.id.tvSubtitle);
            }
        }
    }
}
