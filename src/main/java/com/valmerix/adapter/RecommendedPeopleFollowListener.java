/*
 * Sends a follow-switch request carrying the key, the user's token and the person's id. The local
 * following flag and the label change only in the success callback, so a failed call leaves the
 * row as it was.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valmerix.StringIds;
import com.valmerix.datamodels.ChatList;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * "Follow" / "Following" on a recommended person: the server switches the follow, and the row
 * shows the new state once it has answered.
 */
public final class RecommendedPeopleFollowListener implements View.OnClickListener {
    public final RecommendedPeopleAdapter adapter;
    public final ChatList person;
    public final RecommendedPeopleAdapter.RecommendedPeopleViewHolder holder;

    public RecommendedPeopleFollowListener(RecommendedPeopleAdapter adapter, ChatList person,
                                           RecommendedPeopleAdapter.RecommendedPeopleViewHolder holder) {
        this.adapter = adapter;
        this.person = person;
        this.holder = holder;
        // Tagging the label with this person lets the late answer check that the recycled row
        // still shows the same person.
        holder.binding.tvGroupAdmin.setTag(person);
    }

    @Override
    public void onClick(View v) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(UserCacheManager.getInstance(adapter.activity).getToken(), "token");
        builder.add(person.getUserId(), "PeopleUserId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().followUnFollow(params.getMap()).enqueue(
                new ResponseResolver<FeedbackResponse>(adapter.activity, "FollowUnFollow", params.toString()) {
                    @Override
                    public void success(FeedbackResponse response) {
                        // An empty or null value means not following, and any number above zero
                        // means following. A non-numeric value makes parseInt throw.
                        boolean wasFollowing = !TextUtils.isEmpty(person.getFollowing())
                                && Integer.parseInt(person.getFollowing()) > 0;
                        // Flips the flag, for example "1" becomes "0" and "0" or empty becomes
                        // "1".
                        person.setFollowing(wasFollowing ? "0" : "1");
                        // Compared by identity. If the row was rebound to another person
                        // meanwhile, only the data changes and the label is left alone.
                        if (holder.binding.tvGroupAdmin.getTag() == person) {
                            ((TextView) holder.binding.tvGroupAdmin).setText(wasFollowing ? StringIds.follow : StringIds.following);
                        }
                    }
                });
    }
}
