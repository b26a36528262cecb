package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Followers (extra api_type 1) or followed people (2) of a user (extra userid). The count comes
 * from the user's profile; for the signed-in user's own followers the people who followed are
 * listed from the follow notifications.
 */
public class FollowActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    public int apiType;
    public String userId;
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();
    public TextRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        apiType = getIntent().getIntExtra("api_type", 1);
        userId = getIntent().getStringExtra("userid");
        binding.titleText.setText(apiType == 1 ? "Followers" : "Following");
        binding.backButton.setOnClickListener(v -> finish());
        adapter = new TextRowAdapter(rows, null);
        binding.recyclerView.setAdapter(adapter);
        loadCount();
    }

    private CommonParams params(String key, String value) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        if (key != null) {
            builder.add(value, key);
        }
        return new CommonParams(builder);
    }

    public void loadCount() {
        binding.showLoading(true);
        CommonParams params = params("userid", userId);
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new ResponseResolver<UserData>(this, "GetUserInfo", params.toString()) {
            @Override
            public void success(UserData user) {
                binding.showLoading(false);
                if (user == null) {
                    return;
                }
                int count = apiType == 1 ? user.getFollowersCount() : user.getFollowingCount();
                rows.clear();
                rows.add(new TextRowAdapter.Row(count + (apiType == 1 ? " followers" : " following"), user.getName(), user));
                adapter.notifyDataSetChanged();
                if (apiType == 1 && String.valueOf(userId).equals(userCacheManager.getUserId())) {
                    loadFollowers();
                }
            }

            @Override
            public void error(APIError error) {
                binding.showLoading(false);
                binding.showEmpty(true, error.getMessage());
            }
        });
    }

    /** The signed-in user's follow notifications name the people who followed. */
    public void loadFollowers() {
        CommonParams params = params(null, null);
        RestClient.getApiService().getNotificationCount(params.getMap()).enqueue(new ResponseResolver<JsonObject>(this, "GetNotificationCount", params.toString()) {
            @Override
            public void success(JsonObject body) {
                if (body == null || !body.has("notifications") || !body.get("notifications").isJsonArray()) {
                    return;
                }
                for (JsonElement element : body.getAsJsonArray("notifications")) {
                    JsonObject item = element.getAsJsonObject();
                    if (item.has("type") && item.get("type").getAsInt() == 4 && item.has("userName")) {
                        String date = item.has("date") ? "Followed on " + item.get("date").getAsString() : null;
                        rows.add(new TextRowAdapter.Row(item.get("userName").getAsString(), date, item));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
