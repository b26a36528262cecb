/*
 * Orders asset items by ascending sort key; compareValues places a null key before any non-null
 * key.
 */
package com.microsoft.clarity.utils;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AscendingAssetItemComparator implements Comparator<AssetItem> {

    @Override
    public int compare(AssetItem first, AssetItem second) {
        return ComparisonsKt.compareValues(first.sortKey, second.sortKey);
    }
}
