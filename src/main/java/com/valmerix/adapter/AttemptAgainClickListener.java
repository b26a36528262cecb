/*
 * Handles a tap on a bottom sheet's attempt-again option. It closes the sheet, then takes one of
 * two paths depending on the host's subscription flag. For subscribed users it sends a
 * one-time-attempt check to the server and hands the reply to AttemptCheckCallback. For others it
 * opens PaymentBaseActivity for a result. Every host value (flag, token, activity, course, bundle,
 * infinity flag) is read from AttemptHost at click time, not at construction, so host changes made
 * after the listener is built still apply.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.ContentItem2;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptAgainClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final String catId;
    public final String catName;
    public final ContentItem2 quiz;
    public final AttemptHost owner;

    public AttemptAgainClickListener(AttemptHost owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog, ContentItem2 quiz, String catId, String catName) {
        this.owner = owner;
        this.dialog = dialog;
        this.quiz = quiz;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before branching, so it closes on both paths, including when the
        // activity is null and nothing else happens.
        this.dialog.dismiss();
        String qId = this.quiz.getQuizId();
        String qName = this.quiz.getQuizName();
        // On this path the click ends after queuing the request. The callback gets the params'
        // string form plus the quiz name, course id, source title and quiz id, so it can act on
        // the reply without this listener.
        if (this.owner.isSubscribed) {
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.material3.D.j(this.owner.token, builder, "token", "apiKey", "YOUR_API_KEY");
            CommonParams params = android.support.v4.media.a.c(builder, "quizId", qId, builder);
            RestClient.getApiService().checkForOneTimeAttempt(params.getMap()).enqueue(new AttemptCheckCallback(this.owner, this.owner.activity, params.toString(), qName, this.owner.courseId, this.owner.sourceTitle, qId));
            return;
        }
        Activity mActivity = this.owner.activity;
        String sourceTestDetail = this.owner.courseId;
        int bundleId = this.owner.bundleId;
        boolean isInfinity = this.owner.isInfinity;
        // With no activity attached to the host, the click only closes the dialog.
        if (mActivity != null) {
            CommonUtil.Companion.logEvent(mActivity, "Attempted Tests attempt again");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", sourceTestDetail);
            bundle.putString("catId", this.catId);
            bundle.putString("catName", this.catName);
            bundle.putString("source", "Attempted Tests");
            // The quiz id is sent with a prefix, e.g. quiz id 42 becomes "qid=42".
            bundle.putString("id", "qid=" + qId);
            bundle.putInt("bundleId", bundleId);
            bundle.putBoolean("isInfinity", isInfinity);
            bundle.putString("loader", "Attempt Again \nFeature of LearnPlus Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(mActivity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Request code 200 is the value the activity's onActivityResult receives when
            // PaymentBaseActivity returns.
            mActivity.startActivityForResult(intent, 200);
        }
    }
}
