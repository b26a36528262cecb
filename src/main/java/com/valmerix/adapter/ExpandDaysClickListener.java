package com.valmerix.adapter;

import android.view.View;

import com.valmerix.activity.StudyActivity;

/** "View more" on a day card: loads the rest of that day's activity into the card. */
public final class ExpandDaysClickListener implements View.OnClickListener {
    public final StudyParentAdapter adapter;
    public final int position;

    public ExpandDaysClickListener(StudyParentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((StudyActivity) adapter.context).prepareDateRange(1, position);
    }
}
