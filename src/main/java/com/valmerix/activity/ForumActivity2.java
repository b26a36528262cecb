package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.Category;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Category picker for a question of the ask screen. The categories come from the caller as JSON
 * ("CategoryList"), the question as "query"; the pick posts it in the picked category, then the
 * screen returns RESULT_OK with catId and catName.
 */
public class ForumActivity2 extends BaseActivity {
    public ActivityListPageBinding binding;
    public ArrayList<Category> categories = new ArrayList<>();
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText("Choose a category");
        binding.backButton.setOnClickListener(v -> finish());
        String json = getIntent().getStringExtra("CategoryList");
        if (!TextUtils.isEmpty(json)) {
            categories = new Gson().fromJson(json, new TypeToken<ArrayList<Category>>() {
            }.getType());
        }
        for (Category category : categories) {
            rows.add(new TextRowAdapter.Row(category.getName(), null, category));
        }
        binding.recyclerView.setAdapter(new TextRowAdapter(rows, (position, view) -> {
            if (position > -1 && position < categories.size()) {
                // The pick posts the ask screen's question in the category, which answers RESULT_OK.
                Bundle data = new Bundle(getIntent().getExtras());
                data.putString("catId", categories.get(position).getId());
                data.putString("catName", categories.get(position).getName());
                data.putInt("caseAskQ", 1);
                SearchResultActivity.postQuestion(this, data);
            }
        }));
        binding.showEmpty(categories.isEmpty(), "No categories to choose from.");
    }
}
