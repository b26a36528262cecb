/*
 * Lists the user's forum questions with their answers. onCreate binds the list screen and hands
 * the shared rows list to the adapter, then calls loadAnswers. loadAnswers rebuilds rows from the
 * server response, refreshes the adapter and switches the empty-state message.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import com.valmerix.datamodels.Answer;
import com.valmerix.util.CommonUtil;

/**
 * The questions the user asked in the forum, each with its latest answer (getClassQuestionsAnswered).
 * The back arrow closes the screen.
 */
public class AnswerQuestionActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * The adapter holds this same list, so filling it and calling notifyDataSetChanged is how new
     * rows reach the screen.
     */
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();
    public TextRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        binding.titleText.setText("My questions");
        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 0));
        adapter = new TextRowAdapter(rows, null);
        binding.recyclerView.setAdapter(adapter);
        loadAnswers();
    }

    public void loadAnswers() {
        binding.showLoading(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the parameter name second.
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        // The tag "Class_QuestionsAnswered" and the params string go to ResponseResolver with the
        // callback.
        RestClient.getApiService().getClassQuestionsAnswered(params.getMap()).enqueue(new ResponseResolver<ArrayList<Answer>>(this, "Class_QuestionsAnswered", params.toString()) {
            @Override
            public void success(ArrayList<Answer> answers) {
                binding.showLoading(false);
                // Clearing first makes a reload replace the rows rather than append to them.
                rows.clear();
                if (answers != null) {
                    for (Answer answer : answers) {
                        // A null or empty answer becomes "No answer yet". Otherwise fromHtml turns
                        // the answer's HTML into plain text.
                        String reply = answer.getAnswer() == null || answer.getAnswer().isEmpty()
                                ? "No answer yet" : CommonUtil.Companion.fromHtml(answer.getAnswer()).toString();
                        // The question is converted the same way, and the Answer object travels
                        // with its row.
                        rows.add(new TextRowAdapter.Row(CommonUtil.Companion.fromHtml(answer.getQuestion()).toString(), reply, answer));
                    }
                }
                adapter.notifyDataSetChanged();
                // A null list leaves rows empty too, so it shows the same empty-state message.
                binding.showEmpty(rows.isEmpty(), "You have not asked any question yet.");
            }

            @Override
            public void error(APIError error) {
                binding.showLoading(false);
                // On error the old rows are kept, and the empty state shows the error's message.
                binding.showEmpty(true, error.getMessage());
            }
        });
    }
}
