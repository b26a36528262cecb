package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.home.HomeActivity;

/**
 * "Start learning" on today's card of the study activity: back to the home screen (brought to the
 * front, the screens above it closed), noting that the user came to start learning.
 */
public final class StudyDateClickListener implements View.OnClickListener {
    public final StudyParentAdapter adapter;

    public StudyDateClickListener(StudyParentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.preferences.edit().putBoolean("isfromstartlearning", true).apply();
        adapter.context.startActivity(intent);
    }
}
