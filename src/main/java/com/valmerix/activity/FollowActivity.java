/*
 * Shows how many followers or followed people a user has, and who they are. The extras api_type
 * and userid are read in onCreate. loadCount then fetches that user's profile and builds the rows
 * from it: first a summary row with the count, then one row for each person in the matching list.
 * A single profile request supplies both the count and the people.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Followers (extra api_type 1) or followed people (2) of a user (extra userid): the count and
 * the people, from the user's profile.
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
        // A missing api_type defaults to 1 (followers). Any value other than 1 is shown as
        // following.
        apiType = getIntent().getIntExtra("api_type", 1);
        userId = getIntent().getStringExtra("userid");
        binding.titleText.setText(apiType == 1 ? "Followers" : "Following");
        binding.backButton.setOnClickListener(v -> finish());
        // No click handler is given, so these rows open nothing.
        adapter = new TextRowAdapter(rows, null);
        binding.recyclerView.setAdapter(adapter);
        loadCount();
    }

    /**
     * Builds the common token and apiKey parameters and adds one more pair when key is non-null.
     * builder.add takes the value first and the name second.
     */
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
        // The profile requested is the one named by the userid extra, not the signed-in user.
        CommonParams params = params("userid", userId);
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new ResponseResolver<UserData>(this, "GetUserInfo", params.toString()) {
            @Override
            public void success(UserData user) {
                binding.showLoading(false);
                // A null profile hides the loading state but leaves the rows and the empty state
                // as they were.
                if (user == null) {
                    return;
                }
                // The count and the list are taken from the same direction as apiType. For
                // example, apiType 1 with 12 followers gives a first row "12 followers" under the
                // user's name.
                int count = apiType == 1 ? user.getFollowersCount() : user.getFollowingCount();
                rows.clear();
                rows.add(new TextRowAdapter.Row(count + (apiType == 1 ? " followers" : " following"), user.getName(), user));
                ArrayList<UserData> people = apiType == 1 ? user.getFollowerList() : user.getFollowingList();
                // A null people list gives only the summary row.
                for (UserData person : people == null ? new ArrayList<UserData>() : people) {
                    rows.add(new TextRowAdapter.Row(person.getName(), null, person));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(APIError error) {
                binding.showLoading(false);
                // On failure the error message is shown as the empty state, and any earlier rows
                // stay in the list.
                binding.showEmpty(true, error.getMessage());
            }
        });
    }
}
