package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.LastStreakData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * How the learning streak works, with the user's own figures: the current streak, the days
 * learnt in all, the last active day and today's minutes. A day counts when at least ten minutes
 * are spent learning.
 */
public class StreakActivity extends BaseActivity {
    public ListScreen screen;
    public UserCacheManager userCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Your streak");
        userCacheManager = new UserCacheManager(this);
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getLastStreakData(params.getMap()).enqueue(new ResponseResolver<LastStreakData>(this, "LastStreakdata", params.toString()) {
            @Override
            public void success(LastStreakData data) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                // The server counts the days before today; today counts from ten minutes, as the streak screen adds it.
                int today = data.getReadTime() >= 10 ? 1 : 0;
                int streak = data.getStreakCount() + today;
                rows.add(new ListScreen.Row("Current streak", streak + (streak == 1 ? " day" : " days"), null));
                rows.add(new ListScreen.Row("Days of learning", String.valueOf(Integer.parseInt(data.getTotalDays()) + today), null));
                rows.add(new ListScreen.Row("Last active day", today == 1
                        ? new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()) : data.getLastDate(), null));
                rows.add(new ListScreen.Row("Learning today", data.getReadTime() + " minutes", null));
                rows.add(new ListScreen.Row("How it works",
                        "Learn for at least 10 minutes a day to keep your streak going. Missing a day starts it again.", null));
                screen.showRows(rows, "");
            }

            @Override
            public void onError(APIError error) {
                screen.showMessage(error.getMessage());
            }
        });
    }
}
