package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmerix.databinding.InsightsItemBinding;

/**
 * "Save" of the rename dialog. An empty name is refused on the field; otherwise the new name
 * becomes the title and is handed back to the class screen when the user leaves (resultPending).
 */
public final class EditNameSaveClick implements View.OnClickListener {
    public final GroupDetailActivity activity;
    public final InsightsItemBinding dialogBinding;
    public final Dialog dialog;

    public EditNameSaveClick(GroupDetailActivity activity, InsightsItemBinding dialogBinding, Dialog dialog) {
        this.activity = activity;
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText input = (EditText) dialogBinding.contentView;
        String name = input.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            input.setError("Please enter a group name");
            return;
        }
        activity.groupName = name;
        activity.resultPending = true;
        activity.classDetails.setName(name);
        activity.binding.toolbar.titleText.setText(name + " Group");
        dialog.dismiss();
    }
}
