package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Applies the test picked in the filter sheet: shows its name and reloads the marked questions,
 * which MarkedQuestionsCallback narrows to that test.
 */
public final class TestPickerConfirmListener implements View.OnClickListener {
    public final MarkedForReviewActivity activity;
    public final BottomSheetDialog dialog;

    public TestPickerConfirmListener(MarkedForReviewActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (activity.selectedPosition >= 0 && activity.selectedPosition < activity.testNames.size()) {
            activity.testNameText.setText(activity.testNames.get(activity.selectedPosition));
        }
        activity.loadAllMarkedQuestions();
    }
}
