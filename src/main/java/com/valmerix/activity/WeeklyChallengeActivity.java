/*
 * Works out the Monday-to-Sunday span of the current week and asks the server for streak data
 * between those dates. It lists one row per returned day with its state and reading minutes. The
 * title counts the active days against a fixed 7, and an error replaces the list with the server's
 * message.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.StreakDate;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The weekly challenge: learn on every day of this week (Monday to Sunday). Each day shows
 * whether it counted and its minutes, and the header how many days are done.
 */
public class WeeklyChallengeActivity extends BaseActivity {
    public ListScreen screen;
    public UserCacheManager userCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Weekly challenge");
        userCacheManager = new UserCacheManager(this);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        // The first day is set to Monday before moving DAY_OF_WEEK so the Monday found is the one
        // in the current week. With Sunday-first weeks, a Sunday would resolve to the following
        // day; with this setting it resolves to the Monday six days earlier.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String startDate = format.format(calendar.getTime());
        // Monday plus 6 days is Sunday, and both ends are sent as inclusive yyyy-MM-dd dates.
        // Locale.ENGLISH keeps the digits ASCII.
        calendar.add(Calendar.DATE, 6);
        String endDate = format.format(calendar.getTime());

        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(startDate, "startDate");
        builder.add(endDate, "endDate");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getStreakDataForDates(params.getMap()).enqueue(new ResponseResolver<ArrayList<StreakDate>>(this, "StreakDataForDates", params.toString()) {
            @Override
            public void success(ArrayList<StreakDate> days) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                int done = 0;
                for (StreakDate day : days) {
                    if (day.isActive()) {
                        done++;
                    }
                    // Active takes priority, so the current day shows "Today" only while it has
                    // not counted yet.
                    String state = day.isActive() ? "Done" : day.isToday ? "Today" : "Not yet";
                    rows.add(new ListScreen.Row(day.getDate(), state + " · " + day.getReadtime() + " min", null));
                }
                // The 7 is fixed and does not depend on how many days the server returned.
                screen.tvTitle.setText("Weekly challenge: " + done + " of 7 days");
                screen.showRows(rows, "");
            }

            @Override
            public void onError(APIError error) {
                screen.showMessage(error.getMessage());
            }
        });
    }
}
