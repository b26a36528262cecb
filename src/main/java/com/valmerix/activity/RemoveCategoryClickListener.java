/*
 * Asks for confirmation before one of the user's categories is removed on the change/add/remove
 * class screen. On tap, it inflates a bottom sheet and sets its heading to the remove string, the
 * category name and a question mark. The message is the name plus the exam_will_removed string,
 * parsed as HTML. The remove and cancel buttons are wired to listeners that receive the dialog;
 * the remove listener also gets the category id and list position. If any of the four text views
 * is missing from the layout, it throws with that view's resource name.
 */
package com.valmerix.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.R;
import com.valmerix.datamodels.CourseDictionary;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RemoveCategoryClickListener implements View.OnClickListener {
    public final ChangeAddRemoveClassActivity.CategoryAdapter holder;
    public final CourseDictionary.UserCategoriesOfInterest category;
    public final int position;

    public RemoveCategoryClickListener(ChangeAddRemoveClassActivity.CategoryAdapter categoryAdapter, CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest, int i) {
        this.holder = categoryAdapter;
        this.category = userCategoriesOfInterest;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        final ChangeAddRemoveClassActivity changeAddRemoveClassActivity = this.holder.activity;
        final String catName = this.category.getName();
        // The id is turned into a string for the confirm listener. The position was fixed when
        // this listener was created and is not re-read at tap time, so it reflects the row this
        // listener was bound to.
        final String id = String.valueOf(this.category.getId());
        final int i = this.position;
        View layoutInflater = changeAddRemoveClassActivity.getLayoutInflater().inflate(R.layout.bottomsheet_remove_cat, null, false);
        // Each required view is looked up in turn; a missing one falls through to the exception below.
        int viewId = R.id.tvCancel;
        TextView tvCancel = (TextView) androidx.browser.trusted.g.t(viewId, layoutInflater);
        if (tvCancel != null) {
            viewId = R.id.tvRemove;
            TextView tvRemove = (TextView) androidx.browser.trusted.g.t(viewId, layoutInflater);
            if (tvRemove != null) {
                viewId = R.id.tvRemoveCat;
                TextView tvRemoveCat = (TextView) androidx.browser.trusted.g.t(viewId, layoutInflater);
                if (tvRemoveCat != null) {
                    viewId = R.id.tvRemoveMessage;
                    TextView tvRemoveMessage = (TextView) androidx.browser.trusted.g.t(viewId, layoutInflater);
                    if (tvRemoveMessage != null) {
                        // The sheet's root is cast to ConstraintLayout, so a layout with a
                        // different root type would throw ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) layoutInflater;
                        BottomSheetDialog dialog = new BottomSheetDialog(changeAddRemoveClassActivity);
                        dialog.setContentView(constraintLayout);
                        dialog.setCancelable(true);
                        tvRemoveCat.setText(changeAddRemoveClassActivity.getString(R.string.remove) + " " + catName + "?");
                        // API 24 and up go through a separate call; below that, the
                        // single-argument Html.fromHtml parses the text, so markup in the string
                        // resource is rendered rather than shown literally.
                        if (Build.VERSION.SDK_INT >= 24) {
                            tvRemoveMessage.setText(androidx.compose.ui.platform.M.b(catName + " " + changeAddRemoveClassActivity.getString(R.string.exam_will_removed)));
                        } else {
                            tvRemoveMessage.setText(Html.fromHtml(catName + " " + changeAddRemoveClassActivity.getString(R.string.exam_will_removed)));
                        }
                        // Both listeners receive the same dialog instance; the confirm listener
                        // also gets the activity, the id and the position.
                        tvRemove.setOnClickListener(new RemoveCategoryConfirmListener(changeAddRemoveClassActivity, id, i, dialog));
                        tvCancel.setOnClickListener(new CancelRemoveCategoryListener(dialog));
                        // Showing is skipped when the activity is destroyed or finishing; the
                        // button listeners are attached either way.
                        if (!changeAddRemoveClassActivity.isDestroyed() && !changeAddRemoveClassActivity.isFinishing()) {
                            dialog.show();
                        }
                        return;
                    }
                }
            }
        }
        // viewId still holds the id of the first lookup that returned null, so the message names
        // that view; for example, tvRemove if only tvCancel was found.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutInflater.getResources().getResourceName(viewId)));
    }
}
