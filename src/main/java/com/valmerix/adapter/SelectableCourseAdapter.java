package com.valmerix.adapter;

/**
 * How many courses are picked for joining on the explore screen. The count is kept for the whole
 * app (static), so the screen resets it when it closes or after the courses were joined.
 */
public final class SelectableCourseAdapter {
    private static int selectedCount;

    private SelectableCourseAdapter() {
    }

    public static void setSelectedCount(int count) {
        selectedCount = count;
    }

    public static int getSelectedCount() {
        return selectedCount;
    }
}
