/*
 * Handles the "ChangeAddRemoveCategory" response for ChangeAddRemoveClassActivity; both outcomes
 * first dismiss the shared progress dialog before anything else runs.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server removed the categories picked on the change/add/remove screen: the enrolled lists
 * elsewhere are told to reload ("enrolled_courses") and the screen closes.
 */
public final class RemoveCategoryCallback extends ResponseResolver<FeedbackResponse> {
    public final ChangeAddRemoveClassActivity activity;

    public RemoveCategoryCallback(ChangeAddRemoveClassActivity activity, Activity context, String params) {
        super(context, "ChangeAddRemoveCategory", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse response) {
        ProgressDialogHelper.dismiss();
        // Resets the pending-removal state, the flag and the comma list of ids, before the screen
        // closes.
        activity.removeMode = false;
        activity.removedCategories = "";
        // Only in-process receivers registered for "enrolled_courses" on LocalBroadcastManager are
        // told to reload.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("enrolled_courses"));
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
        ProgressDialogHelper.dismiss();
        // On failure the flag and the id list are left as they were, and the base resolver handles
        // the error.
        super.onError(error);
    }
}
