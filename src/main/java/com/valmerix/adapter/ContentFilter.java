package com.valmerix.adapter;

import android.widget.Filter;

import com.valmerix.datamodels.ContentItem2;

import java.util.ArrayList;

/**
 * Filters the content list of a ContentAdapter2 by whether the user has been through each item:
 * "1" keeps the viewed documents and videos and the attempted tests, "0" keeps the rest, and any
 * other text (or none) shows every item again. The filter always starts from allItems.
 */
public final class ContentFilter extends Filter {
    public final ContentAdapter2 adapter;

    public ContentFilter(ContentAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<ContentItem2> result = new ArrayList<>();
        String key = constraint == null ? "" : constraint.toString();
        if (adapter.allItems != null) {
            for (ContentItem2 item : adapter.allItems) {
                boolean done = "1".equals(item.getViewed()) || item.isAttempted();
                if (key.equals("1") ? done : !key.equals("0") || !done) {
                    result.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setItems((ArrayList<ContentItem2>) results.values);
        if (adapter.actionListener != null) {
            adapter.actionListener.onItemCountChanged(results.count);
        }
    }
}
