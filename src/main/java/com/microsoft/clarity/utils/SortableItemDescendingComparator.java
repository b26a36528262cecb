/*
 * Orders sortable items by descending sort key.
 */
package com.microsoft.clarity.utils;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortableItemDescendingComparator implements Comparator<SortableItem> {

    // Highest sort key first
    @Override
    public int compare(SortableItem second, SortableItem first) {
        // The arguments are swapped before compareValues, which reverses the order: with keys 3
        // and 5, the item keyed 5 comes first, and null keys sort last.
        return ComparisonsKt.compareValues(first.sortKey, second.sortKey);
    }
}
