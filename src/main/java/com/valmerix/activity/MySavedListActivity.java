/*
 * Entry screen of the saved list. onCreate inflates the layout and wires the back button, the
 * "view all" link and the rows for saved questions, incorrect-answer practice, revision and plans,
 * then loads the saved contents. loadSavedContent fetches viewed content with RxJava on the io
 * scheduler and receives it on the main thread, where savedRows turns the saved items into rows.
 * The first FIRST_ITEMS rows go into the adapter's list and the rest are held in
 * remainingSavedItems. The subscription is kept so that onDestroy can dispose of it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The user's saved list: the docs and videos they saved (the first four, "view all" shows the
 * rest), their saved test questions, practice of their wrongly answered questions, revision by
 * course and the plans.
 */
public class MySavedListActivity extends BaseActivity {

    /** Views of activity_my_saved_list. */
    public static final class Views {
        public final TextView tvSavedViewAll;
        public final RecyclerView rvSavedItems;
        public final ProgressBar progressBar;
        public final TextView tvMessage;

        Views(View root) {
            tvSavedViewAll = root.findViewById(R.id.tvSavedViewAll);
            rvSavedItems = root.findViewById(R.id.rvSavedItems);
            progressBar = root.findViewById(R.id.progressBar);
            tvMessage = root.findViewById(R.id.tvMessage);
        }
    }

    /** Saved items shown at first; "view all" appends the rest. */
    public static final int FIRST_ITEMS = 4;

    public Views binding;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences sharedPreferences;
    public UserCacheManager userCacheManager;
    public ListScreen.RowAdapter savedItemsAdapter;
    /**
     * The same list object as the adapter's rows, so changing it changes what the adapter shows
     * once notified.
     */
    public ArrayList<ListScreen.Row> savedItems;
    /**
     * Rows past FIRST_ITEMS, which the adapter does not show. The "view all" link is visible only
     * while this list is not empty.
     */
    public ArrayList<ListScreen.Row> remainingSavedItems = new ArrayList<>();
    /**
     * Set in onSubscribe, so disposing of it in onDestroy stops a pending response from reaching
     * the destroyed views.
     */
    private Disposable savedContentDisposable;

    public SharedPreferences prefs() {
        return sharedPreferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_my_saved_list, null, false);
        setContentView(root);
        binding = new Views(root);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        firebaseAnalytics.logEvent("MySavedList_view", null);

        savedItemsAdapter = new ListScreen.RowAdapter();
        // Aliasing the adapter's list lets loadSavedContent fill it directly, without another
        // copy.
        savedItems = savedItemsAdapter.rows;
        binding.rvSavedItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSavedItems.setAdapter(savedItemsAdapter);

        root.findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        binding.tvSavedViewAll.setOnClickListener(new com.valmerix.Course.SwitchClickListener(this, 1));
        root.findViewById(R.id.tvSavedQuestions).setOnClickListener(v -> {
            firebaseAnalytics.logEvent("MySavedList_saved_questions_click", null);
            startActivity(new Intent(this, MarkedForReviewActivity.class).putExtra("isFromSavedList", true));
        });
        root.findViewById(R.id.tvPracticeIncorrect).setOnClickListener(new MultiActionClickListener(this, 3));
        root.findViewById(R.id.tvRevision).setOnClickListener(new com.valmerix.Course.ActionClickListener(this, 1));
        root.findViewById(R.id.tvPlans).setOnClickListener(new SwitchClickListener(this, 4));
        loadSavedContent();
    }

    @Override
    protected void onDestroy() {
        // Still null if the activity is destroyed before the subscription starts.
        if (savedContentDisposable != null) {
            savedContentDisposable.dispose();
        }
        super.onDestroy();
    }

    /** The saved docs and videos: the contents on the user's saved list ("saved" 1), opened or not. */
    public final void loadSavedContent() {
        binding.progressBar.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Only page 1 is requested, with saved set to 1 to ask for saved contents.
        builder.add(1, "page");
        builder.add(1, "saved");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getViewedContent(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<ViewedContent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        savedContentDisposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<ViewedContent> contents) {
                        // The spinner is hidden before rows are built, so an empty result ends
                        // with only the message showing.
                        binding.progressBar.setVisibility(View.GONE);
                        ArrayList<ListScreen.Row> rows = savedRows(MySavedListActivity.this, contents);
                        savedItems.clear();
                        remainingSavedItems.clear();
                        // With 6 rows, indexes 0–3 go to savedItems and 4–5 to
                        // remainingSavedItems, which makes "view all" visible; with 3 rows it
                        // stays hidden.
                        for (int i = 0; i < rows.size(); i++) {
                            (i < FIRST_ITEMS ? savedItems : remainingSavedItems).add(rows.get(i));
                        }
                        savedItemsAdapter.notifyDataSetChanged();
                        binding.tvSavedViewAll.setVisibility(remainingSavedItems.isEmpty() ? View.GONE : View.VISIBLE);
                        // The message is set and shown only when nothing was saved; a non-empty
                        // result leaves it untouched.
                        if (rows.isEmpty()) {
                            binding.tvMessage.setText("Docs and videos you save show up here.");
                            binding.tvMessage.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show a generic message and leave the lists and the "view all"
                        // link as they were.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.tvMessage.setText(getString(R.string.something_went_wrong));
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Rows of the saved contents among those given; a row opens its document or video. */
    public static ArrayList<ListScreen.Row> savedRows(android.app.Activity activity, ArrayList<ViewedContent> contents) {
        // Shared by this screen and other callers through the activity argument; a null list gives
        // no rows.
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        if (contents == null) {
            return rows;
        }
        for (ViewedContent content : contents) {
            // Items not marked saved are skipped here even though the request asks for saved ones.
            if (!content.isSaved()) {
                continue;
            }
            // "video" in any letter case counts as a video; every other type opens as a document.
            boolean video = "video".equalsIgnoreCase(content.getType());
            long conId = content.getConId();
            // The lambda captures video and conId, so each row opens its own content in the
            // matching viewer.
            rows.add(new ListScreen.Row(content.getTitle(), video ? "Video" : "Document", () -> {
                Intent intent = new Intent(activity, video ? ContentDisplayActivity.class : com.valmerix.contentLearn.DocViewerActivity.class);
                intent.putExtra("conId", conId);
                // contentType is "v" for video and "p" otherwise, and click_src names this screen
                // as the source.
                intent.putExtra("contentType", video ? "v" : "p");
                intent.putExtra("click_src", "My Saved List");
                activity.startActivity(intent);
            }));
        }
        return rows;
    }
}
