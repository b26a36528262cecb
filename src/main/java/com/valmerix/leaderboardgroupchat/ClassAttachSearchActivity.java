/*
 * Runs one search for the query it was started with and lists the hits as attachable rows. The
 * search type chooses the path: tests through an Rx call whose results are posted back with
 * runOnUiThread, docs and videos through an Rx call observed on the main thread, and other types
 * through a callback request for the user's questions, filtered here by the query. Each search
 * first shows the loading placeholder, and each outcome ends in stopLoading and then showItems or
 * showError. The Rx subscriptions sit in one CompositeDisposable that is cleared when the activity
 * is destroyed.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.databinding.ActivityClassAttachSearchBinding;
import com.valmerix.datamodels.Answer;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Search of the class attach screens. Extras: "query", "type" (1 docs and videos, 2 tests, 3 the
 * user's own questions) and "classId". Pull to refresh searches again; a picked result is returned
 * to the attach screen as RESULT_OK.
 */
public class ClassAttachSearchActivity extends AppCompatActivity {
    public ActivityClassAttachSearchBinding binding;
    public String searchQuery;
    public int searchType;
    public int classId;
    public UserCacheManager userCacheManager;
    /**
     * Holds the pending Rx searches so onDestroy can drop them together; the callback request for
     * questions is not added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Hands the activity to work that finishes off the main thread. */
    public static final class SearchActivityHolder {
        public final ClassAttachSearchActivity activity;

        public SearchActivityHolder(ClassAttachSearchActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassAttachSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without extras an empty bundle is used, so the defaults below apply: type 1, docs and
        // videos, and class id 0.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        searchQuery = extras.getString("query", "");
        searchType = extras.getInt("type", 1);
        classId = extras.getInt("classId", 0);
        userCacheManager = new UserCacheManager(this);

        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(view -> finish());
        binding.toolbar.titleText.setText(searchQuery);
        binding.rvTests.setLayoutManager(new LinearLayoutManager(this));
        // A pull to refresh simply runs the whole search again with the same query and type.
        binding.swipeRefreshLayout.setOnRefreshListener(this::search);
        search();
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending subscriptions so no search result reaches views of a
        // destroyed activity, and it leaves the container able to take new ones.
        disposables.clear();
        super.onDestroy();
    }

    private void showLoading() {
        binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
        // The placeholder is reused for the loading text, the no-results text and errors, so each
        // path sets its own text.
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        ((ProgressWheel) binding.placeholder.progressWheel).setVisibility(View.VISIBLE);
        ((ProgressWheel) binding.placeholder.progressWheel).startSpinning();
    }

    /**
     * Every call, the first one and each refresh, starts with the loading placeholder and sends
     * the token and key along with whatever the type adds.
     */
    public final void search() {
        showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        SearchActivityHolder holder = new SearchActivityHolder(this);
        if (searchType == 2) {
            builder.add(searchQuery, "searchText");
            builder.add("", "catName");
            // This chain has no observeOn, so results and errors arrive on an io thread and both
            // are passed through runOnUiThread before any view is touched.
            disposables.add(RestClient.getRxApiService().searchTest(new CommonParams(builder).getMap())
                    .subscribeOn(Schedulers.io())
                    .subscribe(tests -> runOnUiThread(new SearchResultsUpdateTask(holder, tests)),
                            error -> runOnUiThread(() -> showError(error.getMessage()))));
        } else if (searchType == 1) {
            builder.add(searchQuery, "query");
            builder.add("", "catName");
            // observeOn moves delivery to the main thread, so showContents and showError can
            // update views directly.
            disposables.add(RestClient.getApiService().searchContent(new CommonParams(builder).getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showContents, error -> showError(error.getMessage())));
        } else {
            // No query is sent on this path; showQuestions filters the returned questions locally
            // instead.
            CommonParams params = new CommonParams(builder);
            RestClient.getService().getClassQuestionsAnswered(params.toMap()).enqueue(
                    new com.valmerix.retrofit2.ResponseResolver<ArrayList<Answer>>(this, false, false, "Class_QuestionsAnswered", params.toString()) {
                        @Override
                        public void success(ArrayList<Answer> answers) {
                            showQuestions(answers);
                        }

                        @Override
                        public void onApiError(com.valmerix.retrofit2.APIError error) {
                            showError(error.getMessage());
                        }
                    });
        }
    }

    private void showContents(ArrayList<Content> contents) {
        ArrayList<AttachItemAdapter.Item> items = new ArrayList<>();
        // Each hit becomes a row keyed by its content id as text, keeping its own type, with the
        // chapter name as the subtitle.
        for (Content content : contents) {
            items.add(new AttachItemAdapter.Item(String.valueOf(content.getConId()), content.getType(), content.getTitle(), content.getChapterName()));
        }
        showItems(items, "docs and videos");
    }

    /** The user's own questions whose text holds the query. */
    private void showQuestions(ArrayList<Answer> answers) {
        ArrayList<AttachItemAdapter.Item> items = new ArrayList<>();
        // Both sides are lowercased with Locale.ROOT, so the query "Acid" matches "What is an
        // acid?"; a question without text counts as empty.
        String query = searchQuery.toLowerCase(Locale.ROOT);
        if (answers != null) {
            for (Answer answer : answers) {
                String question = answer.getQuestion() == null ? "" : answer.getQuestion();
                if (question.toLowerCase(Locale.ROOT).contains(query)) {
                    items.add(new AttachItemAdapter.Item(answer.getQuestionId(), "question", question, answer.getDate()));
                }
            }
        }
        showItems(items, "questions");
    }

    private void showItems(ArrayList<AttachItemAdapter.Item> items, String what) {
        stopLoading();
        if (items.isEmpty()) {
            binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
            binding.tvResultCount.setVisibility(View.GONE);
            // The adapter is removed as well, so rows from an earlier search do not stay behind
            // the no-results text.
            binding.rvTests.setAdapter(null);
            binding.placeholder.tvPlaceholder.setText("No results found for this '" + searchQuery + "'. You can try again with a different keyword.");
            return;
        }
        binding.placeholder.relativeLayout.setVisibility(View.GONE);
        // For example, three question hits for "acid" read "Showing 3 questions for: acid", with
        // the query in bold through fromHtml.
        binding.tvResultCount.setText(CommonUtil.Companion.fromHtml("Showing " + items.size() + " " + what + " for: <b>" + searchQuery + "</b>"));
        binding.tvResultCount.setVisibility(View.VISIBLE);
        binding.rvTests.setAdapter(new AttachItemAdapter(this, classId, items));
    }

    /**
     * A null or empty message falls back to a generic retry text; whatever rows are already listed
     * remain.
     */
    private void showError(String message) {
        stopLoading();
        ((RelativeLayout) binding.placeholder.relativeLayout).setVisibility(View.VISIBLE);
        binding.placeholder.tvPlaceholder.setText(TextUtils.isEmpty(message) ? "Something went wrong, please try again." : message);
    }

    /**
     * Both the pull-to-refresh spinner and the progress wheel are stopped, since a search can
     * start from either one.
     */
    private void stopLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
        ((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
        ((ProgressWheel) binding.placeholder.progressWheel).setVisibility(View.GONE);
    }
}
