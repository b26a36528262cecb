/*
 * Handles a click by showing a progress dialog, building request parameters with the cached user
 * token and enqueuing a call for all incorrect questions. Both callbacks of the ResponseResolver
 * dismiss the dialog. On success, a non-empty list is turned into JSON and handed to TestActivity,
 * while an empty result only shows a toast.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valmerix.activity.TestActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.AllMarkedQuestionsModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;

/**
 * "Practice" on the incorrect-questions card: loads every question the user answered wrongly and
 * practises them on the test screen (nothing is submitted there).
 */
public final class IncorrectPracticeClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;

    public IncorrectPracticeClickListener(ContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The dialog stays up until one of the two callbacks below dismisses it, so both paths
        // must keep their dismiss call.
        ProgressDialogHelper.show(adapter.activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        // The token comes from the user cache of this activity.
        builder.add(UserCacheManager.getInstance(adapter.activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        // The call is enqueued, so onClick returns at once and the result arrives later through
        // success or onError.
        RestClient.getApiService().getAllIncorrectQuestions(params.getMap()).enqueue(
                new ResponseResolver<AllMarkedQuestionsModel>(adapter.activity, "Test_InCorrectQues", params.toString()) {
                    @Override
                    public void success(AllMarkedQuestionsModel data) {
                        ProgressDialogHelper.dismiss();
                        // A null body, a null list and an empty list all end in the same toast,
                        // and no screen opens.
                        if (data == null || data.getQuestionList() == null || data.getQuestionList().isEmpty()) {
                            Toast.makeText(adapter.activity, "You have no incorrect questions to practise", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(adapter.activity, TestActivity.class);
                        // This flag tells TestActivity that the extra below holds the question
                        // list.
                        intent.putExtra("isForMarkedQuestions", true);
                        // The list travels as a Gson JSON string, so it must serialize with Gson
                        // and fit within the size an Intent can carry.
                        intent.putExtra("markedQuesList", new Gson().toJson(data.getQuestionList()));
                        adapter.activity.startActivity(intent);
                    }

                    @Override
                    public void onError(APIError error) {
                        ProgressDialogHelper.dismiss();
                        // The dialog is closed first, then the inherited error handling runs.
                        super.onError(error);
                    }
                });
    }
}
