/*
 * Ties a learn-list practice card to PracticeLauncher, passing the card content's numeric course
 * id as a string and its chapter name as the practice's course name.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Content;

/** "Continue" on a practice card of the learn list: opens the practice of its course. */
public final class PracticeClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final boolean isActiveSubscription;
    /**
     * An array, so the launcher reads whatever count is in its first slot at tap time, not a copy
     * taken when the listener was built.
     */
    public final int[] openCount;
    public final Content content;
    public final int bundleId;
    public final String catName;
    public final String catId;

    public PracticeClickListener(ContentAdapter adapter, boolean isActiveSubscription, int[] openCount, Content content,
                                 int bundleId, String catName, String catId) {
        this.adapter = adapter;
        this.isActiveSubscription = isActiveSubscription;
        this.openCount = openCount;
        this.content = content;
        this.bundleId = bundleId;
        this.catName = catName;
        this.catId = catId;
    }

    @Override
    public void onClick(View v) {
        // All deciding, free-limit or plans, happens in the launcher; this listener only supplies
        // the card's values.
        PracticeLauncher.open(adapter.activity, isActiveSubscription, openCount, String.valueOf(content.getCourseId()),
                content.getChapterName(), bundleId, catName, catId);
    }
}
