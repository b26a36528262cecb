package com.microsoft.clarity.utils;

import com.google.android.play.core.appupdate.d;

import java.util.Comparator;

public final class SortableItemDescendingComparator implements Comparator<SortableItem> {

    // Highest sort key first
    @Override
    public int compare(SortableItem second, SortableItem first) {
        // Arguments reach the call swapped: the second compare parameter's key is passed first.
        return d.l(first.sortKey, second.sortKey);
    }
}
