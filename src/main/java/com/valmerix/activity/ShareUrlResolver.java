/*
 * Receives the create-web-URL reply for a test result share. On success it dismisses the progress
 * dialog. It then either opens a chooser to send the link as plain text or, when the URL is
 * missing, shows an error dialog with a single OK button.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareUrlResolver extends ResponseResolver<FeedbackResponse> {
    /**
     * Kept so the reply can reach the TestResultActivity, which starts the chooser and hosts the
     * error dialog.
     */
    public final ShareClickListener clickListener;

    public ShareUrlResolver(ShareClickListener shareClickListener, TestResultActivity testResultActivity, String str) {
        super(testResultActivity, false, true, "CreateWebUrl", str);
        this.clickListener = shareClickListener;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void failure(APIError aPIError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(FeedbackResponse feedbackResponse) {
        ProgressDialogHelper.dismiss();
        // TextUtils.isEmpty treats both null and "" as empty, so either one leads to the error
        // dialog instead of the chooser.
        boolean zIsEmpty = TextUtils.isEmpty(feedbackResponse.getUrl());
        ShareClickListener shareClickListener = this.clickListener;
        if (!zIsEmpty) {
            // The link, prefixed with a fixed phrase, is passed with the SEND action and the
            // plain-text type, and the result is wrapped in a chooser titled "Share using".
            Intent intentH = androidx.appcompat.graphics.drawable.d.h("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", "Check out this test: " + feedbackResponse.getUrl());
            shareClickListener.activity.startActivity(Intent.createChooser(intentH, "Share using"));
            return;
        }
        TestResultActivity activity = shareClickListener.activity;
        new CommonDialog(activity).showDialog(null, shareClickListener.activity.getString(StringIds.something_went_wrong), "OK", false, new ShareErrorDialogListener());
    }
}
