/*
 * Backs an expandable list with groups as headers and each group's categories as children. The
 * list view asks for counts first, then for header and child views by position. Both kinds of view
 * use the same row layout and differ only in a bold or normal title and whether a subtitle is set.
 * Ids are plain positions and are reported as unstable, so the list cannot rely on them across
 * data changes.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;

import java.util.ArrayList;

/**
 * Exam groups of the explore screen as an expandable list: each group's title, then its exams.
 * Tapping an exam hands its id, position and name to the callback.
 */
public final class CategoryGroupAdapter extends BaseExpandableListAdapter {
    public final ArrayList<CategoryGroup> groups;
    public final Context context;
    public final CategoryClickCallback callback;

    public CategoryGroupAdapter(ArrayList<CategoryGroup> groups, Context context, CategoryClickCallback callback) {
        this.groups = groups;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose categories list is null counts as having no children, so it expands to
        // nothing instead of failing.
        ArrayList<Category> categories = groups.get(groupPosition).getCategories();
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getCategories().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view may last have shown a child, so typeface and subtitle are always set
        // below instead of relying on the layout's defaults.
        View view = convertView != null ? convertView : RowViewHolder.inflate(parent);
        RowViewHolder row = new RowViewHolder(view);
        CategoryGroup group = groups.get(groupPosition);
        row.title.setText(group.getTitle());
        row.title.setTypeface(null, Typeface.BOLD);
        row.setSubtitle(group.getSubtitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : RowViewHolder.inflate(parent);
        RowViewHolder row = new RowViewHolder(view);
        Category category = groups.get(groupPosition).getCategories().get(childPosition);
        row.title.setText(category.getName());
        row.title.setTypeface(null, Typeface.NORMAL);
        // Cleared because a recycled header view may still carry a group's subtitle.
        row.setSubtitle("");
        // The listener is replaced on every bind, so a reused row reports the category it now
        // shows; the last argument is always an empty string.
        view.setOnClickListener(v -> callback.onCategoryClick(category.getId(), childPosition, category.getName(), ""));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
