/*
 * Orders asset items by ascending sort key, the same rule as the ascending comparator, with null
 * keys first.
 */
package com.microsoft.clarity.utils;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AssetItemComparator implements Comparator<AssetItem> {

    @Override
    public int compare(AssetItem first, AssetItem second) {
        return ComparisonsKt.compareValues(first.sortKey, second.sortKey);
    }
}
