/*
 * Builds and fills a recommendations page hosted by a RecommendedDocActivity, which the code casts
 * its activity to. onCreateView binds the layout once and then fills saved courses, recommended
 * content, a subscription banner, recommended and popular test lists and a package header.
 * onResume loads or shows the buy-together bundles and the top courses. Each remote list pairs a
 * date key with a JSON key in the default SharedPreferences, and those two keys decide between
 * calling the API and parsing the cached reply. The show methods reach views through binding, so
 * they need onCreateView to have run first; taps open other activities, switch the host's view
 * pager or log Firebase Analytics events.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AnimIds;
import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.CallbackDispatcher;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.ContentListAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.adapter.IncludedCoursesListAdapter;
import com.valmerix.adapter.NewTestAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.AdBannerBinding2;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.ExploreCourseBinding;
import com.valmerix.databinding.InfinityFaqBinding;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ItemListResponse;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Most state is first assigned during the first onCreateView pass, so onResume, the load methods
 * and every show method rely on that pass having finished. Several callbacks are built from helper
 * classes that receive this fragment, and the fields are public.
 */
public class RecommendedDocFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach from getActivity(). Later code casts it to RecommendedDocActivity to read
     * packages and call openPlan, so onCreateView can only finish when the host is of that type.
     */
    public FragmentActivity activity;
    /**
     * Holds every view reference. It is null until the first onCreateView builds it. Once it is
     * non-null, later onCreateView calls skip the binding block and reuse the same root view.
     */
    public ExploreCourseBinding binding;
    public UserCacheManager userCacheManager;

    /**
     * Recommended content parsed from the host's recommendedContentJson. When it is null or empty,
     * a cached or fetched recommendations response fills the section instead.
     */
    public ArrayList<Content> contents;
    public SharedPreferences preferences;

    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Tests collected from recommendation responses. showRecommendations appends to this list, and
     * onCreateView lists it again whenever the view is created and the list is not empty.
     */
    public ArrayList<Test> recommendedTests;
    /**
     * Adapter for the buy-together list. Each showBuyTogether call creates a new one, and the
     * view-all link raises its visibleCount so that every item shows.
     */
    public BuyTogetherAdapter bundleAdapter;
    public IncludedCoursesListAdapter courseAdapter;
    /**
     * Courses read from the SAVED_COURSES preference. The list stays empty when that string is
     * empty, and then the not-viewed section is hidden.
     */
    public ArrayList<Course> savedCourses;
    /**
     * Checked in onCreateView before the fragment falls back to the old-recommendations cache or
     * API. A non-empty list is shown at once, without consulting the cache.
     */
    public ArrayList<Test> oldRecommendedTests;
    /**
     * Both values start as empty strings and are set from the host's first package in
     * onCreateView. When the host has no packages, openPlan receives the empty strings.
     */
    public String packageName = "";
    public String packageId = "";
    /**
     * URL of the first package's image. Picasso loads it only when the URL is not null.
     */
    public String imageUrl;
    /**
     * True when CommonUtil reports the first package as purchased. It stays false when the host
     * has no packages, because it is only assigned inside that branch.
     */
    public boolean hasPackage = false;
    /**
     * A final list that is reused across showTopCourses calls. It is cleared and refilled rather
     * than replaced, so courseAdapter and the view-more click both see the current courses.
     */
    public final ArrayList<Course> topCourses = new ArrayList<>();
    /**
     * A raw, final list of buy-together CategoryModel items that showBuyTogether clears and
     * refills. Its size is the count the view-all link reveals.
     */
    public final ArrayList bundleItems = new ArrayList<>();

    public RecommendedDocFragment() {
    }

    /**
     * Caches the host activity as soon as the fragment is attached. This runs before onCreateView,
     * which reads activity for the package header and the plan button.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * Builds the page in two parts. The labeled block runs only while binding is null: it binds
     * every view, reads preferences and fills saved courses, recommended content and the banner.
     * The code after the block runs on every call and handles the test lists, the click listeners,
     * the popular-tests cache check and the package header. The method returns binding.rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn. A null result at any step falls through to the
        // throw after the nested ifs, while success at every step ends with break bindViews, which
        // jumps past that throw.
        bindViews:
        if (this.binding == null) {
            // Inflated with no parent and attachToRoot set to false. The fragment framework
            // attaches the returned root itself.
            View view = getLayoutInflater().inflate(LayoutIds.fragment_recommended_doc, null, false);
            // i always holds the id of the view just looked up, so the exception after the block
            // can name the view that was missing.
            int i = ViewIds.cvAddExam;
            CardView cvAddExam = (CardView) androidx.browser.trusted.g.t(i, view);
            if (cvAddExam != null) {
                i = ViewIds.cvAttemptedTest;
                // Some views, such as this one, are only checked for presence and are not kept,
                // because they are not among the arguments passed to the ExploreCourseBinding
                // constructor.
                if (((CardView) androidx.browser.trusted.g.t(i, view)) != null) {
                    i = ViewIds.cvDynamicTestOthers;
                    CardView cvDynamicTestOthers = (CardView) androidx.browser.trusted.g.t(i, view);
                    if (cvDynamicTestOthers != null) {
                        i = ViewIds.cvMarkedForReview;
                        CardView cvMarkedForReview = (CardView) androidx.browser.trusted.g.t(i, view);
                        if (cvMarkedForReview != null) {
                            i = ViewIds.cvOtherOptions;
                            if (((CardView) androidx.browser.trusted.g.t(i, view)) != null) {
                                i = ViewIds.cvSavedVideoDocs;
                                CardView cvSavedVideoDocs = (CardView) androidx.browser.trusted.g.t(i, view);
                                if (cvSavedVideoDocs != null) {
                                    i = ViewIds.cvUnAttemptedTest;
                                    CardView cvUnAttemptedTest = (CardView) androidx.browser.trusted.g.t(i, view);
                                    if (cvUnAttemptedTest != null) {
                                        i = ViewIds.cvViewMore1;
                                        CardView cvViewMore1 = (CardView) androidx.browser.trusted.g.t(i, view);
                                        if (cvViewMore1 != null) {
                                            i = ViewIds.cvViewedVideoDocs;
                                            CardView cvViewedVideoDocs = (CardView) androidx.browser.trusted.g.t(i, view);
                                            if (cvViewedVideoDocs != null) {
                                                i = ViewIds.infinityOld;
                                                View infinityOldView = androidx.browser.trusted.g.t(i, view);
                                                if (infinityOldView != null) {
                                                    // Included layouts are wrapped in their own binding
                                                    // classes. This lets their inner views be reached
                                                    // through binding.infinityOld,
                                                    // binding.llInfinityBanner and binding.llWeakTopics.
                                                    AdBannerBinding2 infinityOldBinding = AdBannerBinding2.bind(infinityOldView);
                                                    i = ViewIds.ivAddExam;
                                                    ImageView ivAddExam = (ImageView) androidx.browser.trusted.g.t(i, view);
                                                    if (ivAddExam != null) {
                                                        i = ViewIds.llBuyTogether;
                                                        LinearLayout llBuyTogether = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                        if (llBuyTogether != null) {
                                                            i = ViewIds.llCourseNotViewed;
                                                            LinearLayout llCourseNotViewed = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                            if (llCourseNotViewed != null) {
                                                                i = ViewIds.llInfinityBanner;
                                                                View infinityBannerView = androidx.browser.trusted.g.t(i, view);
                                                                if (infinityBannerView != null) {
                                                                    InfinityFaqBinding infinityBannerBinding = InfinityFaqBinding.bind(infinityBannerView);
                                                                    i = ViewIds.llNoData;
                                                                    LinearLayout llNoData = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                                    if (llNoData != null) {
                                                                        i = ViewIds.llParent;
                                                                        LinearLayout llParent = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                                        if (llParent != null) {
                                                                            i = ViewIds.llPopularTests;
                                                                            LinearLayout llPopularTests = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                                            if (llPopularTests != null) {
                                                                                i = ViewIds.llRecommendedContent;
                                                                                LinearLayout llRecommendedContent = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                                                if (llRecommendedContent != null) {
                                                                                    i = ViewIds.llRecommendedTests;
                                                                                    LinearLayout llRecommendedTests = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                                                    if (llRecommendedTests != null) {
                                                                                        i = ViewIds.llTopCourses;
                                                                                        LinearLayout llTopCourses = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                                                                                        if (llTopCourses != null) {
                                                                                            i = ViewIds.llTrendingContent;
                                                                                            if (((LinearLayout) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                i = ViewIds.llWeakTopics;
                                                                                                View weakTopicsView = androidx.browser.trusted.g.t(i, view);
                                                                                                if (weakTopicsView != null) {
                                                                                                    DialogAttemptAgainBinding weakTopicsBinding = DialogAttemptAgainBinding.bind(weakTopicsView);
                                                                                                    // The inflated root is cast to RelativeLayout, so
                                                                                                    // the layout's top element must be one. It is the
                                                                                                    // first constructor argument and is what
                                                                                                    // onCreateView returns as binding.rootView.
                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                                                                                    i = ViewIds.nScrollView;
                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) androidx.browser.trusted.g.t(i, view);
                                                                                                    if (nestedScrollView != null) {
                                                                                                        i = ViewIds.rvBuyTogether;
                                                                                                        RecyclerView rvBuyTogether = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                        if (rvBuyTogether != null) {
                                                                                                            i = ViewIds.rvContent;
                                                                                                            if (((RecyclerView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                i = ViewIds.rvCourseNotViwed;
                                                                                                                RecyclerView rvCourseNotViwed = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                                if (rvCourseNotViwed != null) {
                                                                                                                    i = ViewIds.rvPopularTests;
                                                                                                                    RecyclerView rvPopularTests = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                                    if (rvPopularTests != null) {
                                                                                                                        i = ViewIds.rvRecommendedContent;
                                                                                                                        RecyclerView rvRecommendedContent = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                                        if (rvRecommendedContent != null) {
                                                                                                                            i = ViewIds.rvRecommendedTests;
                                                                                                                            RecyclerView rvRecommendedTests = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                                            if (rvRecommendedTests != null) {
                                                                                                                                i = ViewIds.rvTopCourses;
                                                                                                                                RecyclerView rvTopCourses = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                if (rvTopCourses != null) {
                                                                                                                                    i = ViewIds.rvTrendingContent;
                                                                                                                                    RecyclerView rvTrendingContent = (RecyclerView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                    if (rvTrendingContent != null) {
                                                                                                                                        i = ViewIds.tvAddExam;
                                                                                                                                        TextView tvAddExam = (TextView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                        if (tvAddExam != null) {
                                                                                                                                            i = ViewIds.tvAddExamTitle;
                                                                                                                                            TextView tvAddExamTitle = (TextView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                            if (tvAddExamTitle != null) {
                                                                                                                                                i = ViewIds.tvAttemptedTest;
                                                                                                                                                if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                    i = ViewIds.tvCourseNotViewed;
                                                                                                                                                    if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                        i = ViewIds.tvDynamicTestOthers;
                                                                                                                                                        if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                            i = ViewIds.tvMarkedForReview;
                                                                                                                                                            if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                i = ViewIds.tvNoData;
                                                                                                                                                                if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                    i = ViewIds.tvPopularTest;
                                                                                                                                                                    TextView tvPopularTest = (TextView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                                                    if (tvPopularTest != null) {
                                                                                                                                                                        i = ViewIds.tvRecommendedDoc;
                                                                                                                                                                        if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                            i = ViewIds.tvRecommendedTest;
                                                                                                                                                                            if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                                i = ViewIds.tvSavedVideoDocs;
                                                                                                                                                                                if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                                    i = ViewIds.tvTopCoursesLabel;
                                                                                                                                                                                    if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                                        i = ViewIds.tvTrendingContent;
                                                                                                                                                                                        if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                                            i = ViewIds.tvUnAttemptedTest;
                                                                                                                                                                                            if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                                                i = ViewIds.tvViewMore1;
                                                                                                                                                                                                TextView tvViewMore1 = (TextView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                                                                                if (tvViewMore1 != null) {
                                                                                                                                                                                                    i = ViewIds.tvViewallBuyTogether;
                                                                                                                                                                                                    TextView tvViewallBuyTogether = (TextView) androidx.browser.trusted.g.t(i, view);
                                                                                                                                                                                                    if (tvViewallBuyTogether != null) {
                                                                                                                                                                                                        i = ViewIds.tvViewedVideoDocs;
                                                                                                                                                                                                        if (((TextView) androidx.browser.trusted.g.t(i, view)) != null) {
                                                                                                                                                                                                            i = ViewIds.view2;
                                                                                                                                                                                                            View view2 = androidx.browser.trusted.g.t(i, view);
                                                                                                                                                                                                            if (view2 != null) {
                                                                                                                                                                                                                // Built only after every lookup succeeded, so none
                                                                                                                                                                                                                // of the views passed to the constructor is null.
                                                                                                                                                                                                                this.binding = new ExploreCourseBinding(relativeLayout, cvAddExam, cvDynamicTestOthers, cvMarkedForReview, cvSavedVideoDocs, cvUnAttemptedTest, cvViewMore1, cvViewedVideoDocs, infinityOldBinding, ivAddExam, llBuyTogether, llCourseNotViewed, infinityBannerBinding, llNoData, llParent, llPopularTests, llRecommendedContent, llRecommendedTests, llTopCourses, weakTopicsBinding, nestedScrollView, rvBuyTogether, rvCourseNotViwed, rvPopularTests, rvRecommendedContent, rvRecommendedTests, rvTopCourses, rvTrendingContent, tvAddExam, tvAddExamTitle, tvPopularTest, tvViewMore1, tvViewallBuyTogether, view2);
                                                                                                                                                                                                                // These fields are assigned only in this block.
                                                                                                                                                                                                                // onResume, the load methods and every click handler
                                                                                                                                                                                                                // rely on this block having run once.
                                                                                                                                                                                                                this.firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                                                                                                                                                                                                                FragmentActivity activity = getActivity();
                                                                                                                                                                                                                this.userCacheManager = new UserCacheManager(activity);
                                                                                                                                                                                                                this.recommendedTests = new ArrayList<>();
                                                                                                                                                                                                                this.oldRecommendedTests = new ArrayList<>();
                                                                                                                                                                                                                Gson gson = new Gson();
                                                                                                                                                                                                                // Starts the freshly built page scrolled to the top.
                                                                                                                                                                                                                this.binding.nScrollView.scrollTo(0, 0);
                                                                                                                                                                                                                gson.toJson(new ArrayList());
                                                                                                                                                                                                                String emptyListJson = gson.toJson(new ArrayList());
                                                                                                                                                                                                                // Reads the host's recommendedContentJson through
                                                                                                                                                                                                                // requireActivity, which throws if the fragment is
                                                                                                                                                                                                                // not attached. The cast requires a
                                                                                                                                                                                                                // RecommendedDocActivity host. A null or empty
                                                                                                                                                                                                                // result sends the flow to the cache-or-network
                                                                                                                                                                                                                // branch below.
                                                                                                                                                                                                                this.contents = (ArrayList) gson.fromJson(((RecommendedDocActivity) requireActivity()).recommendedContentJson, new TypeToken<ArrayList<Content>>() {
                                                                                                                                                                                                                }.getType());
                                                                                                                                                                                                                ArrayList emptyList = (ArrayList) gson.fromJson(emptyListJson, new TypeToken<ArrayList<Content>>() {
                                                                                                                                                                                                                }.getType());
                                                                                                                                                                                                                // Nested scrolling is turned off for the lists
                                                                                                                                                                                                                // inside the NestedScrollView, so the outer view
                                                                                                                                                                                                                // scrolls the whole page as one.
                                                                                                                                                                                                                this.binding.rvRecommendedContent.setNestedScrollingEnabled(false);
                                                                                                                                                                                                                ((RecyclerView) this.binding.rvTrendingContent).setNestedScrollingEnabled(false);
                                                                                                                                                                                                                this.binding.rvCourseNotViwed.setNestedScrollingEnabled(false);
                                                                                                                                                                                                                // The default SharedPreferences hold every cache key
                                                                                                                                                                                                                // this fragment uses: saved courses, API replies and
                                                                                                                                                                                                                // the dates on which they were fetched.
                                                                                                                                                                                                                SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity());
                                                                                                                                                                                                                this.preferences = sharedPreferences;
                                                                                                                                                                                                                String string = sharedPreferences.getString(AppConstants.SAVED_COURSES, "");
                                                                                                                                                                                                                this.savedCourses = new ArrayList<>();
                                                                                                                                                                                                                // An empty or missing SAVED_COURSES string leaves
                                                                                                                                                                                                                // savedCourses as the empty list created just above.
                                                                                                                                                                                                                // Otherwise Gson parses the string as a list of
                                                                                                                                                                                                                // Course.
                                                                                                                                                                                                                if (!TextUtils.isEmpty(string)) {
                                                                                                                                                                                                                    ArrayList<Course> courses = (ArrayList) new Gson().fromJson(string, new TypeToken<ArrayList<Course>>() {
                                                                                                                                                                                                                    }.getType());
                                                                                                                                                                                                                    this.savedCourses = courses;
                                                                                                                                                                                                                    courses.size();
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // setVisibility(0) is View.VISIBLE and
                                                                                                                                                                                                                // setVisibility(8) is View.GONE throughout this
                                                                                                                                                                                                                // class. The not-viewed section appears only when at
                                                                                                                                                                                                                // least one saved course exists.
                                                                                                                                                                                                                if (this.savedCourses.size() > 0) {
                                                                                                                                                                                                                    this.binding.llCourseNotViewed.setVisibility(0);
                                                                                                                                                                                                                    getActivity();
                                                                                                                                                                                                                    // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                                                                                                                                                                                    // false keeps the normal item order. Every list in
                                                                                                                                                                                                                    // this class uses the same setup.
                                                                                                                                                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
                                                                                                                                                                                                                    this.binding.rvCourseNotViwed.setLayoutManager(linearLayoutManager);
                                                                                                                                                                                                                    ArrayList<Course> courseList = this.savedCourses;
                                                                                                                                                                                                                    U1 onCourseClick = new U1(this, 2);
                                                                                                                                                                                                                    FragmentActivity activity2 = requireActivity();
                                                                                                                                                                                                                    // The course adapter receives the saved courses, an
                                                                                                                                                                                                                    // empty string and a click callback built with this
                                                                                                                                                                                                                    // fragment.
                                                                                                                                                                                                                    CourseListAdapter courseListAdapter = new CourseListAdapter(activity2, courseList, "", onCourseClick);
                                                                                                                                                                                                                    this.binding.rvCourseNotViwed.setAdapter(courseListAdapter);
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    this.binding.llCourseNotViewed.setVisibility(8);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // The cache check below runs only when the host
                                                                                                                                                                                                                // passed no content. A non-empty list is shown
                                                                                                                                                                                                                // directly from the host's JSON, and no
                                                                                                                                                                                                                // recommendations request is made.
                                                                                                                                                                                                                if (this.contents == null || this.contents.size() == 0) {
                                                                                                                                                                                                                    // Fetch again when nothing is cached or the cached copy is outdated
                                                                                                                                                                                                                    if (this.preferences.getString("RECOMENDATION_API_DATE", "").isEmpty()) {
                                                                                                                                                                                                                        // Example: on first launch RECOMENDATION_API_DATE is
                                                                                                                                                                                                                        // empty, so the API is called. A stored, unexpired
                                                                                                                                                                                                                        // date together with a non-empty
                                                                                                                                                                                                                        // RECOMMENDED_API_RESPONSE reaches the last branch,
                                                                                                                                                                                                                        // which parses the cache instead.
                                                                                                                                                                                                                        loadRecommendations();
                                                                                                                                                                                                                    } else if (!TextUtils.isEmpty(this.preferences.getString("RECOMENDATION_API_DATE", "")) && DateUtils.isDateExpired(this.preferences.getString("RECOMENDATION_API_DATE", ""))) {
                                                                                                                                                                                                                        loadRecommendations();
                                                                                                                                                                                                                    } else if (this.preferences.getString("RECOMMENDED_API_RESPONSE", "").isEmpty()) {
                                                                                                                                                                                                                        loadRecommendations();
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // Parsing the cached reply runs showRecommendations
                                                                                                                                                                                                                        // synchronously. Any tests it holds are therefore
                                                                                                                                                                                                                        // already in recommendedTests when the test section
                                                                                                                                                                                                                        // after the block is reached.
                                                                                                                                                                                                                        showRecommendations((RecommendationsResponse) new Gson().fromJson(this.preferences.getString("RECOMMENDED_API_RESPONSE", ""), RecommendationsResponse.class));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    ((LinearLayout) this.binding.llRecommendedContent).setVisibility(0);
                                                                                                                                                                                                                    getActivity();
                                                                                                                                                                                                                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), 1, false);
                                                                                                                                                                                                                    this.binding.rvRecommendedContent.setLayoutManager(linearLayoutManager2);
                                                                                                                                                                                                                    // Captured as a final local so that the click
                                                                                                                                                                                                                    // callback reads the same list the adapter shows.
                                                                                                                                                                                                                    final ArrayList<Content> contentList = this.contents;
                                                                                                                                                                                                                    // When the fragment has lost its activity, no
                                                                                                                                                                                                                    // adapter is set and the section stays empty.
                                                                                                                                                                                                                    if (getActivity() != null) {
                                                                                                                                                                                                                        RecyclerView recyclerView = this.binding.rvRecommendedContent;
                                                                                                                                                                                                                        FragmentActivity activity3 = getActivity();
                                                                                                                                                                                                                        recyclerView.setAdapter(new ContentListAdapter(activity3, new ItemClickCallback() {
                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                            public final void onItemClick(int position, View itemView) {
                                                                                                                                                                                                                                // Each tap logs an analytics event before it
                                                                                                                                                                                                                                // navigates.
                                                                                                                                                                                                                                RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);
                                                                                                                                                                                                                                Content content = (Content) contentList.get(position);
                                                                                                                                                                                                                                // Types t and p, matched case-insensitively, open
                                                                                                                                                                                                                                // DocViewerActivity, and every other type opens
                                                                                                                                                                                                                                // ContentDisplayActivity. A null type would throw a
                                                                                                                                                                                                                                // NullPointerException here, because
                                                                                                                                                                                                                                // equalsIgnoreCase is called on it.
                                                                                                                                                                                                                                Intent intent = (content.getType().equalsIgnoreCase("t") || content.getType().equalsIgnoreCase("p")) ? new Intent(RecommendedDocFragment.this.getActivity(), DocViewerActivity.class) : new Intent(RecommendedDocFragment.this.getActivity(), ContentDisplayActivity.class);
                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                bundle.putLong("conId", content.getConId());
                                                                                                                                                                                                                                bundle.putString("contentType", content.getType());
                                                                                                                                                                                                                                // Unlike the list built in showRecommendations,
                                                                                                                                                                                                                                // these extras also carry click_src_name set to
                                                                                                                                                                                                                                // Learn.
                                                                                                                                                                                                                                bundle.putString("click_src_name", "Learn");
                                                                                                                                                                                                                                intent.putExtras(bundle);
                                                                                                                                                                                                                                RecommendedDocFragment.this.startActivity(intent);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }, contentList));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Category id and name fall back to the string 0.
                                                                                                                                                                                                                // TextUtils.isEmpty is therefore false for them
                                                                                                                                                                                                                // unless an empty string was stored.
                                                                                                                                                                                                                SharedPreferences sharedPreferences2 = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                                                                                                                                                                final String catId = sharedPreferences2.getString("catId", "0");
                                                                                                                                                                                                                final String catName = sharedPreferences2.getString("catName", "0");
                                                                                                                                                                                                                // The banner is shown only for a cached, non-premium
                                                                                                                                                                                                                // user who has a stored category. Premium users, and
                                                                                                                                                                                                                // users without cached data, get both banner layouts
                                                                                                                                                                                                                // hidden in the final else branch.
                                                                                                                                                                                                                if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(catName) && this.userCacheManager.getUserData() != null && !this.userCacheManager.getUserData().isPremiumUser()) {
                                                                                                                                                                                                                    if (!TextUtils.isEmpty(catName)) {
                                                                                                                                                                                                                        // A message_index of 2 or 5 selects the old banner
                                                                                                                                                                                                                        // card. Any other value, including the default 0,
                                                                                                                                                                                                                        // selects the llInfinityBanner layout and hides the
                                                                                                                                                                                                                        // old banner's root.
                                                                                                                                                                                                                        int messageIndex = sharedPreferences2.getInt("message_index", 0);
                                                                                                                                                                                                                        if (messageIndex != 2 && messageIndex != 5) {
                                                                                                                                                                                                                            ((AdBannerBinding2) this.binding.infinityOld).rootView.setVisibility(8);
                                                                                                                                                                                                                            ((InfinityFaqBinding) this.binding.llInfinityBanner).differentQuestionLayout.setVisibility(0);
                                                                                                                                                                                                                            // CommonUtil fills the banner's card, its texts and
                                                                                                                                                                                                                            // its images using the category name.
                                                                                                                                                                                                                            FragmentActivity activity4 = getActivity();
                                                                                                                                                                                                                            InfinityFaqBinding bannerBinding = (InfinityFaqBinding) this.binding.llInfinityBanner;
                                                                                                                                                                                                                            CardView cardView = (CardView) bannerBinding.rootView;
                                                                                                                                                                                                                            CommonUtil.Companion.bindInfinityBanner(activity4, cardView, bannerBinding.askDifferentText, bannerBinding.checkFaqText, bannerBinding.faqsText, (ImageView) bannerBinding.commentField, bannerBinding.iconImage, bannerBinding.submitProblemText, catName);
                                                                                                                                                                                                                            Bundle bundle = new Bundle();
                                                                                                                                                                                                                            androidx.compose.foundation.S.n(((InfinityFaqBinding) this.binding.llInfinityBanner).askDifferentText, bundle, "Ad_Text");
                                                                                                                                                                                                                            // Logs a view event for the llInfinityBanner layout.
                                                                                                                                                                                                                            // The old banner logs its own event with the _o
                                                                                                                                                                                                                            // suffix, so the two stay separate.
                                                                                                                                                                                                                            this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v", bundle);
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            ((InfinityFaqBinding) this.binding.llInfinityBanner).differentQuestionLayout.setVisibility(8);
                                                                                                                                                                                                                            // With an index of 2 or 5, the newer layout is
                                                                                                                                                                                                                            // hidden and the old banner card is filled through
                                                                                                                                                                                                                            // the same CommonUtil helper.
                                                                                                                                                                                                                            FragmentActivity activity5 = getActivity();
                                                                                                                                                                                                                            AdBannerBinding2 oldBannerBinding = (AdBannerBinding2) this.binding.infinityOld;
                                                                                                                                                                                                                            CardView cardView2 = oldBannerBinding.bannerCard;
                                                                                                                                                                                                                            CommonUtil.Companion.bindInfinityBanner(activity5, cardView2, oldBannerBinding.adMainText, oldBannerBinding.adSubText, oldBannerBinding.adSubText2, oldBannerBinding.logoImage, oldBannerBinding.bannerImage, oldBannerBinding.startText, catName);
                                                                                                                                                                                                                            Bundle bundle2 = new Bundle();
                                                                                                                                                                                                                            androidx.compose.foundation.S.n(((AdBannerBinding2) this.binding.infinityOld).adMainText, bundle2, "Ad_Text_old");
                                                                                                                                                                                                                            this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v_o", bundle2);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        ((InfinityFaqBinding) this.binding.llInfinityBanner).askDifferentText.setText(StringIds.all_that_you_need_to_study);
                                                                                                                                                                                                                        ((InfinityFaqBinding) this.binding.llInfinityBanner).checkFaqText.setText(StringIds.all_tests_all_videos_all_notes);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    ((CardView) ((InfinityFaqBinding) this.binding.llInfinityBanner).rootView).setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public final void onClick(View v) {
                                                                                                                                                                                                                            // Both banner cards get a click handler whichever
                                                                                                                                                                                                                            // index was chosen. Each handler records the payment
                                                                                                                                                                                                                            // source, then opens PaymentBaseActivity with the
                                                                                                                                                                                                                            // category, a courseId of 0 and the source label.
                                                                                                                                                                                                                            FragmentActivity activity6 = RecommendedDocFragment.this.getActivity();
                                                                                                                                                                                                                            CommonUtil.Companion.savePaymentSource(activity6, "LearnTab Header Document");
                                                                                                                                                                                                                            Bundle bundle4 = new Bundle();
                                                                                                                                                                                                                            bundle4.putString("catId", catId);
                                                                                                                                                                                                                            bundle4.putString("catName", catName);
                                                                                                                                                                                                                            bundle4.putString("courseId", "0");
                                                                                                                                                                                                                            bundle4.putString("source", "LearnTab Header Document");
                                                                                                                                                                                                                            // The text is read when the user taps, so it matches
                                                                                                                                                                                                                            // whatever CommonUtil put in the banner. The old
                                                                                                                                                                                                                            // banner sends its text under ad_text_old instead.
                                                                                                                                                                                                                            bundle4.putString("ad_text", ((InfinityFaqBinding) RecommendedDocFragment.this.binding.llInfinityBanner).askDifferentText.getText().toString());
                                                                                                                                                                                                                            Intent intent = new Intent(RecommendedDocFragment.this.getActivity(), PaymentBaseActivity.class);
                                                                                                                                                                                                                            intent.putExtras(bundle4);
                                                                                                                                                                                                                            RecommendedDocFragment.this.startActivity(intent);
                                                                                                                                                                                                                            Bundle bundle5 = new Bundle();
                                                                                                                                                                                                                            androidx.compose.foundation.S.n(((InfinityFaqBinding) RecommendedDocFragment.this.binding.llInfinityBanner).askDifferentText, bundle5, "Ad_Text");
                                                                                                                                                                                                                            // The click event is logged after startActivity has
                                                                                                                                                                                                                            // been called.
                                                                                                                                                                                                                            RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c", bundle5);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    });
                                                                                                                                                                                                                    ((AdBannerBinding2) this.binding.infinityOld).bannerCard.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public final void onClick(View v) {
                                                                                                                                                                                                                            FragmentActivity activity6 = RecommendedDocFragment.this.getActivity();
                                                                                                                                                                                                                            CommonUtil.Companion.savePaymentSource(activity6, "LearnTab Header Document");
                                                                                                                                                                                                                            Bundle bundle4 = new Bundle();
                                                                                                                                                                                                                            bundle4.putString("catId", catId);
                                                                                                                                                                                                                            bundle4.putString("catName", catName);
                                                                                                                                                                                                                            bundle4.putString("courseId", "0");
                                                                                                                                                                                                                            bundle4.putString("source", "LearnTab Header Document");
                                                                                                                                                                                                                            bundle4.putString("ad_text_old", ((AdBannerBinding2) RecommendedDocFragment.this.binding.infinityOld).adMainText.getText().toString());
                                                                                                                                                                                                                            Intent intent = new Intent(RecommendedDocFragment.this.getActivity(), PaymentBaseActivity.class);
                                                                                                                                                                                                                            intent.putExtras(bundle4);
                                                                                                                                                                                                                            RecommendedDocFragment.this.startActivity(intent);
                                                                                                                                                                                                                            Bundle bundle5 = new Bundle();
                                                                                                                                                                                                                            androidx.compose.foundation.S.n(((AdBannerBinding2) RecommendedDocFragment.this.binding.infinityOld).adMainText, bundle5, "Ad_Text");
                                                                                                                                                                                                                            // Logged as the _c_o event so that clicks on the old
                                                                                                                                                                                                                            // banner are counted apart from clicks on the newer
                                                                                                                                                                                                                            // layout.
                                                                                                                                                                                                                            RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c_o", bundle5);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    });
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    ((AdBannerBinding2) this.binding.infinityOld).rootView.setVisibility(8);
                                                                                                                                                                                                                    ((InfinityFaqBinding) this.binding.llInfinityBanner).differentQuestionLayout.setVisibility(8);
                                                                                                                                                                                                                }
                                                                                                                                                                                                                ((CardView) this.binding.cvViewedVideoDocs).setOnClickListener(this);
                                                                                                                                                                                                                // Both cards route to this fragment's onClick, which
                                                                                                                                                                                                                // tells them apart by view id.
                                                                                                                                                                                                                this.binding.cvSavedVideoDocs.setOnClickListener(this);
                                                                                                                                                                                                                // Skips the throw below, so control continues with
                                                                                                                                                                                                                // the code that runs on every onCreateView call.
                                                                                                                                                                                                                break bindViews;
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
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The message names the resource of the last
            // id stored in i.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // From here on, the code runs on every onCreateView call, including when binding already
        // existed and the block above was skipped.
        this.binding.rvRecommendedTests.setNestedScrollingEnabled(false);
        this.binding.rvPopularTests.setNestedScrollingEnabled(false);
        ((RecyclerView) ((DialogAttemptAgainBinding) this.binding.llWeakTopics).cvViewResult).setNestedScrollingEnabled(false);
        // Opens DynamicPopularTestActivity and swaps the default transition for a fade.
        this.binding.cvDynamicTestOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                RecommendedDocFragment.this.startActivity(new Intent(RecommendedDocFragment.this.getActivity(), DynamicPopularTestActivity.class));
                // overridePendingTransition is called right after startActivity, and only while an
                // activity is attached.
                if (RecommendedDocFragment.this.getActivity() != null) {
                    RecommendedDocFragment.this.getActivity().overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
                }
            }
        });
        // Logs the tap, then opens MarkedForReviewActivity.
        this.binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RecommendedDocFragment recommendedDocFragment = RecommendedDocFragment.this;
                recommendedDocFragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                recommendedDocFragment.startActivity(new Intent(recommendedDocFragment.getActivity(), MarkedForReviewActivity.class));
            }
        });
        ((CardView) this.binding.cvUnAttemptedTest).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
                // The page switch applies only when the host is a RecommendedTestActivity.
                if (RecommendedDocFragment.this.getActivity() instanceof RecommendedTestActivity) {
                    ((RecommendedTestActivity) RecommendedDocFragment.this.getActivity()).viewPager.setCurrentItem(1);
                }
            }
        });
        // Lists the tests already collected: on the first pass, those added by a synchronous
        // showRecommendations from the cache, and on later passes, any added by earlier
        // showRecommendations calls. The adapter set here replaces any adapter showRecommendations
        // put on the same RecyclerView.
        if (this.recommendedTests.size() != 0) {
            ((LinearLayout) this.binding.llRecommendedTests).setVisibility(0);
            getActivity();
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), 1, false);
            this.binding.rvRecommendedTests.setLayoutManager(linearLayoutManager3);
            RecyclerView recyclerView2 = this.binding.rvRecommendedTests;
            FragmentActivity activity6 = getActivity();
            ArrayList<Test> arrayList5 = this.recommendedTests;
            recyclerView2.setAdapter(new NewTestAdapter(activity6, arrayList5, new androidx.work.impl.A(this)));
        }
        // A non-empty oldRecommendedTests is shown directly. Otherwise the same date, expiry and
        // cached-reply checks used for recommendations choose between loadOldRecommendations and
        // showOldRecommendations with the cached reply.
        if (this.oldRecommendedTests.size() != 0) {
            ((LinearLayout) this.binding.llPopularTests).setVisibility(0);
            this.binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
            RecyclerView recyclerView3 = this.binding.rvPopularTests;
            FragmentActivity activity7 = getActivity();
            ArrayList<Test> arrayList6 = this.oldRecommendedTests;
            recyclerView3.setAdapter(new NewTestAdapter(activity7, arrayList6, new CallbackDispatcher(this, 3)));
        } else if (this.preferences.getString("RECOMENDATION_OLD_API_DATE", "").isEmpty()) {
            loadOldRecommendations();
        } else if (!TextUtils.isEmpty(this.preferences.getString("RECOMENDATION_OLD_API_DATE", "")) && DateUtils.isDateExpired(this.preferences.getString("RECOMENDATION_OLD_API_DATE", ""))) {
            loadOldRecommendations();
        } else if (this.preferences.getString("RECOMMENDED_OLD_API_RESPONSE", "").isEmpty()) {
            loadOldRecommendations();
        } else {
            showOldRecommendations((RecommendationsResponse) new Gson().fromJson(this.preferences.getString("RECOMMENDED_OLD_API_RESPONSE", ""), RecommendationsResponse.class));
        }
        this.binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // showBuyTogether makes this link visible only when there are more than five
                // bundles. Raising visibleCount to the full size reveals the rest, and the link
                // hides itself. Any exception is printed and swallowed, so a tap cannot end the
                // page.
                try {
                    RecommendedDocFragment.this.binding.tvViewallBuyTogether.setVisibility(8);
                    RecommendedDocFragment.this.bundleAdapter.visibleCount = RecommendedDocFragment.this.bundleItems.size();
                    RecommendedDocFragment.this.bundleAdapter.notifyDataSetChanged();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
        ((CardView) this.binding.cvViewMore1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ((CardView) RecommendedDocFragment.this.binding.cvViewMore1).setVisibility(8);
                // showTopCourses makes this card visible only when there are more than five
                // courses, so index 4 exists. This restores the divider that showTopCourses
                // cleared, then shows every course.
                RecommendedDocFragment.this.topCourses.get(4).setShowDivider(true);
                RecommendedDocFragment.this.courseAdapter.visibleCount = RecommendedDocFragment.this.topCourses.size();
                RecommendedDocFragment.this.courseAdapter.notifyDataSetChanged();
            }
        });
        // The popular-tests heading changes with the cached user's subscription state.
        if (this.userCacheManager.isSubscribed()) {
            this.binding.tvPopularTest.setText("Popular Tests on ExampleApp");
        } else {
            this.binding.tvPopularTest.setText("Free Tests on ExampleApp");
        }
        // Only the host's first package is used: its id and name back the plan button, its name
        // gives the title, and its image fills ivAddExam.
        if (((RecommendedDocActivity) this.activity).packages.size() > 0) {
            String.valueOf(((RecommendedDocActivity) this.activity).packages.get(0).getId());
            this.packageId = String.valueOf(((RecommendedDocActivity) this.activity).packages.get(0).getId());
            this.packageName = ((RecommendedDocActivity) this.activity).packages.get(0).getName();
            // Example: a package named Alpha is shown as Alpha package.
            this.binding.tvAddExamTitle.setText(((RecommendedDocActivity) this.activity).packages.get(0).getName() + " package");
            String url = ((RecommendedDocActivity) this.activity).packages.get(0).getImage();
            this.imageUrl = url;
            // Picasso loads the image only when a URL exists. The null callback means no load
            // result is reported back here.
            if (url != null) {
                Picasso.get().load(this.imageUrl).into(this.binding.ivAddExam, null);
            }
            // A one-element array, starting at zero, is handed to the scroll listener together
            // with this fragment. Unlike a plain local int, its element can still be changed after
            // the listener captures it.
            final int[] iArr = {0};
            this.binding.nScrollView.setOnScrollChangeListener(new J4(this, iArr));
            UserCacheManager userCacheManager = this.userCacheManager;
            String packageIdValue = String.valueOf(((RecommendedDocActivity) this.activity).packages.get(0).getId());
            this.hasPackage = CommonUtil.Companion.isPackagePurchased(userCacheManager, packageIdValue);
        }
        this.binding.cvAddExam.setOnClickListener(new AddExamClickListener());
        this.binding.tvAddExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // openPlan receives packageName and packageId, which are still empty strings when
                // the host had no packages.
                RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);
                ((RecommendedDocActivity) RecommendedDocFragment.this.activity).openPlan(RecommendedDocFragment.this.packageName, RecommendedDocFragment.this.packageId);
            }
        });
        // The same root is returned on every call, because binding is built only once.
        return this.binding.rootView;
    }

    /**
     * Each resume decides again, for the buy-together bundles and for the top courses, whether to
     * fetch from the server or to reuse the cached JSON. An expired date therefore triggers a
     * reload when the user returns to the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Follows the rule used by the other caches: no date, an expired date or an empty
        // BUNDLE_BUY_TOGETHER reply loads from the server, and otherwise the cached
        // ItemListResponse is shown.
        if (this.preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "").isEmpty()) {
            loadBuyTogether();
        } else if (!TextUtils.isEmpty(this.preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "")) && DateUtils.isDateExpired(this.preferences.getString("BUNDLE_BUY_TOGETHER_DATE", ""))) {
            loadBuyTogether();
        } else if (this.preferences.getString("BUNDLE_BUY_TOGETHER", "").isEmpty()) {
            loadBuyTogether();
        } else {
            showBuyTogether((ItemListResponse) new Gson().fromJson(this.preferences.getString("BUNDLE_BUY_TOGETHER", ""), ItemListResponse.class));
        }
        // Top courses use the buy-together date for freshness and TOP_CLASSES_DATA for the cached
        // list. Each branch returns, so exactly one of loadTopClasses or showTopCourses runs.
        if (this.preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "").isEmpty()) {
            loadTopClasses();
            return;
        }
        if (!TextUtils.isEmpty(this.preferences.getString("BUNDLE_BUY_TOGETHER_DATE", "")) && DateUtils.isDateExpired(this.preferences.getString("BUNDLE_BUY_TOGETHER_DATE", ""))) {
            loadTopClasses();
            return;
        }
        if (this.preferences.getString("TOP_CLASSES_DATA", "").isEmpty()) {
            loadTopClasses();
            return;
        }
        // TOP_CLASSES_DATA is parsed as a list of Course and passed to showTopCourses.
        showTopCourses((ArrayList) new Gson().fromJson(this.preferences.getString("TOP_CLASSES_DATA", ""), new TypeToken<ArrayList<Course>>() {
        }.getType()));
    }

    /**
     * Requests the buy-together bundles for the user's token and stored category, which defaults
     * to 0, using RxJava. The call runs on the io scheduler and the result arrives on the main
     * thread, where views may be changed.
     */
    public void loadBuyTogether() {
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        // In every call here, add receives the value first and the parameter name second.
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add(this.preferences.getString("catId", "0"), "catId");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();
        RestClient.getDataApi().getDataBuyTogethrContent(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ItemListResponse>() {
            @Override
            public final void onComplete() {
            }

            // A failed request changes no view and no preference, so the section keeps whatever it
            // was showing.
            @Override
            public final void onError(Throwable e2) {
                String.valueOf(e2.getMessage());
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
            }

            @Override
            public final void onNext(ItemListResponse itemListResponse) {
                // The reply and today's date are stored before the checks below, so the cache is
                // refreshed even when the fragment is no longer added.
                RecommendedDocFragment.this.preferences.edit().putString("BUNDLE_BUY_TOGETHER", new Gson().toJson(itemListResponse)).apply();
                RecommendedDocFragment.this.preferences.edit().putString("BUNDLE_BUY_TOGETHER_DATE", DateUtils.getCurrentDate()).apply();
                // A null reply, or a fragment that is no longer added, stops here. showBuyTogether
                // calls requireActivity, which throws once the fragment has been detached.
                if (itemListResponse == null || !RecommendedDocFragment.this.isAdded()) {
                    return;
                }
                RecommendedDocFragment.this.showBuyTogether(itemListResponse);
            }
        });
    }

    /**
     * Builds the apiKey and token parameters and enqueues the top-classes request.
     * TopClassesResolver receives this fragment, the activity and the parameters as a string.
     */
    public void loadTopClasses() {
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        CommonParams commonParams = androidx.compose.foundation.layout.F.b(this.userCacheManager, builder, "token", builder);
        RestClient.getDataApi().getDataTopClasses(commonParams.getMap()).enqueue(new TopClassesResolver(this, getActivity(), commonParams.toString()));
    }

    /**
     * Sends the token and apiKey to the recommendations endpoint asynchronously.
     * RecommendationsResolver receives this fragment so that it can handle the reply.
     */
    public void loadRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApi().getRecommendations(commonParams.getMap()).enqueue(new RecommendationsResolver(this, getActivity(), commonParams.toString()));
    }

    /**
     * Uses the same parameters as loadRecommendations, but sends them to the old-recommendations
     * endpoint.
     */
    public void loadOldRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        androidx.privacysandbox.ads.adservices.java.internal.a.f("apiname", "apiCallForOldRecommendations").putString("params", commonParams.getMap().toString());
        // The resolver is tagged Recommendations_Old and is given the parameter string.
        RestClient.getApi().getOldRecommendations(commonParams.getMap()).enqueue(new ResponseResolver<RecommendationsResponse>(getActivity(), "Recommendations_Old", commonParams.toString()) {
            // A failed call leaves both the popular-tests section and its cache unchanged.
            @Override
            public final void failure(APIError error) {
            }

            @Override
            public void success(RecommendationsResponse response) {
                // Caches the reply and the date first, so the next onCreateView can show them
                // without a request, and then lists the tests.
                RecommendedDocFragment.this.preferences.edit().putString("RECOMMENDED_OLD_API_RESPONSE", new Gson().toJson(response)).apply();
                RecommendedDocFragment.this.preferences.edit().putString("RECOMENDATION_OLD_API_DATE", DateUtils.getCurrentDate()).apply();
                RecommendedDocFragment.this.showOldRecommendations(response);
            }
        });
    }

    /**
     * Fills two sections from one reply. It shows either the content list or, when the reply has
     * no content, the no-data state, and then shows the tests list when the reply contains tests.
     */
    public void showRecommendations(RecommendationsResponse response) {
        // When there is no content, the recommended section and llParent are hidden and llNoData
        // is shown.
        if (response.getContents() == null || response.getContents().size() == 0) {
            ((LinearLayout) this.binding.llRecommendedContent).setVisibility(8);
            ((LinearLayout) this.binding.llNoData).setVisibility(0);
            ((LinearLayout) this.binding.llParent).setVisibility(8);
        } else {
            ((LinearLayout) this.binding.llRecommendedContent).setVisibility(0);
            getActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
            this.binding.rvRecommendedContent.setLayoutManager(linearLayoutManager);
            // When no activity is attached, no adapter is set.
            if (getActivity() != null) {
                RecyclerView recyclerView = this.binding.rvRecommendedContent;
                FragmentActivity activity = getActivity();
                ArrayList<Content> contentList = response.getContents();
                ItemClickCallback itemClickCallback = new ItemClickCallback() {
                    @Override
                    public final void onItemClick(int position, View view) {
                        RecommendedDocFragment.this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);
                        // The item is read from response when the user taps, which is the same
                        // list that was given to the adapter.
                        Content content = (Content) response.getContents().get(position);
                        // Uses the same t and p routing as onCreateView, but these extras carry no
                        // click_src_name.
                        Intent intent = (content.getType().equalsIgnoreCase("t") || content.getType().equalsIgnoreCase("p")) ? new Intent(RecommendedDocFragment.this.getActivity(), DocViewerActivity.class) : new Intent(RecommendedDocFragment.this.getActivity(), ContentDisplayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", content.getConId());
                        bundle.putString("contentType", content.getType());
                        intent.putExtras(bundle);
                        RecommendedDocFragment.this.startActivity(intent);
                    }
                };
                recyclerView.setAdapter(new ContentListAdapter(activity, itemClickCallback, contentList));
            }
        }
        Objects.toString(response.getTests());
        // A reply without tests leaves the test section as it was.
        if (response.getTests() == null || response.getTests().size() == 0) {
            return;
        }
        // Tests are appended to any already held. llRecommendedContent is made visible even when
        // the content branch above hid it.
        this.recommendedTests.addAll(response.getTests());
        ((LinearLayout) this.binding.llRecommendedContent).setVisibility(0);
        ((LinearLayout) this.binding.llRecommendedTests).setVisibility(0);
        getActivity();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), 1, false);
        this.binding.rvRecommendedTests.setLayoutManager(linearLayoutManager2);
        RecyclerView recyclerView2 = this.binding.rvRecommendedTests;
        FragmentActivity activity2 = getActivity();
        ArrayList<Test> tests = response.getTests();
        // This adapter uses the reply's own test list, while onCreateView uses recommendedTests.
        // The click callback receives this fragment and the reply.
        recyclerView2.setAdapter(new NewTestAdapter(activity2, tests, new com.valmerix.Course.H0(2, this, response)));
    }

    /**
     * Hides the popular-tests section for a null or empty test list. Otherwise it lists the tests
     * with a callback that receives this fragment and the reply.
     */
    public void showOldRecommendations(RecommendationsResponse response) {
        if (response.getTests() == null || response.getTests().size() == 0) {
            ((LinearLayout) this.binding.llPopularTests).setVisibility(8);
            return;
        }
        ((LinearLayout) this.binding.llPopularTests).setVisibility(0);
        this.binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        RecyclerView recyclerView = this.binding.rvPopularTests;
        FragmentActivity activity = getActivity();
        ArrayList<Test> tests = response.getTests();
        recyclerView.setAdapter(new NewTestAdapter(activity, tests, new com.valmerix.activity.O1(2, this, response)));
    }

    /**
     * Rebuilds the buy-together list from a reply. It clears bundleItems, tags each item with one
     * of three colours, creates a new adapter and shows at most five items until the view-all link
     * is tapped.
     */
    public void showBuyTogether(ItemListResponse itemListResponse) {
        // arrayList is bundleItems itself, so the adapter and the view-all handler share the items
        // added below.
        ArrayList arrayList = this.bundleItems;
        if (arrayList != null) {
            arrayList.clear();
        }
        // The three colour resource ids, assigned to the items in turn.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(Integer.valueOf(ColorRes.infinityColor1));
        arrayList2.add(Integer.valueOf(ColorRes.infinityColor2));
        arrayList2.add(Integer.valueOf(ColorRes.infinityColor3));
        // A null reply, null data or an empty list hides the section. bundleItems has already been
        // cleared by that point.
        if (itemListResponse == null || itemListResponse.data == null || itemListResponse.data.size() == 0) {
            this.binding.llBuyTogether.setVisibility(8);
            return;
        }
        this.binding.rvBuyTogether.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        // Cycle through the three banner colours
        int i = 0;
        for (CategoryModel categoryModel : itemListResponse.data) {
            // Example: with five items, i takes the values 0, 1 and 2, then resets to 0 for the
            // fourth item, so the items get colours 1, 2, 3, 1 and 2. setColor changes the reply's
            // own objects.
            if (i > 2) {
                i = 0;
            }
            categoryModel.setColor((Integer) arrayList2.get(i));
            i++;
            arrayList.add(categoryModel);
        }
        // requireActivity throws when the fragment is detached, which is why loadBuyTogether
        // checks isAdded before calling this method.
        FragmentActivity activityRequireActivity = requireActivity();
        com.payu.india.Payu.a bundleClickListener = new com.payu.india.Payu.a(this, 5);
        this.bundleAdapter = new BuyTogetherAdapter(activityRequireActivity, arrayList, bundleClickListener);
        // Example: eight items show the first five together with the view-all link, while four
        // items show all four and hide the link.
        if (arrayList.size() > 5) {
            this.binding.tvViewallBuyTogether.setVisibility(0);
            this.bundleAdapter.visibleCount = 5;
        } else {
            this.binding.tvViewallBuyTogether.setVisibility(8);
            this.bundleAdapter.visibleCount = arrayList.size();
        }
        this.binding.rvBuyTogether.setAdapter(this.bundleAdapter);
        if (arrayList.size() == 0) {
            this.binding.llBuyTogether.setVisibility(8);
        }
    }

    /**
     * Shows the top courses, with at most five visible until View more is tapped. An empty list
     * hides both the section and the view-more card. The list must not be null, because size() is
     * called on it first.
     */
    public void showTopCourses(ArrayList<Course> arrayList) {
        if (arrayList.size() == 0) {
            ((CardView) this.binding.cvViewMore1).setVisibility(8);
            ((LinearLayout) this.binding.llTopCourses).setVisibility(8);
            return;
        }
        HashMap map = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        Iterator<Course> it = arrayList.iterator();
        while (it.hasNext()) {
            Course next = it.next();
            if (!TextUtils.isEmpty(next.getCategory()) && !arrayList2.contains(next.getCategory())) {
                arrayList2.add(next.getCategory());
            }
            if (!TextUtils.isEmpty(next.getCategory()) && !TextUtils.isEmpty(next.getCourseId())) {
                String category = next.getCategory();
                Integer num = map.get(next.getCategory()) != null ? (Integer) map.get(next.getCategory()) : 0;
                map.put(category, Integer.valueOf(num == null ? 1 : 1 + num.intValue()));
            }
        }
        Map.Entry entry = null;
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            if (entry == null || ((Comparable) entry2.getValue()).compareTo((Integer) entry.getValue()) > 0) {
                entry = entry2;
            }
        }
        if (entry != null) {
            String s = ((String) entry.getKey()).split("\\+")[0];
        }
        // topCourses is cleared and refilled with the same Course objects. Changes made through
        // arrayList below, such as setShowDivider, therefore also apply to the items in
        // topCourses.
        ArrayList<Course> arrayList3 = this.topCourses;
        if (arrayList3 != null) {
            arrayList3.clear();
        }
        arrayList3.addAll(arrayList);
        FragmentActivity activity = getActivity();
        // The adapter takes a click callback built with this fragment, along with the shared
        // topCourses list.
        X0 courseClickListener = new X0(this, 2);
        IncludedCoursesListAdapter includedCoursesListAdapter = new IncludedCoursesListAdapter(activity, courseClickListener, arrayList3);
        this.courseAdapter = includedCoursesListAdapter;
        // Show only the first five courses until "View more" is tapped
        if (arrayList.size() > 5) {
            // Example: 8 courses give a size of 3, so the card reads View 3 more and visibleCount
            // is 5.
            int size = arrayList.size() - 5;
            // The fifth item is the last one shown while the list is cut short, so its divider is
            // cleared here. The view-more click sets it back.
            arrayList.get(4).setShowDivider(false);
            this.binding.tvViewMore1.setText("View " + size + " more");
            ((CardView) this.binding.cvViewMore1).setVisibility(0);
            includedCoursesListAdapter.visibleCount = 5;
        } else {
            includedCoursesListAdapter.visibleCount = arrayList.size();
            ((CardView) this.binding.cvViewMore1).setVisibility(8);
        }
        ((RecyclerView) this.binding.rvTopCourses).setNestedScrollingEnabled(false);
        ((RecyclerView) this.binding.rvTopCourses).setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        ((RecyclerView) this.binding.rvTopCourses).setAdapter(this.courseAdapter);
        ((LinearLayout) this.binding.llTopCourses).setVisibility(0);
    }

    /**
     * Handles the two cards registered in onCreateView. The viewed card switches the host's pager
     * to page 3 and the saved card switches it to page 4, each after logging an event. When the
     * fragment is detached, only the event is logged.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.cvViewedVideoDocs) {
            this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null);
            if (getActivity() != null) {
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(3);
            }
        }
        if (view.getId() == ViewIds.cvSavedVideoDocs) {
            this.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null);
            if (getActivity() != null) {
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(4);
            }
        }
    }

    class AddExamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }
}
