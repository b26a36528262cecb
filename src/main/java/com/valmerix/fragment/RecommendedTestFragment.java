/*
 * Fragment that shows recommended tests, earlier recommendations, shortcuts to dynamic tests,
 * marked-for-review and unattempted tests, and a category banner. onCreateView inflates and checks
 * the layout once, builds the binding, wires click listeners and, for an empty list, starts a
 * network request whose resolver receives this fragment. A third request goes through RxJava, with
 * RetryHandler on error and DynamicTestObserver on the main thread. The activity, analytics and
 * user cache fields are set only during the first view creation, so the two load methods must not
 * run before it.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AnimIds;
import com.valmerix.Course.ViewClickDispatcher;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.CategoryClickListener3;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.adapter.NewTestAdapter;
import com.valmerix.adapter.PopularTestAdapter;
import com.valmerix.adapter.RecommendedTestAdapter;
import com.valmerix.databinding.FragmentAllDocsBinding;
import com.valmerix.databinding.InfinityFaqBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.datamodels.ResultModel.TestItem;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Fields are public because helper classes in this package read them directly; for example,
 * RetryHandler reads firebaseAnalytics when the dynamic-test request fails.
 */
public class RecommendedTestFragment extends Fragment {

    /**
     * Null until the first onCreateView; the load methods and every click listener log through it.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Backs the rvRecommendedTests list; null until the first onCreateView creates it as an empty
     * list.
     */
    public ArrayList<Test> recommendedTests;
    /**
     * Backs the rvPopularTests list, which holds earlier recommendations; null until the first
     * onCreateView.
     */
    public ArrayList<Test> oldRecommendedTests;
    /**
     * Captured from getActivity() during the first view creation and used for intents, adapters,
     * analytics and requests; some click listeners null-check it before use.
     */
    public FragmentActivity activity;
    /**
     * Supplies the token, user id, user data and subscription flag; created before any request in
     * onCreateView and read again on every later view creation.
     */
    public UserCacheManager userCacheManager;
    /**
     * Null until the first successful onCreateView; once set, later calls skip inflation and
     * setup, refresh only the popular-tests title and return the same root.
     */
    public FragmentAllDocsBinding binding;
    public ArrayList<TestItem> popularTestItems;
    public ArrayList<TestItem> recommendedTestItems;

    public RecommendedTestFragment() {
        // These two lists exist from construction, so reading them before onCreateView finds empty
        // lists, unlike recommendedTests and oldRecommendedTests, which start null.
        this.popularTestItems = new ArrayList<>();
        this.recommendedTestItems = new ArrayList<>();
    }

