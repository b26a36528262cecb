/*
 * Searches exams by name and lists the matches; tapping a match opens that exam's courses.
 * examList and rows are parallel lists, filled together in performSearch, so an adapter position
 * indexes both. The search key is handled by ExamSearchEditorListener, which is given this
 * activity. A text watcher empties both lists when the field is cleared.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.RelatedExam;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Search of exams by name (getExamSearch, from two characters on, on the keyboard's search key). A
 * tapped exam opens its courses. Clearing the field clears the results.
 */
public class ExamSearchActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * Same length and order as rows. Each row's item is also the matching exam.
     */
    public final ArrayList<RelatedExam> examList = new ArrayList<>();
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();
    public TextRowAdapter examSearchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        binding.titleText.setText("Search exams");
        binding.backButton.setOnClickListener(v -> finish());
        binding.searchInput.setVisibility(View.VISIBLE);
        binding.searchInput.setHint("Type an exam name");
        // Searches start from the keyboard's action key, not while the user is typing.
        binding.searchInput.setOnEditorActionListener(new ExamSearchEditorListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field clears the results. Editing the text without clearing it
                // leaves the last results on screen until the next search.
                if (s.length() == 0) {
                    examList.clear();
                    rows.clear();
                    examSearchAdapter.f();
                }
            }
        });
        examSearchAdapter = new TextRowAdapter(rows, (position, view) -> {
            // The bounds check keeps a stale or out-of-range position from reaching examList.get.
            if (position > -1 && position < examList.size()) {
                RelatedExam exam = examList.get(position);
                Intent intent = new Intent(this, CategoryCourseActivity.class);
                intent.putExtra("catId", exam.getCatId());
                intent.putExtra("catName", exam.getCatName());
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(examSearchAdapter);
    }

    /**
     * Sends the trimmed text, the token, apiKey and the countryCode stored in default preferences.
     * The country code is "" when none is stored. Each success replaces the list.
     */
    public void performSearch(String text) {
        binding.showLoading(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(text.trim(), "searchtext");
        builder.add(PreferenceManager.getDefaultSharedPreferences(this).getString("countryCode", ""), "countryCode");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getExamSearch(params.getMap()).enqueue(new ResponseResolver<ArrayList<RelatedExam>>(this, "ExamSearch", params.toString()) {
            @Override
            public void success(ArrayList<RelatedExam> exams) {
                binding.showLoading(false);
                // Both lists are rebuilt from scratch, so results of an earlier search never mix
                // with the new ones.
                examList.clear();
                rows.clear();
                if (exams != null) {
                    for (RelatedExam exam : exams) {
                        examList.add(exam);
                        rows.add(new TextRowAdapter.Row(exam.getCatName(), exam.getCourse(), exam));
                    }
                }
                examSearchAdapter.f();
                // A null or empty reply shows the no-match message.
                binding.showEmpty(examList.isEmpty(), "No exam matches your search.");
            }

            @Override
            public void error(APIError error) {
                binding.showLoading(false);
                // On failure the server message takes the empty state's place. The lists are not
                // cleared here.
                binding.showEmpty(true, error.getMessage());
            }
        });
    }
}
