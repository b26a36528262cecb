package com.microsoft.clarity.utils;

import com.google.android.play.core.appupdate.d;

import java.util.Comparator;

public final class StringLengthComparator implements Comparator<String> {

    @Override
    public int compare(String first, String second) {
        // Only the lengths reach the call, so text content never affects order; null throws.
        return d.l(first.length(), second.length());
    }
}
