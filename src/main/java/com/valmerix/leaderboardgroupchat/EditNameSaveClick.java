/*
 * Renames the class from the rename dialog. The click checks the typed name and sends it with the
 * user's token and the class id. Only the server's success answer updates the activity's name
 * fields, its class details and the toolbar title.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmerix.databinding.InsightsItemBinding;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * "Save" of the rename dialog. An empty name is refused on the field; otherwise the server renames
 * the class, and the new name becomes the title and is handed back to the class screen when the
 * user leaves (resultPending).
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
        // The name is trimmed first, so one made only of spaces counts as empty and is refused,
        // and an accepted name is sent without its outer spaces.
        String name = input.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            input.setError("Please enter a group name");
            // Returning here leaves the dialog open with the error on the field and sends no
            // request.
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(activity.classDetails.getId(), "classId");
        builder.add(name, "ClassGroupName");
        CommonParams params = new CommonParams(builder);
        // The dialog is dismissed only in success, so it stays open with the typed name while the
        // request runs, and also if the request fails.
        RestClient.getService().updateClassGroupName(params.getMap()).enqueue(
                new ResponseResolver<FeedbackResponse>(activity, true, true, "Class_UpdateClassGroupName", params.toString()) {
                    @Override
                    public void success(FeedbackResponse response) {
                        activity.groupName = name;
                        activity.resultPending = true;
                        activity.classDetails.setName(name);
                        // The suffix is for display only: a name Math shows as Math Group, while
                        // groupName and classDetails keep Math.
                        activity.binding.toolbar.titleText.setText(name + " Group");
                        dialog.dismiss();
                    }
                });
    }
}
