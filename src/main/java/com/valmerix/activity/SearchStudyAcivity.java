/*
 * Loads four pages of study days at start and filters them locally by the typed text. onCreate
 * starts every page request at once, and each page that ends, whether it succeeds or fails, raises
 * loadedPages. The page that brings loadedPages to PAGES draws the list, so the first full draw
 * comes after all pages have ended. showMatches matches case-insensitively against each day's
 * summary. Pressing search before then shows only the days loaded so far. Subscriptions go into a
 * CompositeDisposable that onDestroy disposes.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.valmerix.datamodels.StudyDay;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Searches the study history: the days (the last weeks, as getStudyContent pages them) whose
 * summary mentions the typed text.
 */
public class SearchStudyAcivity extends BaseActivity {
    /** Pages of seven days searched (the last four weeks). */
    public static final int PAGES = 4;

    public ListScreen screen;
    public UserCacheManager userCacheManager;
    /**
     * Days are added in the order the pages answer, which need not be page order.
     */
    public final ArrayList<StudyDay> days = new ArrayList<>();
    /**
     * Counts ended pages, successful or failed; showMatches runs when it reaches PAGES.
     */
    public int loadedPages;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Search your study");
        userCacheManager = new UserCacheManager(this);
        screen.etSearch.setVisibility(View.VISIBLE);
        screen.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showMatches();
                return true;
            }
            return false;
        });
        screen.showLoading();
        // Pages are numbered from 1 to PAGES.
        for (int page = 1; page <= PAGES; page++) {
            loadPage(page);
        }
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public final void loadPage(int page) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Start and end dates are sent empty, so only the page number changes between requests.
        builder.add("", "startDate");
        builder.add("", "endDate");
        builder.add(page, "pageNumber");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getStudyContent(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request is added so that onDestroy can dispose it; once disposed, a
                        // request delivers neither onNext nor onError.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // A page without a list still counts as loaded below.
                        if (response.getStudyList() != null) {
                            days.addAll(response.getStudyList());
                        }
                        // Pre-increment counts this page before the comparison; with PAGES 4, the
                        // fourth page to end draws the list.
                        if (++loadedPages == PAGES) {
                            showMatches();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page counts as ended; without this, one error would leave the
                        // loading state up for good.
                        if (++loadedPages == PAGES) {
                            showMatches();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void showMatches() {
        // Both sides are lowercased with Locale.ROOT, so matching does not change with the device
        // language.
        String query = screen.etSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        for (StudyDay day : days) {
            String summary = day.getSummary() == null ? "" : day.getSummary();
            // An empty query lists every day; query "Algebra" becomes "algebra" and matches the
            // summary "Revised ALGEBRA basics".
            if (TextUtils.isEmpty(query) || summary.toLowerCase(Locale.ROOT).contains(query)) {
                rows.add(new ListScreen.Row(day.getDate(), summary, null));
            }
        }
        // The text differs between an empty query with no days and a query that matched nothing.
        screen.showRows(rows, TextUtils.isEmpty(query) ? "No study activity yet." : "Nothing matches \"" + query + "\".");
    }
}
