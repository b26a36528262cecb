package com.valmerix.callback;

import android.view.View;

/**
 * A list row was tapped. Course rows and dismissed sheets report through the same call; the view
 * is null when no view was tapped.
 */
public interface ItemClickCallback {
    void onItemClick(int position, View view);

    default void onCourseClick(int position, View view) {
        onItemClick(position, view);
    }

    default void onItemClicked(int position, View view) {
        onItemClick(position, view);
    }
}
