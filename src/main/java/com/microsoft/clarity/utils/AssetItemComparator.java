package com.microsoft.clarity.utils;

import com.google.android.play.core.appupdate.d;

import java.util.Comparator;

public final class AssetItemComparator implements Comparator<AssetItem> {

    @Override
    public int compare(AssetItem first, AssetItem second) {
        // Orders by sortKey alone, passed in compare order; a null item throws
        // NullPointerException.
        return d.l(first.sortKey, second.sortKey);
    }
}
