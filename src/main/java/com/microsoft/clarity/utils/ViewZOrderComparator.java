package com.microsoft.clarity.utils;

import android.view.View;

import com.google.android.play.core.appupdate.d;

import java.util.Comparator;

public final class ViewZOrderComparator implements Comparator<View> {

    @Override
    public int compare(View anchor, View other) {
        // Z is elevation plus translationZ, so changing either property changes the order.
        return d.l(anchor.getZ(), other.getZ());
    }
}
