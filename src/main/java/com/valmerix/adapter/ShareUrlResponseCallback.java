/*
 * Handles the reply to a share-link request. The super call passes the activity, two fixed flags,
 * a request name and the request params. When the reply carries a URL, it builds a plain-text send
 * intent with that URL and starts it through a chooser.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Reply to the share-link request of a chat card: offers the link to the apps that can share it. */
public final class ShareUrlResponseCallback extends ResponseResolver<FeedbackResponse> {
    public final ShareClickListener listener;
    public final Activity activity;

    public ShareUrlResponseCallback(ShareClickListener listener, Activity activity, String params) {
        super(activity, false, true, "CreateWebUrl", params);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse response) {
        // A null reply or an empty URL ends the call quietly; no chooser is shown.
        if (response == null || TextUtils.isEmpty(response.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the fixed prefix followed by the URL, so a returned link L is sent as "Check
        // this out: L".
        intent.putExtra(Intent.EXTRA_TEXT, "Check this out: " + response.getUrl());
        // The chooser makes the user pick a sharing app on each share instead of using a saved
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share using"));
    }
}
