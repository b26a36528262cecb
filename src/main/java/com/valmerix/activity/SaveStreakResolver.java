package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * The server's copy of a streak day. Once it is stored the streak screen's figures are redrawn and
 * the week, the learning stats and the leaderboard are asked again, so they show today's saved
 * minutes; a failure is kept quiet
 * (the local row stays and is sent again on the next visit).
 */
public final class SaveStreakResolver extends ResponseResolver<FeedbackResponse> {
    public final StreakDetailActivityNew activity;

    public SaveStreakResolver(StreakDetailActivityNew activity, Activity context, String params) {
        super(context, false, false, "SaveStreakData", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse response) {
        if (response.getStatus() == 200) {
            StreakDetailActivityNew.updateStreakViews(activity);
            RestClient.getApiService().getStreakDataForDates(activity.weekRequest.getMap())
                    .enqueue(new StreakDatesResolver(activity, activity, activity.weekRequest.toString()));
            activity.fetchLearningStats();
            activity.fetchLeaderboard();
        }
    }
}
