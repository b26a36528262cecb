package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.ui.activities.MyPurchasesActivityK;

/**
 * "Try again". From the test instructions screen (StartQuizCallback) it requests the test again
 * after a network failure; on the purchases screen's failed-payment card (kind 13) it opens the
 * plans of the bundle whose payment failed (kept in the "failed_*" preferences).
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StartQuizCallback callback;
    public final MyPurchasesActivityK purchasesActivity;
    public final int kind;

    public RetryClickListener(StartQuizCallback callback) {
        this.callback = callback;
        this.purchasesActivity = null;
        this.kind = 0;
    }

    public RetryClickListener(MyPurchasesActivityK purchasesActivity, int kind) {
        this.callback = null;
        this.purchasesActivity = purchasesActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            TestInstructionsActivity activity = callback.activity;
            activity.requestStartQuiz(callback.quizId, callback.quizGuid, callback.courseId);
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(purchasesActivity);
            Bundle bundle = new Bundle();
            bundle.putString("catId", prefs.getString("failed_catid", ""));
            bundle.putString("catName", prefs.getString("failed_cat_name", ""));
            bundle.putString("courseId", prefs.getString("failed_courseid", ""));
            bundle.putInt("bundleId", prefs.getInt("failed_bundle_id", 0));
            bundle.putString("source", "My Purchases Payment Failed Retry");
            Intent intent = new Intent(purchasesActivity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            purchasesActivity.startActivity(intent);
        }
    }
}
