/*
 * Click handler for the share icon on the result screen. It logs the click, shows a progress
 * message, builds request parameters for the current quiz and asks the API for a shareable web
 * URL. The reply goes to ShareUrlResolver, which dismisses the progress dialog and opens the share
 * sheet.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class ShareClickListener implements View.OnClickListener {
    public final TestResultActivity activity;

    public ShareClickListener(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonUtil.Companion.getClass();
        CommonUtil.Companion.logShareClick(activity, "Test Result Top");
        // catId and catName come from default preferences, and each is "0" when unset.
        SharedPreferences sharedPreferencesA = PreferenceManager.getDefaultSharedPreferences(activity);
        ProgressDialogHelper.showWithMessage(activity, "Sharing this test...");
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(activity.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        androidx.exifinterface.media.a.i(builder, "Id", activity.quizId, 5, "type");
        androidx.constraintlayout.core.f.j(activity.userCache, builder, "userId");
        builder.add(sharedPreferencesA.getString("catId", "0"), "catId");
        builder.add(sharedPreferencesA.getString("catName", "0"), "catName");
        builder.add(36, "linkType");
        CommonParams commonParams = new CommonParams(builder);
        // The parameter string is passed to the resolver along with this listener, and the
        // resolver reaches the activity through the listener.
        RestClient.getApiService().createWebUrl(commonParams.getMap()).enqueue(new ShareUrlResolver(this, activity, commonParams.toString()));
    }
}
