/*
 * Loads the solutions tab by asking again for the latest attempt's test result. It then hands the
 * result's solution data, parsed from a JSON array of chapters, to showSolutions of the parent
 * SolutionFragment.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.TestResultResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Solutions tab of the test result: the latest attempt's questions with answers, read from the
 * result's solution data.
 */
public class QuizSolutionFragment extends SolutionFragment {

    @Override
    public void loadSolutions() {
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        // The quiz guid comes from the arguments and is empty when there are none; quizId is the
        // parent's field.
        String quizGuid = getArguments() == null ? "" : getArguments().getString("quizGuid", "");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getTestResult(params.getMap()).enqueue(new ResponseResolver<TestResultResponse>(requireActivity(), false, false, "Test_Result", params.toString()) {
            @Override
            public void success(TestResultResponse result) {
                // If the fragment is detached or the result has no solution data, processing stops
                // here and showSolutions is not called.
                if (!isAdded() || TextUtils.isEmpty(result.getSolutionData())) {
                    return;
                }
                // The TypeToken keeps the element type, so Gson builds Chapter objects rather than
                // plain maps.
                ArrayList<Chapter> questions = new Gson().fromJson(result.getSolutionData(), new TypeToken<ArrayList<Chapter>>() {
                }.getType());
                showSolutions(questions);
            }
        });
    }
}
