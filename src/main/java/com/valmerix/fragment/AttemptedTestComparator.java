package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Newest attempt first. Attempt dates are "yyyy-MM-dd HH:mm:ss" text, so they order as text; a
 * test without a date goes last.
 */
public final class AttemptedTestComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        String a = first.getAttemptDate() == null ? "" : first.getAttemptDate();
        String b = second.getAttemptDate() == null ? "" : second.getAttemptDate();
        return b.compareTo(a);
    }
}
