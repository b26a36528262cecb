package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Confirms removing an exam category on the change/add/remove screen. The category leaves the list
 * at once and its id joins the comma list that removeCategories sends when the user leaves the
 * screen.
 */
public final class RemoveCategoryConfirmListener implements View.OnClickListener {
    public final ChangeAddRemoveClassActivity activity;
    public final String categoryId;
    public final int position;
    public final BottomSheetDialog dialog;

    public RemoveCategoryConfirmListener(ChangeAddRemoveClassActivity activity, String categoryId, int position,
                                         BottomSheetDialog dialog) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.analytics.logEvent("ChangeExam_remove_confirm_click", null);
        activity.removeMode = true;
        activity.removedCount++;
        activity.removedCategories = TextUtils.isEmpty(activity.removedCategories)
                ? categoryId : activity.removedCategories + "," + categoryId;
        if (position >= 0 && position < activity.categories.size()) {
            activity.categories.remove(position);
            activity.adapter.itemCount = Math.min(activity.adapter.itemCount, activity.categories.size());
            activity.adapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
