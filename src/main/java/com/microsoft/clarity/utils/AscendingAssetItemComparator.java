package com.microsoft.clarity.utils;

import com.google.android.play.core.appupdate.d;

import java.util.Comparator;

public final class AscendingAssetItemComparator implements Comparator<AssetItem> {

    @Override
    public int compare(AssetItem first, AssetItem second) {
        // Same body as AssetItemComparator: keys are passed in compare order, not swapped.
        return d.l(first.sortKey, second.sortKey);
    }
}
