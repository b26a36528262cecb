/*
 * Shows the user's study history as a list of days, loaded from the server in windows that move
 * back in time, with single days reloaded on demand. onCreate binds the views, wires the toolbar,
 * placeholder and scroll listeners, and starts the first load. prepareDateRange computes either
 * the next window (page 0) or one day's range (any other page) and then calls fetchStudyContent.
 * The observer there appends days, merges a reloaded day into its entry, or shows the empty and
 * error states. The fields startDate, endDate, hasMore, isLoading and scrollCount carry the paging
 * state between these calls.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.LatestAchievementsBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.QuotesBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.ProgressWheel;
import com.valmerix.datamodels.StudyDay;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class StudyActivity extends BaseActivity {
    /**
     * Holds the loaded days as StudyDay objects. The adapter is given this same list, and
     * ConnectivityReceiver checks whether it is empty.
     */
    public final ArrayList items = new ArrayList();
    public UserCacheManager userCacheManager;
    /**
     * apiDateFormat (yyyy-MM-dd) formats every date sent to the server. displayDateFormat
     * (dd-MM-yy) parses the date string stored on each StudyDay.
     */
    public SimpleDateFormat apiDateFormat;
    public SimpleDateFormat displayDateFormat;
    public LatestAchievementsBinding binding;
    public HashMap<String, Integer> collectTime;
    public StudyParentAdapter adapter;
    public LinearLayoutManager layoutManager;
    public FirebaseAnalytics analytics;
    public SimpleDateFormat inputTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public SharedPreferences preferences;
    /**
     * startDate and endDate hold the window sent for page 0. Each new window is computed from
     * startDate, so the pair moves back in time with every window load. The intent extras sdate
     * and edate can seed them.
     */
    public String startDate;
    public String endDate;
    /**
     * itemStartDate and itemEndDate hold the one-day range for a single-item reload. They are sent
     * only when page is above 0.
     */
    public String itemStartDate;
    public String itemEndDate;
    /**
     * Counts fetch attempts, including retries from onError. It limits those retries and triggers
     * the fourth-fetch analytics event.
     */
    public int scrollCount = 0;
    /**
     * The scroll listener sets isLoading before a window load, and onNext or onError clears it.
     * While it is set, further scroll events start nothing.
     */
    public boolean isLoading = false;
    /**
     * hasMore is taken from the last response that had a list. Once it is false, prepareDateRange
     * stops fetching new windows but still allows single-day reloads.
     */
    public boolean hasMore = true;
    /**
     * Because this is 0, every call that passes DEFAULT_LOAD takes the page 0 window path in
     * prepareDateRange.
     */
    public static final int DEFAULT_LOAD = 0;
    public int loadCount;
    public int pageIndex;
    public int visibleItemCount;
    /**
     * loadedItems sums the counts reported by responses. Reaching 20 swaps the info button for the
     * search button.
     */
    public int loadedItems = 0;
    /**
     * Shared with ConnectivityReceiver, which creates, replaces and dismisses this dialog.
     */
    public Dialog offlineDialog;
    /**
     * Created with the activity and registered only between onResume and onPause.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_study, null, false);
        int i = ViewIds.llPlaceHolder;
        View placeholderView = androidx.browser.trusted.g.t(ViewIds.llPlaceHolder, viewInflate);
        if (placeholderView != null) {
            PlaceholderRetryBinding placeholderRetryBindingBind = PlaceholderRetryBinding.bind(placeholderView);
            i = ViewIds.lrNoSTUDY;
            LinearLayout linearLayout = (LinearLayout) androidx.browser.trusted.g.t(ViewIds.lrNoSTUDY, viewInflate);
            if (linearLayout != null) {
                i = ViewIds.progressbarsmallnew;
                ProgressBar progressBar = (ProgressBar) androidx.browser.trusted.g.t(ViewIds.progressbarsmallnew, viewInflate);
                if (progressBar != null) {
                    i = ViewIds.rvStudyHistory;
                    RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(ViewIds.rvStudyHistory, viewInflate);
                    if (recyclerView != null) {
                        i = ViewIds.shimmerStudy;
                        View shimmerView = androidx.browser.trusted.g.t(ViewIds.shimmerStudy, viewInflate);
                        if (shimmerView != null) {
                            QuotesBinding quotesBindingBind = QuotesBinding.bind(shimmerView);
                            i = ViewIds.toolbar;
                            View toolbarView = androidx.browser.trusted.g.t(ViewIds.toolbar, viewInflate);
                            if (toolbarView != null) {
                                ToolbarBinding toolbarBindingBind = ToolbarBinding.bind(toolbarView);
                                i = ViewIds.tvStartLearning;
                                TextView textView = (TextView) androidx.browser.trusted.g.t(ViewIds.tvStartLearning, viewInflate);
                                if (textView != null) {
                                    // This is reached only when every lookup above returned
                                    // non-null. i was set to each ID before its lookup, so the
                                    // exception at the end names the first missing view. Later
                                    // code reaches the views through casts: testButton holds the
                                    // toolbar binding, badgeImage the placeholder binding,
                                    // congratulationText the list, and gotItButton the shimmer
                                    // quotes binding.
                                    this.binding = new LatestAchievementsBinding((RelativeLayout) viewInflate, placeholderRetryBindingBind, linearLayout, progressBar, recyclerView, quotesBindingBind, toolbarBindingBind, textView);
                                    CommonUtil.Companion.prepareActivity(this);
                                    setContentView((RelativeLayout) this.binding.rootView);
                                    this.analytics = FirebaseAnalytics.getInstance(this);
                                    // Logged on every creation, including when the activity is
                                    // recreated.
                                    this.analytics.logEvent("StudyScr_view", null);
                                    this.apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    this.displayDateFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
                                    this.collectTime = new HashMap<>();
                                    ImageView imageView = (ImageView) findViewById(ViewIds.ivBackButton);
                                    imageView.setVisibility(0);
                                    imageView.setOnClickListener(new BackButtonClickListener(this, 2));
                                    ((ToolbarBinding) this.binding.testButton).titleText.setText(StringIds.study_activity);
                                    ((ToolbarBinding) this.binding.testButton).infoButton.setVisibility(0);
                                    ((ToolbarBinding) this.binding.testButton).notificationLayout.setVisibility(8);
                                    this.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                    ((ToolbarBinding) this.binding.testButton).infoButton.setOnClickListener(new View.OnClickListener() {
                                        @Override // android.view.View.OnClickListener
                                        public final void onClick(View view) {
                                            StudyActivity studyActivity = StudyActivity.this;
                                            CommonDialog commonDialog = new CommonDialog(studyActivity);
                                            commonDialog.showDialog("Study Activity", studyActivity.getString(StringIds.study_info_message), studyActivity.getString(StringIds.okay), false, new androidx.compose.foundation.text.b());
                                        }
                                    });
                                    this.binding.attemptedText.setOnClickListener(new View.OnClickListener() {
                                        @Override // android.view.View.OnClickListener
                                        public final void onClick(View view) {
                                            StudyActivity studyActivity = StudyActivity.this;
                                            Intent intent = new Intent(studyActivity, HomeActivity.class);
                                            intent.addFlags(603979776);
                                            // The flag is written with apply before HomeActivity
                                            // starts. The in-memory value can be read at once,
                                            // even though the disk write happens later.
                                            studyActivity.preferences.edit().putBoolean("isfromstartlearning", true).apply();
                                            studyActivity.startActivity(intent);
                                        }
                                    });
                                    ((ToolbarBinding) this.binding.testButton).searchButton.setOnClickListener(new View.OnClickListener() {
                                        @Override // android.view.View.OnClickListener
                                        public void onClick(View view) {
                                            StudyActivity studyActivity = StudyActivity.this;
                                            studyActivity.analytics.logEvent("StudyScr_search_click", null);
                                            studyActivity.startActivity(new Intent(studyActivity, SearchStudyAcivity.class));
                                        }
                                    });
                                    this.userCacheManager = new UserCacheManager(this);
                                    // Both dates start empty, so the first window is anchored at
                                    // the current day when no extras are passed. A bundle without
                                    // sdate makes startDate null, which TextUtils.isEmpty also
                                    // treats as empty.
                                    this.startDate = "";
                                    this.endDate = "";
                                    if (getIntent().getExtras() != null) {
                                        this.startDate = getIntent().getExtras().getString("sdate");
                                        this.endDate = getIntent().getExtras().getString("edate");
                                    }
                                    this.layoutManager = new LinearLayoutManager(this);
                                    ((RecyclerView) this.binding.congratulationText).setLayoutManager(this.layoutManager);
                                    ((RecyclerView) this.binding.congratulationText).setHasFixedSize(true);
                                    this.adapter = new StudyParentAdapter(this, this.items, this.collectTime, this.analytics, false);
                                    ((RecyclerView) this.binding.congratulationText).setAdapter(this.adapter);
                                    // When the screen opens offline, the no-internet placeholder
                                    // is shown instead of starting a load. The try-again and
                                    // view-downloads buttons below are the way out.
                                    if (CommonUtil.Companion.isNetworkAvailable(this)) {
                                        prepareDateRange(0, 0);
                                    } else {
                                        ((PlaceholderRetryBinding) this.binding.badgeImage).relativeLayout.setVisibility(0);
                                        ((PlaceholderRetryBinding) this.binding.badgeImage).llNoInternet.setVisibility(0);
                                    }
                                    ((PlaceholderRetryBinding) this.binding.badgeImage).tvTryAgain.setOnClickListener(new View.OnClickListener() {
                                        @Override // android.view.View.OnClickListener
                                        public void onClick(View view) {
                                            StudyActivity studyActivity = StudyActivity.this;
                                            // Try again restarts page 0 without checking the
                                            // network first, so an offline tap goes straight to
                                            // onError.
                                            studyActivity.prepareDateRange(studyActivity.DEFAULT_LOAD, 0);
                                        }
                                    });
                                    ((PlaceholderRetryBinding) this.binding.badgeImage).cvViewDownloads.setOnClickListener(new View.OnClickListener() {
                                        @Override // android.view.View.OnClickListener
                                        public void onClick(View view) {
                                            StudyActivity studyActivity = StudyActivity.this;
                                            studyActivity.startActivity(new Intent(studyActivity, OfflineContentActivity.class));
                                        }
                                    });
                                    ((RecyclerView) this.binding.congratulationText).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrolled(RecyclerView rv, int dx, int dy) {
                                            super.onScrolled(rv, dx, dy);
                                            int itemCount = layoutManager.getItemCount();
                                            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                                            StudyActivity studyActivity = StudyActivity.this;
                                            // A load starts only when the last item is visible.
                                            // With 12 items and last visible position 11, 12 > 12
                                            // is false and a load starts; at position 9, 12 > 10
                                            // is true and the method returns. An empty list also
                                            // passes, because the last visible position is then -1
                                            // and 0 > 0 is false.
                                            if (studyActivity.isLoading || itemCount > lastVisiblePosition + 1) {
                                                return;
                                            }
                                            // Set before the call, so further scroll events return
                                            // early until onNext or onError clears it.
                                            studyActivity.isLoading = true;
                                            // The next window of days, further back.
                                            studyActivity.prepareDateRange(studyActivity.DEFAULT_LOAD, 0);
                                        }

                                        @Override
                                        public void onScrollStateChanged(RecyclerView rv, int newState) {
                                            super.onScrollStateChanged(rv, newState);
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing. i holds the ID of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    // Page 0 loads a range of days ending at the start date; any other page reloads the day at the given position.
    public final void prepareDateRange(int page, int position) {
        ArrayList arrayList = this.items;
        // The calendar starts at the current time, and it stays there if parsing below fails.
        Calendar calendar = Calendar.getInstance();
        if (page == 0) {
            if (TextUtils.isEmpty(this.startDate)) {
                calendar.setTime(new Date());
            } else {
                try {
                    calendar.setTime(this.apiDateFormat.parse(this.startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // On the very first load, the window is shifted one day forward and the shimmer quote
            // is filled in. With today as day D, the first call gives endDate D+1 and startDate
            // D−10. The next call starts from D−10 and gives endDate D−10 and startDate D−21, so
            // consecutive windows meet at a shared boundary day.
            if (arrayList.size() == 0) {
                calendar.add(5, 1);
                TextView textView = ((QuotesBinding) this.binding.gotItButton).quotes;
                textView.setText(CommonUtil.Companion.getQuote(this));
            }
            this.endDate = this.apiDateFormat.format(calendar.getTime());
            calendar.add(5, -11);
            this.startDate = this.apiDateFormat.format(calendar.getTime());
        } else {
            try {
                // An item reload parses that item's stored date with the display format. It then
                // sends the range from that day to the next day, both in the API format.
                calendar.setTime(this.displayDateFormat.parse(((StudyDay) arrayList.get(position)).getDate()));
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            this.itemStartDate = this.apiDateFormat.format(calendar.getTime());
            calendar.add(5, 1);
            this.itemEndDate = this.apiDateFormat.format(calendar.getTime());
        }
        // Window loads stop once hasMore is false, but single-day reloads still run. Each fetch
        // that actually happens is counted in scrollCount.
        if (this.hasMore) {
            this.scrollCount++;
            fetchStudyContent(page, position);
        } else if (page != 0) {
            this.scrollCount++;
            fetchStudyContent(page, position);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the call is wrapped. Pairing it with onResume means the offline dialog only reacts
            // while the screen is in the foreground.
            unregisterReceiver(this.connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The receiver is registered on every resume and removed on every pause, so it is never
        // registered twice at once.
        ContextCompat.registerReceiver(this, this.connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), 4);
    }

    public final void fetchStudyContent(int page, final int position) {
        // Fires only on the fourth counted fetch. Retries from onError also count, so it can fire
        // before the fourth scroll.
        if (this.scrollCount == 4) {
            this.analytics.logEvent("StudyScr_scroll_4th_time", null);
        }
        String fromDate = this.startDate;
        String toDate = this.endDate;
        // Any page above 0 sends the one-day item range prepared by prepareDateRange instead of
        // the window.
        if (page > 0) {
            fromDate = this.itemStartDate;
            toDate = this.itemEndDate;
        }
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        androidx.compose.material3.D.j(this.userCacheManager, builder, "token", "startDate", fromDate);
        builder.add(toDate, "endDate");
        builder.add(page, "pageNumber");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();
        // The request runs on the io scheduler and every callback runs on the main thread. That is
        // where the views and the shared paging fields are changed.
        RestClient.getApiService().getStudyContent(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
                StudyActivity studyActivity = StudyActivity.this;
                // Completion only hides the loading views. The paging fields are updated in
                // onNext.
                studyActivity.binding.countsText.setVisibility(8);
                ((QuotesBinding) studyActivity.binding.gotItButton).rootView.setVisibility(8);
            }

            @Override
            public void onError(Throwable th) {
                StudyActivity studyActivity = StudyActivity.this;
                studyActivity.isLoading = false;
                studyActivity.binding.countsText.setVisibility(8);
                ((QuotesBinding) studyActivity.binding.gotItButton).rootView.setVisibility(8);
                // The first fetch raises scrollCount to 1, so a failure retries once and raises it
                // to 2. A second failure stops there. Later window loads start with scrollCount at
                // 2 or more, so they are never retried.
                if (studyActivity.scrollCount < 2) {
                    studyActivity.scrollCount++;
                    studyActivity.fetchStudyContent(page, position);
                }
                th.getMessage();
            }

            @Override
            public void onNext(Object obj) {
                CommonResponse commonResponse = (CommonResponse) obj;
                StudyActivity studyActivity = StudyActivity.this;
                // Clearing isLoading here lets scrolling start the next load, whether or not the
                // response carried data.
                studyActivity.isLoading = false;
                ((QuotesBinding) studyActivity.binding.gotItButton).rootView.setVisibility(8);
                studyActivity.binding.countsText.setVisibility(8);
                // A null list leaves hasMore and loadedItems unchanged. The no-study placeholder
                // text then appears only when nothing has been loaded yet.
                if (commonResponse.getStudyList() != null) {
                    studyActivity.loadedItems += commonResponse.getCount();
                    studyActivity.hasMore = commonResponse.hasMore();
                    // A zero count shows the no-study layout (countCenterText) even if earlier
                    // pages already filled the list.
                    if (commonResponse.getCount() == 0) {
                        studyActivity.binding.countCenterText.setVisibility(0);
                    } else if (commonResponse.getStudyList().size() > 0) {
                        // A window load appends its days, then requests streak data for the same
                        // startDate and endDate and passes the result to StreakDataObserver.
                        if (page == 0) {
                            studyActivity.items.addAll(commonResponse.getStudyList());
                            String streakStartDate = studyActivity.startDate;
                            String streakEndDate = studyActivity.endDate;
                            CommonParams.Builder builder2 = new CommonParams.Builder();
                            androidx.compose.material3.D.j(studyActivity.userCacheManager, builder2, "token", "apiKey", "YOUR_API_KEY");
                            builder2.add(streakStartDate, "startDate");
                            builder2.add(streakEndDate, "endDate");
                            CommonParams commonParams2 = new CommonParams(builder2);
                            RestClient.getRxApiService().getStreakDataForDates(commonParams2.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreakDataObserver(studyActivity));
                        } else {
                            // An item reload merges only the first returned day into the existing
                            // entry. Summary and status are replaced, time spent, attempt count
                            // and view count are added, and the content list is appended. For
                            // example, an entry with time 30 and 2 attempts, plus a returned day
                            // with 15 and 1, becomes 45 and 3.
                            StudyDay newDay = commonResponse.getStudyList().get(0);
                            ((StudyDay) studyActivity.items.get(position)).setSummary(newDay.getSummary());
                            ((StudyDay) studyActivity.items.get(position)).setStatus(newDay.getStatus());
                            ((StudyDay) studyActivity.items.get(position)).setTimeSpent(((StudyDay) studyActivity.items.get(position)).getTimeSpent() + newDay.getTimeSpent());
                            ((StudyDay) studyActivity.items.get(position)).setAttemptCount(((StudyDay) studyActivity.items.get(position)).getAttemptCount() + newDay.getAttemptCount());
                            ((StudyDay) studyActivity.items.get(position)).setViewCount(((StudyDay) studyActivity.items.get(position)).getViewCount() + newDay.getViewCount());
                            ((StudyDay) studyActivity.items.get(position)).getContentList().addAll(newDay.getContentList());
                            // Only the changed row is rebound, so the rest of the list and the
                            // scroll position stay in place.
                            studyActivity.adapter.notifyItemChanged(position);
                        }
                    }
                    ((ProgressWheel) ((PlaceholderRetryBinding) studyActivity.binding.badgeImage).progressWheel).stopSpinning();
                    ((PlaceholderRetryBinding) studyActivity.binding.badgeImage).relativeLayout.setVisibility(8);
                } else if (studyActivity.items.size() == 0) {
                    ((ProgressWheel) ((PlaceholderRetryBinding) studyActivity.binding.badgeImage).progressWheel).stopSpinning();
                    ((PlaceholderRetryBinding) studyActivity.binding.badgeImage).tvPlaceholder.setText(studyActivity.getString(StringIds.no_study_activity));
                }
                // loadedItems only grows. Once two responses reporting counts 12 and 9 bring it to
                // 21, the info button stays hidden and the search button stays shown, because
                // nothing here reverses that.
                if (studyActivity.loadedItems >= 20) {
                    ((ToolbarBinding) studyActivity.binding.testButton).infoButton.setVisibility(8);
                    ((ToolbarBinding) studyActivity.binding.testButton).searchButton.setVisibility(0);
                }
                if (commonResponse.getStudyList() != null) {
                    commonResponse.getStudyList().size();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }
}
