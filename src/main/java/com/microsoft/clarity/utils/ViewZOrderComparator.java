/*
 * Orders views by getZ(), lowest first, so sorting puts the highest-drawn view last.
 */
package com.microsoft.clarity.utils;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ViewZOrderComparator implements Comparator<View> {

    @Override
    public int compare(View anchor, View other) {
        return ComparisonsKt.compareValues(anchor.getZ(), other.getZ());
    }
}