    /**
     * Builds token and apiKey parameters, logs the call, and enqueues getOldRecommendations with
     * an OldRecommendationsResolver given this fragment, the activity and the parameters' string
     * form.
     */
    public final void loadOldRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Requires userCacheManager to be set, which happens only in onCreateView; calling earlier
        // throws NullPointerException here.
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        Bundle bundle = androidx.privacysandbox.ads.adservices.java.internal.a.f("apiname", "apiCallForOldRecommendations");
        // All three API calls log the same event name, RecommendedTestFragment, and differ only in
        // the bundle built from their apiname argument.
        this.firebaseAnalytics.logEvent("RecommendedTestFragment", bundle);
        // enqueue returns at once and the resolver runs when the response arrives, so the caller
        // continues before any data is available.
        RestClient.getService().getOldRecommendations(commonParams.getParams()).enqueue(new OldRecommendationsResolver(this, this.activity, commonParams.toString()));
    }

    /**
     * Same flow as loadOldRecommendations, but it calls getRecommendations and hands the response
     * to RecommendationsResolver; the two requests are independent and can finish in either order.
     */
    public final void loadRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        Bundle bundle = androidx.privacysandbox.ads.adservices.java.internal.a.f("apiname", "apiCallForRecommendations");
        this.firebaseAnalytics.logEvent("RecommendedTestFragment", bundle);
        RestClient.getService().getRecommendations(commonParams.getParams()).enqueue(new RecommendationsResolver(this, this.activity, commonParams.toString()));
    }

    /**
     * The labeled block runs only while binding is null: success leaves it through break bind, and
     * a missing view falls through to the throw. After the block, the popular-tests title is set
     * on every call from the subscription flag, and the cached root view is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binds the views and sets up the screen; throws when a required view is missing.
        bind:
        if (this.binding == null) {
            // The layout is inflated through the fragment's own inflater with no parent and is not
            // attached, since the returned view is attached by the fragment framework.
            View inflate = getLayoutInflater().inflate(LayoutIds.fragment_recommended_test, null, false);

            // id is reassigned before each lookup, so when a lookup yields null the thrown message
            // names the resource that was being checked.
            int id = ViewIds.cvAttemptedTest;
            // Each lookup result is null-checked before the next one runs; the first null abandons
            // the whole chain.
            CardView cardView = (CardView) androidx.browser.trusted.g.t(id, inflate);
            if (cardView != null) {
                id = ViewIds.cvDynamicTestOthers;
                CardView cardView2 = (CardView) androidx.browser.trusted.g.t(id, inflate);
                if (cardView2 != null) {
                    id = ViewIds.cvMarkedForReview;
                    CardView cardView3 = (CardView) androidx.browser.trusted.g.t(id, inflate);
                    if (cardView3 != null) {
                        id = ViewIds.cvOtherOptions;
                        CardView cardView4 = (CardView) androidx.browser.trusted.g.t(id, inflate);
                        if (cardView4 != null) {
                            id = ViewIds.cvUnAttemptedTest;
                            CardView cardView5 = (CardView) androidx.browser.trusted.g.t(id, inflate);
                            if (cardView5 != null) {
                                id = ViewIds.llContentLayout;
                                LinearLayout linearLayout = (LinearLayout) androidx.browser.trusted.g.t(id, inflate);
                                if (linearLayout != null) {
                                    id = ViewIds.llInfinityBanner;
                                    // The banner and placeholder are included layouts, so their
                                    // roots are wrapped in their own binding classes before being
                                    // stored in the fragment binding.
                                    View infinityBannerView = androidx.browser.trusted.g.t(id, inflate);
                                    if (infinityBannerView != null) {
                                        InfinityFaqBinding infinityBannerBinding = InfinityFaqBinding.bind(infinityBannerView);

                                        id = ViewIds.llNoData;
                                        LinearLayout linearLayout2 = (LinearLayout) androidx.browser.trusted.g.t(id, inflate);
                                        if (linearLayout2 != null) {
                                            id = ViewIds.llPlaceHolder;
                                            View placeholderView = androidx.browser.trusted.g.t(id, inflate);
                                            if (placeholderView != null) {
                                                // This placeholder binding holds the retry card that
                                                // later gets a ViewClickDispatcher listener.
                                                PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholderView);

                                                id = ViewIds.llPopularTests;
                                                LinearLayout linearLayout3 = (LinearLayout) androidx.browser.trusted.g.t(id, inflate);
                                                if (linearLayout3 != null) {
                                                    id = ViewIds.llRecommendedTests;
                                                    LinearLayout linearLayout4 = (LinearLayout) androidx.browser.trusted.g.t(id, inflate);
                                                    if (linearLayout4 != null) {
                                                        id = ViewIds.lrShimmerLayout;
                                                        LinearLayout linearLayout5 = (LinearLayout) androidx.browser.trusted.g.t(id, inflate);
                                                        if (linearLayout5 != null) {
                                                            // The inflated root itself must be a RelativeLayout;
                                                            // it becomes the binding's root view returned at the
                                                            // end, and a different root type throws
                                                            // ClassCastException here.
                                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                            id = ViewIds.rvPopularTests;
                                                            RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(id, inflate);
                                                            if (recyclerView != null) {
                                                                id = ViewIds.rvRecommendedTests;
                                                                RecyclerView recyclerView2 = (RecyclerView) androidx.browser.trusted.g.t(id, inflate);
                                                                if (recyclerView2 != null) {
                                                                    id = ViewIds.tvAttemptedTest;
                                                                    TextView textView = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                    if (textView != null) {
                                                                        id = ViewIds.tvDynamicTestOthers;
                                                                        TextView textView2 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                        if (textView2 != null) {
                                                                            id = ViewIds.tvMarkedForReview;
                                                                            TextView textView3 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                            if (textView3 != null) {
                                                                                id = ViewIds.tvNoData;
                                                                                TextView textView4 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                                if (textView4 != null) {
                                                                                    id = ViewIds.tvPopularTest;
                                                                                    TextView textView5 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                                    if (textView5 != null) {
                                                                                        id = ViewIds.tvQuotes;
                                                                                        TextView textView6 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                                        if (textView6 != null) {
                                                                                            id = ViewIds.tvRecommendedTest;
                                                                                            TextView textView7 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                                            if (textView7 != null) {
                                                                                                id = ViewIds.tvUnAttemptedTest;
                                                                                                TextView textView8 = (TextView) androidx.browser.trusted.g.t(id, inflate);
                                                                                                if (textView8 != null) {
                                                                                                    // Only fifteen of the checked views go into the
                                                                                                    // binding; others, such as cvAttemptedTest,
                                                                                                    // cvOtherOptions and most TextViews, must still
                                                                                                    // exist or the throw below fires.
                                                                                                    this.binding = new FragmentAllDocsBinding(relativeLayout, cardView2, cardView3, cardView5, linearLayout, infinityBannerBinding, linearLayout2, placeholderBinding, linearLayout3, linearLayout4, linearLayout5, recyclerView, recyclerView2, textView5, textView6);
                                                                                                    // The activity is stored first because analytics,
                                                                                                    // the quote, the adapters and UserCacheManager are
                                                                                                    // all created from it.
                                                                                                    this.activity = getActivity();
                                                                                                    this.recommendedTests = new ArrayList<>();
                                                                                                    this.oldRecommendedTests = new ArrayList<>();
                                                                                                    // Analytics must exist before loadRecommendations or
                                                                                                    // loadOldRecommendations runs, because both log
                                                                                                    // before they send.
                                                                                                    this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
                                                                                                    this.popularTestItems = new ArrayList<>();
                                                                                                    this.recommendedTestItems = new ArrayList<>();
                                                                                                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                                                    // The quote is set only while the binding is first
                                                                                                    // built, so later view creations keep the same quote
                                                                                                    // text.
                                                                                                    binding.tvQuotes.setText(CommonUtil.Companion.getQuote(this.activity));
                                                                                                    new PopularTestAdapter(this.activity, this.popularTestItems, 4);
                                                                                                    new RecommendedTestAdapter(this.activity, this.recommendedTestItems, 4);
                                                                                                    // userCacheManager must be created before the
                                                                                                    // requests below, which read its token, and before
                                                                                                    // the banner check, which reads its user data.
                                                                                                    this.userCacheManager = new UserCacheManager(this.activity);
                                                                                                    // Nested scrolling is turned off on both lists so
                                                                                                    // they do not scroll independently inside a
                                                                                                    // scrolling parent.
                                                                                                    this.binding.rvRecommendedTests.setNestedScrollingEnabled(false);
                                                                                                    this.binding.rvPopularTests.setNestedScrollingEnabled(false);
                                                                                                    ((View) ((PlaceholderRetryBinding) binding.llPlaceHolder).cvRetry).setOnClickListener(new ViewClickDispatcher(this, 9));
                                                                                                    // Logs the create-own-test tap and opens
                                                                                                    // DynamicPopularTestActivity; the fade transition is
                                                                                                    // applied only when activity is non-null.
                                                                                                    this.binding.cvDynamicTestOthers.setOnClickListener(new View.OnClickListener() {
                                                                                                        @Override
                                                                                                        public final void onClick(View view) {
                                                                                                            RecommendedTestFragment recommendedTestFragment = RecommendedTestFragment.this;
                                                                                                            recommendedTestFragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                                                                                                            recommendedTestFragment.startActivity(new Intent(recommendedTestFragment.activity, (Class<?>) DynamicPopularTestActivity.class));
                                                                                                            Activity activity = recommendedTestFragment.activity;
                                                                                                            if (activity != null) {
                                                                                                                activity.overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
                                                                                                            }
                                                                                                        }
                                                                                                    });
                                                                                                    // Logs the tap and opens MarkedForReviewActivity
                                                                                                    // with the default transition.
                                                                                                    binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
                                                                                                        @Override
                                                                                                        public final void onClick(View view) {
                                                                                                            RecommendedTestFragment recommendedTestFragment = RecommendedTestFragment.this;
                                                                                                            recommendedTestFragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                                                                                                            recommendedTestFragment.startActivity(new Intent(recommendedTestFragment.activity, (Class<?>) MarkedForReviewActivity.class));
                                                                                                        }
                                                                                                    });
                                                                                                    // Logs the tap and switches pages in the host
                                                                                                    // instead of starting an activity.
                                                                                                    binding.cvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
                                                                                                        @Override
                                                                                                        public final void onClick(View view) {
                                                                                                            RecommendedTestFragment recommendedTestFragment = RecommendedTestFragment.this;
                                                                                                            recommendedTestFragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                                                                                                            // Skipped when activity is null; otherwise the host
                                                                                                            // must be a RecommendedTestActivity, whose view
                                                                                                            // pager moves to page 1, or the cast throws.
                                                                                                            if (recommendedTestFragment.activity != null) {
                                                                                                                ((RecommendedTestActivity) recommendedTestFragment.activity).viewPager.setCurrentItem(1);
                                                                                                            }
                                                                                                        }
                                                                                                    });
                                                                                                    // A non-empty list is made visible and shown with a
                                                                                                    // vertical, non-reversed LinearLayoutManager and a
                                                                                                    // NewTestAdapter; an empty list starts
                                                                                                    // loadRecommendations instead.
                                                                                                    if (this.recommendedTests.size() != 0) {
                                                                                                        ((LinearLayout) this.binding.llRecommendedTests).setVisibility(0);
                                                                                                        this.binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
                                                                                                        this.binding.rvRecommendedTests.setAdapter(new NewTestAdapter(this.activity, this.recommendedTests, new androidx.compose.ui.graphics.colorspace.o(this, 2)));
                                                                                                    } else {
                                                                                                        loadRecommendations();
                                                                                                    }

                                                                                                    // Earlier recommendations are shown in the
                                                                                                    // popular-tests section through the same kind of
                                                                                                    // adapter, with a different item callback; an empty
                                                                                                    // list starts loadOldRecommendations.
                                                                                                    if(this.oldRecommendedTests .size() != 0) {
                                                                                                        ((LinearLayout) this.binding.llPopularTests).setVisibility(0);
                                                                                                        androidx.constraintlayout.core.f.h(1, this.binding.rvPopularTests);
                                                                                                        this.binding.rvPopularTests.setAdapter(new NewTestAdapter(this.activity, this.oldRecommendedTests, new androidx.compose.ui.graphics.colorspace.p(this, 6)));
                                                                                                    } else {
                                                                                                        loadOldRecommendations();
                                                                                                    }

                                                                                                    // catId and catName default to "0" when absent, so
                                                                                                    // TextUtils.isEmpty is true only for values stored
                                                                                                    // as empty strings.
                                                                                                    SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
                                                                                                    String string = preferences.getString("catId", "0");
                                                                                                    String string2 = preferences.getString("catName", "0");
                                                                                                    // The banner stays hidden when either saved value is
                                                                                                    // empty, when no user data is cached, or when the
                                                                                                    // cached user is subscribed; otherwise a
                                                                                                    // CategoryClickListener3 bound to the saved id and
                                                                                                    // name is set on the banner card.
                                                                                                    if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string2) || this.userCacheManager.getUserData() == null || this.userCacheManager.getUserData().isSubscribed()) {
                                                                                                        ((InfinityFaqBinding) binding.llInfinityBanner).differentQuestionLayout.setVisibility(8);
                                                                                                    } else {
                                                                                                        ((InfinityFaqBinding) binding.llInfinityBanner).differentQuestionLayout.setVisibility(8);
                                                                                                        if (!TextUtils.isEmpty(string2)) {
                                                                                                            preferences.getInt("message_index", 0);
                                                                                                        } else {
                                                                                                            ((InfinityFaqBinding) binding.llInfinityBanner).askDifferentText.setText(StringIds.all_that_you_need_to_study);
                                                                                                            ((InfinityFaqBinding) binding.llInfinityBanner).checkFaqText.setText(StringIds.all_tests_all_videos_all_notes);
                                                                                                        }
                                                                                                        ((CardView) ((InfinityFaqBinding) binding.llInfinityBanner).rootView).setOnClickListener(new CategoryClickListener3(this, string, string2, 4));
                                                                                                    }
                                                                                                    // A third request, built like the load methods, that
                                                                                                    // also logs the user id as a string by concatenating
                                                                                                    // it with an empty string.
                                                                                                    CommonParams.Builder builder = new CommonParams.Builder();
                                                                                                    builder.add(this.userCacheManager.getToken(), "token");
                                                                                                    builder.add("YOUR_API_KEY", "apiKey");
                                                                                                    CommonParams commonParams = new CommonParams(builder);
                                                                                                    Bundle analyticsBundle = androidx.privacysandbox.ads.adservices.java.internal.a.f("apiname", "apiCallToShowHideDynamicTestButton");
                                                                                                    analyticsBundle.putString("useridd", "" + this.userCacheManager.getUserId());
                                                                                                    this.firebaseAnalytics.logEvent("RecommendedTestFragment", analyticsBundle);
                                                                                                    // doOnError comes before onErrorResumeNext, so
                                                                                                    // RetryHandler sees the original error before the
                                                                                                    // resume step; the call runs on the io scheduler,
                                                                                                    // and DynamicTestObserver receives results on the
                                                                                                    // Android main thread, where views can be changed.
                                                                                                    RestClient.getRxService().showDynamicTest(commonParams.getParams()).doOnError(new RetryHandler(this)).onErrorResumeNext(new androidx.compose.ui.modifier.f(9)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DynamicTestObserver(this));
                                                                                                    // The only normal exit from the labeled block; it
                                                                                                    // skips the throw below.
                                                                                                    break bind;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup yielded null; the message ends with the full resource
            // name of the id assigned just before that lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // Runs on every call, including those that reuse the binding, so the title follows the
        // current subscription flag each time a view is created.
        if (this.userCacheManager.hasSubscription()) {
            this.binding.tvPopularTest.setText("Popular Tests on QuizNest");
        } else {
            this.binding.tvPopularTest.setText("Free Tests on QuizNest");
        }
        // After the first call, each call returns the same root view object.
        return this.binding.rootView;
    }


}
