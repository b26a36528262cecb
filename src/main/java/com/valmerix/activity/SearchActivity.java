/*
 * Runs the search screen on a shared list screen, where typed queries, recent searches and explore
 * categories all lead to search(). search() records the query among the recent ones and opens
 * SearchResultActivity for a result. Recent searches are kept as a JSON list under
 * "recent_searches" in the default preferences. The explore categories come either from the cached
 * "EXPLORESCREENCATEGORY_RESPONSE" string, passed to SearchCategoryObserver, or from
 * fetchCategories, which stores the response and its call time. Any change to the recent list or
 * the categories rebuilds every row through showRows, so recent searches come first and categories
 * follow.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Search: a typed query (or a recent one) opens the results; below, the exams to explore. The
 * explore categories are kept for six hours ("EXPLORESCREENCATEGORY_API_CALL_DATE") and fetched
 * again after that (SearchCategoryObserver decides).
 */
public class SearchActivity extends BaseActivity {
    /**
     * Request code that search() passes to startActivityForResult when it opens the results
     * screen.
     */
    public static final int RESULTS_REQUEST = 9000;
    /**
     * Limit that saveRecentSearch keeps: entries past the fifth are dropped from the end, which
     * holds the oldest.
     */
    public static final int MAX_RECENT = 5;

    public ListScreen screen;
    public EditText searchInput;
    public View searchContainer;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public DiscussTabViewModel viewModel;
    /**
     * Recent queries, newest first; filled from preferences in onCreate and rewritten by
     * saveRecentSearch.
     */
    public ArrayList<String> searchSuggestions = new ArrayList<>();
    /**
     * Stays null until showCategories sets it; while null, showRows lists only the recent
     * searches.
     */
    public CategoryResponse categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Search");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        searchInput = screen.etSearch;
        searchInput.setVisibility(View.VISIBLE);
        searchContainer = screen.rvItems;
        // Only the keyboard's search action submits; any other action returns false, so the field
        // handles it as usual.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so a query of spaces reaches search() empty and is ignored
                // there.
                search(searchInput.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The stored value defaults to "[]", so a first launch gives an empty list; the null check
        // covers a stored value that Gson reads as null.
        ArrayList<String> recent = new Gson().fromJson(prefs.getString("recent_searches", "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (recent != null) {
            searchSuggestions.addAll(recent);
        }
        viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        // An empty cache means no category call has succeeded yet, so categories are fetched now;
        // otherwise the cached response goes to SearchCategoryObserver as if it had just arrived.
        String cached = prefs.getString("EXPLORESCREENCATEGORY_RESPONSE", "");
        if (TextUtils.isEmpty(cached)) {
            fetchCategories();
        } else {
            new SearchCategoryObserver(this, viewModel).onChanged(new Gson().fromJson(cached, CategoryResponse.class));
        }
        // Draws at once with what is known so far; a later fetch result redraws through
        // showCategories.
        showRows();
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 2), 300L);
    }

    public final void search(String query) {
        // An empty query does nothing at all: it logs no event and leaves the recent list
        // unchanged.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        analytics.logEvent("Search_query_submit", null);
        // The query is saved before the results open, so it already heads the recent list when the
        // user comes back.
        saveRecentSearch(query);
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putBoolean("FROM_LEARN_SCR", true);
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, RESULTS_REQUEST);
    }

    /** Keeps the query first among the recent searches (at most five, no repeats). */
    public final void saveRecentSearch(String query) {
        // Removing the query first keeps each query once; for example, searching "a" with
        // ["b","a","c"] gives ["a","b","c"].
        searchSuggestions.remove(query);
        searchSuggestions.add(0, query);
        // If the list already holds five entries, adding a sixth trims the last one; for example,
        // ["f","a","b","c","d","e"] becomes ["f","a","b","c","d"].
        while (searchSuggestions.size() > MAX_RECENT) {
            searchSuggestions.remove(searchSuggestions.size() - 1);
        }
        // The write is asynchronous, and the in-memory list is what showRows reads, so the redraw
        // does not wait for it.
        prefs.edit().putString("recent_searches", new Gson().toJson(searchSuggestions)).apply();
        showRows();
    }

    /** Loads the explore categories from the server and keeps them with the time of the call. */
    public final void fetchCategories() {
        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.add takes the value first and the parameter name second, as in
        // every call here.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // If no country code is stored, an empty string is sent.
        builder.add(prefs.getString("countryCode", ""), "countryCode");
        CommonParams params = new CommonParams(builder);
        RestClient.getRxApiService().getExploreScreenCategories(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CategoryResponse response) {
                        // The response is stored as JSON together with the call time, formatted
                        // with Locale.ENGLISH so the text does not depend on the device locale.
                        prefs.edit()
                                .putString("EXPLORESCREENCATEGORY_RESPONSE", new Gson().toJson(response))
                                .putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                                        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()))
                                .apply();
                        // Goes through the static showCategories, which sets categories and
                        // redraws.
                        showCategories(SearchActivity.this, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen still draws the recent searches; categories keep
                        // their current value, which is null on a first launch.
                        showRows();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Shows the explore categories below the recent searches. */
    public static void showCategories(SearchActivity activity, CategoryResponse response) {
        // Replaces any earlier categories rather than adding to them.
        activity.categories = response;
        activity.showRows();
    }

    public final void showRows() {
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        for (String query : searchSuggestions) {
            // Tapping a recent search fills the field with it, puts the cursor at the end and
            // searches again, which also moves it to the top of the list.
            rows.add(new ListScreen.Row(query, "Recent search", () -> {
                searchInput.setText(query);
                searchInput.setSelection(query.length());
                search(query);
            }));
        }
        // Null groups and null category lists are skipped, so a partial response still draws.
        if (categories != null && categories.getGroups() != null) {
            for (CategoryGroup group : categories.getGroups()) {
                if (group.getCategories() == null) {
                    continue;
                }
                for (Category category : group.getCategories()) {
                    String name = category.getName();
                    rows.add(new ListScreen.Row(name, "Explore", () -> search(name)));
                }
            }
        }
        screen.showRows(rows, "Search courses, tests, docs and videos.");
    }
}
