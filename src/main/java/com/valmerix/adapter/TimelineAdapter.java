/*
 * Binds one row per timeline entry plus one footer row, which getItemCount adds and
 * onBindViewHolder recognises by its position equalling the entry count. Each entry's title is the
 * display name, a verb picked from its type, and its quoted title, with its date beneath. Only
 * test and question entries get a tap action.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ListItem;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

/**
 * A user's timeline: what they attempted, viewed and asked, newest first, each with its date, and
 * "Joined on …" at the end. While loadMoreEnabled a last row says more is loading. Tests and
 * questions open on tap.
 */
public final class TimelineAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<ListItem> items;
    public final RecyclerView recyclerView;
    public final String joiningDate;
    public final String userId;
    public final String studentName;
    public boolean loadMoreEnabled;

    public TimelineAdapter(Activity activity, ArrayList<ListItem> items, RecyclerView recyclerView, String joiningDate,
                           String userId, String studentName) {
        this.activity = activity;
        this.items = items;
        this.recyclerView = recyclerView;
        this.joiningDate = joiningDate;
        this.userId = userId;
        this.studentName = studentName;
    }

    private int size() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer; with a null or empty list it is the only row.
        return size() + 1;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // Example: with 5 entries the footer is position 5. It reads "Loading more…" while
        // loadMoreEnabled, and is otherwise blank when there is no joining date.
        if (position == size()) {
            holder.title.setText(loadMoreEnabled ? "Loading more\u2026"
                    : TextUtils.isEmpty(joiningDate) ? "" : name() + " joined on " + joiningDate);
            holder.setSubtitle("");
            // Holders are recycled, so a listener left from an entry row must be cleared here and
            // in the final else below.
            holder.itemView.setOnClickListener(null);
            return;
        }
        ListItem item = items.get(position);
        // A null type becomes empty and so falls through to " viewed ", as does any unknown type;
        // "answer" gives " answered ".
        String type = item.getType() == null ? "" : item.getType();
        String action = type.equals("test") ? " attempted the test " : type.equals("question") ? " asked "
                : type.equals("answer") ? " answered " : type.equals("upvote") ? " upvoted " : type.equals("course") ? " joined the course " : " viewed ";
        holder.title.setText(name() + action + "\"" + item.getTitle() + "\"");
        holder.setSubtitle(item.getDate());
        if (type.equals("test")) {
            holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openTest(activity, item.getId(), item.getTitle(), ""));
        } else if (type.equals("question")) {
            holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openQuestion(activity, item.getId(), false, "Timeline"));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private String name() {
        // With no student name the rows read in the second person, e.g. "You asked" followed by
        // the quoted title.
        return TextUtils.isEmpty(studentName) ? "You" : studentName;
    }
}
