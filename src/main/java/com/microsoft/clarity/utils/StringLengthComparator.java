/*
 * Orders strings by length only, shortest first; strings of equal length compare as equal.
 */
package com.microsoft.clarity.utils;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class StringLengthComparator implements Comparator<String> {

    @Override
    public int compare(String first, String second) {
        return ComparisonsKt.compareValues(first.length(), second.length());
    }
}
