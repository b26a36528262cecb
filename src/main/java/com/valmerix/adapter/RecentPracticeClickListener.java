/*
 * Ties a recently-practised row to PracticeLauncher, reading course id and chapter name from the
 * adapter's items when tapped.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.PracticeItem;

/** "Continue" on a recently practised chapter: opens the practice of its course. */
public final class RecentPracticeClickListener implements View.OnClickListener {
    public final RecentPracticeAdapter adapter;
    public final boolean isActiveSubscription;
    /**
     * Shared through the array, so the launcher sees the count at tap time.
     */
    public final int[] openCount;
    /**
     * Fixed when the listener is built. The tap reads the item at this index, not the holder's
     * current position.
     */
    public final int position;
    public final int bundleId;
    public final String catName;
    public final String catId;

    public RecentPracticeClickListener(RecentPracticeAdapter adapter, boolean isActiveSubscription, int[] openCount,
                                       int position, int bundleId, String catName, String catId) {
        this.adapter = adapter;
        this.isActiveSubscription = isActiveSubscription;
        this.openCount = openCount;
        this.position = position;
        this.bundleId = bundleId;
        this.catName = catName;
        this.catId = catId;
    }

    @Override
    public void onClick(View v) {
        // Looked up at tap time, so the item's current course id and chapter name are used.
        PracticeItem item = adapter.items.get(position);
        PracticeLauncher.open(adapter.activity, isActiveSubscription, openCount, item.getCourseId(),
                item.getChapterName(), bundleId, catName, catId);
    }
}
