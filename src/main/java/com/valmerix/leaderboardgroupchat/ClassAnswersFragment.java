/*
 * Shows a swipe-to-refresh list of answers for a class whose id comes from the fragment arguments.
 * onCreateView binds the inflated layout, creates the shared questions list, the user cache and
 * the adapter, then starts the first load. Every pull-to-refresh runs the same loadQuestions.
 * loadQuestions sends the user token and an apiKey to getClassQuestionsAnswered. On success it
 * stamps each answer with view type 3 and the cached user's name and image, then swaps the answers
 * into the list the adapter reads. A placeholder panel carries the loading, empty, error and
 * no-internet states.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.ViewIds;
import com.valmerix.adapter.AnswerAdapter;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.datamodels.Answer;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAnswersFragment extends Fragment {
    /**
     * Stays 0 when the fragment has no arguments or no "classId" entry. onCreateView hands it to
     * the adapter, so it has to be set in onCreate beforehand.
     */
    public int classId;
    public SplashShareBinding binding;
    public UserCacheManager userCache;
    /**
     * The same list object is given to the adapter, so loads must change it in place rather than
     * assign a new list.
     */
    public ArrayList<Answer> questions;
    public AnswerAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments, classId keeps its default of 0.
        if (getArguments() == null) {
            return;
        }
        classId = getArguments().getInt("classId");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class_answer, null, false);
        // missingId is updated before each lookup, so if any required view comes back null, the
        // exception at the end names that view.
        int missingId = ViewIds.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(missingId, view);
        if (swipeRefreshLayout != null) {
            missingId = ViewIds.placeholder;
            View placeholderView = androidx.browser.trusted.g.t(missingId, view);
            if (placeholderView != null) {
                PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholderView);
                missingId = ViewIds.rvAnswers;
                RecyclerView rvAnswers = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
                if (rvAnswers != null) {
                    // The casts below rely on this binding's layout: gifImage holds the
                    // SwipeRefreshLayout, primaryText the placeholder binding and secondaryText
                    // the RecyclerView.
                    binding = new SplashShareBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvAnswers, 2);
                    questions = new ArrayList<>();
                    userCache = new UserCacheManager(getActivity());
                    adapter = new AnswerAdapter(getActivity(), questions, classId, false);
                    ((RecyclerView) binding.secondaryText).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.secondaryText).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.gifImage).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadQuestions();
                        }
                    });
                    // Runs only after binding, userCache and adapter are assigned, because
                    // loadQuestions uses all three.
                    loadQuestions();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadQuestions() {
        // The full loading panel appears only while nothing is listed. A refresh with answers
        // already shown keeps them and relies on the swipe spinner.
        if(questions.size() == 0) {
            ((RelativeLayout) ((PlaceholderRetryBinding) binding.primaryText).relativeLayout).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) binding.primaryText).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((ProgressWheel) ((PlaceholderRetryBinding) binding.primaryText).progressWheel).startSpinning();
            ((ProgressWheel) ((PlaceholderRetryBinding) binding.primaryText).progressWheel).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) binding.primaryText).llNoInternet.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        // The call is asynchronous: success or failure runs later through this ResponseResolver,
        // which is also given a tag and the parameters as text.
        RestClient.getService().getClassQuestionsAnswered(commonParams.toMap()).enqueue(new ResponseResolver<ArrayList<Answer>>(getActivity(), "Class_QuestionsAnswered", commonParams.toString()) {
            @Override
            public void success(final ArrayList<Answer> objects) {
                ((PlaceholderRetryBinding) binding.primaryText).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.gifImage).setRefreshing(false);
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.primaryText).progressWheel).stopSpinning();
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.primaryText).progressWheel).setVisibility(View.GONE);
                // An empty response leaves the current list contents as they were and shows the
                // placeholder with the no-questions text.
                if (objects.size() != 0) {
                    for (Answer question : objects) {
                        // Every answer gets the same cached user's name and image, so a response
                        // of 5 answers shows the current user on all 5.
                        question.setViewType(3);
                        question.setUserName(userCache.getUserData().getName());
                        question.setUserImage(userCache.getUserImage());
                    }
                    // Clear followed by addAll keeps the list object the adapter was built with,
                    // so notifyDataSetChanged redraws the new data.
                    questions.clear();
                    questions.addAll(objects);
                    adapter.notifyDataSetChanged();
                    ((RelativeLayout) ((PlaceholderRetryBinding) binding.primaryText).relativeLayout).setVisibility(View.GONE);
                } else {
                    ((PlaceholderRetryBinding) binding.primaryText).tvPlaceholder.setText(R.string.no_questions_found);
                    ((RelativeLayout) ((PlaceholderRetryBinding) binding.primaryText).relativeLayout).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void failure(APIError aPIError) {
                ((SwipeRefreshLayout) binding.gifImage).setRefreshing(false);
                // No-internet shows the retry row and keeps the old placeholder text. Any other
                // error writes its message into the placeholder and hides that row. The list is
                // unchanged in both cases.
                if (aPIError.isNoInternet()) {
                    ((PlaceholderRetryBinding) binding.primaryText).llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ((PlaceholderRetryBinding) binding.primaryText).tvPlaceholder.setText(aPIError.getMessage());
                    ((PlaceholderRetryBinding) binding.primaryText).llNoInternet.setVisibility(View.GONE);
                }
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.primaryText).progressWheel).stopSpinning();
                ((ProgressWheel) ((PlaceholderRetryBinding) binding.primaryText).progressWheel).setVisibility(View.GONE);
            }
        });
    }
}
