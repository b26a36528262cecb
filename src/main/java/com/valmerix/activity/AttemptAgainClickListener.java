/*
 * Handles a tap on the attempt-again option in the attempted-test sheet that StartQuizCallback
 * builds. Subscribed users trigger a one-time-attempt check through RestClient, sending the token,
 * API key and quiz id of the shared TestInstructionsActivity, and OneTimeAttemptCallback handles
 * the reply. Other users are sent to PaymentBaseActivity with the course, category and bundle
 * details, and the instructions screen is then closed.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptAgainClickListener implements View.OnClickListener {

  /**
   * The callback that built this listener. Its activity field is the instructions screen whose
   * token, ids and flags are read here.
   */
  public final StartQuizCallback callback;
  /**
   * The start-quiz reply that was current when the sheet was built. It supplies the course id and
   * quiz id for the payment bundle.
   */
  public final StartQuiz startQuiz;

  public AttemptAgainClickListener(StartQuizCallback callback,
      StartQuiz startQuiz) {
    this.callback = callback;
    this.startQuiz = startQuiz;
  }

  @Override
  public final void onClick(View view) {
    boolean subscribed = callback.activity.userCacheManager.isSubscribed();
    TestInstructionsActivity activity = callback.activity;
    if (subscribed) {

      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add(activity.userCacheManager.getToken(), "token");
      builder.add("YOUR_API_KEY", "apiKey");
      builder.add(activity.quizId, "quizId");
      CommonParams params = new CommonParams(builder);
      RestClient.getApiService().checkForOneTimeAttempt(params.getMap())
          .enqueue(new OneTimeAttemptCallback(activity, activity, params.toString()));
    } else {

      // Records where the payment flow started before the payment screen opens.
      CommonUtil.Companion.recordPaymentSource(activity, "Test Instructions attempt again");
      Bundle bundle = new Bundle();
      bundle.putString("courseId", startQuiz.getCourseId());
      bundle.putString("catId", activity.catId);
      bundle.putString("catName", activity.catName);
      bundle.putString("source", "Attempt Again");
      // The payment screen gets the quiz as a "qid=" string, so quiz 42 is sent as "qid=42".
      bundle.putString("id", "qid=" + startQuiz.getQuizId());
      bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
      bundle.putBoolean("loader_icon_Invisible", true);
      bundle.putInt("bundleId", activity.bundleId);
      bundle.putBoolean("isInfinity", activity.isInfinity);

      Intent intent = new Intent(activity, PaymentBaseActivity.class);
      intent.putExtras(bundle);
      // Request code 200 is the value that TestInstructionsActivity.onActivityResult checks for.
      activity.startActivityForResult(intent, 200);
      activity.finish();
    }
  }
}
