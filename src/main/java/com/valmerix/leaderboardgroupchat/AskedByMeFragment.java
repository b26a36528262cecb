/*
 * Fills the attach list with the user's questions: one request carrying the token and key goes out
 * on each load, and every returned question becomes a pickable row whose subtitle counts its
 * answers.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.Answer;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;

/** "Asked by Me" tab of the attach-question screen: the questions the user posted. */
public class AskedByMeFragment extends AttachListFragment {

    /**
     * Called by the base class on first display and on each pull to refresh, so every call starts
     * a new request.
     */
    @Override
    public void load() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        // The label and the params string passed to the resolver go along with the request; the
        // list itself only reacts in success and onApiError.
        RestClient.getService().getClassQuestionsAnswered(params.toMap()).enqueue(
                new ResponseResolver<ArrayList<Answer>>(getActivity(), false, false, "Class_QuestionsAsked", params.toString()) {
                    @Override
                    public void success(ArrayList<Answer> posts) {
                        ArrayList<AttachItemAdapter.Item> items = new ArrayList<>();
                        // A null body is treated as no questions, so show still runs and the empty
                        // message appears.
                        if (posts != null) {
                            for (Answer post : posts) {
                                // A missing count reads as "0", giving "0 answers"; a count of "1"
                                // still reads "1 answers".
                                String answers = post.getAnswerCount() == null ? "0" : post.getAnswerCount();
                                items.add(new AttachItemAdapter.Item(post.getQuestionId(), "question", post.getQuestion(), answers + " answers"));
                            }
                        }
                        show(items);
                    }

                    @Override
                    public void onApiError(APIError error) {
                        // The error text replaces the list message, while any rows already shown
                        // stay in place.
                        showError(error.getMessage());
                    }
                });
    }

    @Override
    public String emptyMessage() {
        return "Questions you ask show here.";
    }
}
