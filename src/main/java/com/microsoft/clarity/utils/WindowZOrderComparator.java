/*
 * Orders windows by the z value of each decor view's root view, lowest first.
 */
package com.microsoft.clarity.utils;

import android.view.Window;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WindowZOrderComparator implements Comparator<Window> {

    @Override
    public int compare(Window first, Window second) {
        // Window has no z of its own, so the root of its decor view supplies it.
        return ComparisonsKt.compareValues(first.getDecorView().getRootView().getZ(),
                second.getDecorView().getRootView().getZ());
    }
}
