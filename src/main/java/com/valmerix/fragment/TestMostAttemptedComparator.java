package com.valmerix.fragment;

import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Test;

import java.util.Comparator;

/**
 * Ascending by popularity; callers reverse the sorted list for most first. Kind 0 orders contents
 * by views, kind 1 tests by attempts.
 */
public final class TestMostAttemptedComparator implements Comparator<Object> {
    public final int kind;

    public TestMostAttemptedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 0) {
            return Long.compare(((Content) first).getViewCount(), ((Content) second).getViewCount());
        }
        return Integer.compare(((Test) first).getCompletedCount(), ((Test) second).getCompletedCount());
    }
}
