/*
 * Courses screen with two tabs: a ViewPager whose page 0 is a RecommendedCourseFragment and page 1
 * an AllCoursesFragment, kept in step with the TabLayout by two listeners. onCreate inflates and
 * checks every view, builds the binding, wires clicks and analytics, and loads the category list
 * from preferences or the cached user. onResume first shows analytics counts cached in
 * preferences, then requests fresh ones through fetchAnalyticsCounts. showAnalyticsCounts fills
 * the three counter tiles. onCreate must run first because it sets binding, prefs and
 * userCacheManager.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActivityRecommendedCourseBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.fragment.AllCoursesFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class RecommendedCourseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read in onCreate for the category fallback and in fetchAnalyticsCounts to build request
     * parameters, so it must be set before onResume runs.
     */
    public UserCacheManager userCacheManager;

    public ActivityRecommendedCourseBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created empty in onCreate and serialized into the recommended page's arguments before
     * anything is added, so that page receives "[]".
     */
    public ArrayList<Course> courses;
    public TabPagerAdapter pagerAdapter;
    /**
     * Three separate sets from one animator resource, one per counter TextView, because setTarget
     * gives each set a single target.
     */
    public AnimatorSet learningTimeAnimator;
    public AnimatorSet docVideoAnimator;
    public AnimatorSet testAttemptedAnimator;
    /**
     * Category name from preference "catName"; with nothing saved it is "0", so the first tab
     * title begins with "0".
     */
    public String catName;
    public SharedPreferences prefs;
    /**
     * Starts empty and stays empty when neither the saved list nor the cached user supplies
     * categories.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();

    /**
     * Fills the tiles from one response; documents and videos share a tile, so 4 documents and 6
     * videos show "10".
     */
    public final void showAnalyticsCounts(AnalyticCountResponse response) {
        binding.tvTestAttempted.setText(String.valueOf(response.getTestAttemptedCount()));
        int intValue = response.getDocumentViewCount();
        // The video count is unboxed here, so a null count throws; onResume catches that.
        int duration = response.getVideoViewCount().intValue() + intValue;
        binding.tvDocVideoViewed.setText(String.valueOf(duration));
        binding.tvLearningTime.setVisibility(0);
        binding.tvDocVideoViewed.setVisibility(0);
        binding.tvTestAttempted.setVisibility(0);
        // The options row is shown first and may be hidden again below, so this order matters.
        binding.llOptions.setVisibility(0);
        // Null or exactly "0" shows "0m" and hides the options row; any other string, even "00",
        // is passed on with the suffix "m".
        if (response.getLearningTime() != null && !response.getLearningTime().equals("0")) {
            androidx.compose.material3.D.n(response.getLearningTime(), "m", binding.tvLearningTime);
        } else {
            binding.tvLearningTime.setText("0m");
            binding.llOptions.setVisibility(8);
        }
    }

    /**
     * Shared handler for the three counter tiles, told apart by view id: learning time opens the
     * streak screen, documents and videos open RecommendedDocActivity with "viewed" true, and
     * tests are delegated to CommonUtil with the preferences.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.llLearningTime) {
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        }
        if (view.getId() == ViewIds.llDocVideoViewed) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewed", true);
            startActivity(new Intent(this, RecommendedDocActivity.class).putExtras(bundle));
        }
        if (view.getId() == ViewIds.llTestAttempted) {
            SharedPreferences sharedPreferences = this.prefs;
            CommonUtil.Companion.openAttemptedTests(this, sharedPreferences);
        }
    }

    @Override
    @SuppressLint({"ResourceType"})
    public final void onCreate(Bundle savedInstanceState) {
        TextView textView;
        super.onCreate(savedInstanceState);
        // Runs before inflation, so activity preparation precedes setContentView.
        CommonUtil.Companion.prepareActivity(this);
        View root = getLayoutInflater().inflate(LayoutIds.activity_recommended_course, null, false);
        // Every view of the layout is looked up; the first one missing is reported by the exception below
        int id = ViewIds.appBarLayout;
        // The labeled block breaks out at the first null lookup; id is set before each lookup, so
        // after a break it still holds the id of the missing view.
        missingId:
        {
            // The app bar is only checked for presence; it is not passed to the binding.
            if ((AppBarLayout) androidx.browser.trusted.g.t(id, root) == null) {
                break missingId;
            }
            id = ViewIds.llDocVideoViewed;
            LinearLayout llDocVideoViewed = (LinearLayout) androidx.browser.trusted.g.t(id, root);
            if (llDocVideoViewed == null) {
                break missingId;
            }
            id = ViewIds.llLearningTime;
            LinearLayout llLearningTime = (LinearLayout) androidx.browser.trusted.g.t(id, root);
            if (llLearningTime == null) {
                break missingId;
            }
            id = ViewIds.llOptions;
            LinearLayout llOptions = (LinearLayout) androidx.browser.trusted.g.t(id, root);
            if (llOptions == null) {
                break missingId;
            }
            id = ViewIds.llPlaceHolder;
            View placeholderView = androidx.browser.trusted.g.t(id, root);
            if (placeholderView == null) {
                break missingId;
            }
            // Placeholder and toolbar get their own bindings; the toolbar binding is discarded,
            // and later code finds its back button and title with findViewById.
            PlaceholderBinding llPlaceHolder = PlaceholderBinding.bind(placeholderView);
            id = ViewIds.llShimmer;
            LinearLayout llShimmer = (LinearLayout) androidx.browser.trusted.g.t(id, root);
            if (llShimmer == null) {
                break missingId;
            }
            id = ViewIds.llTestAttempted;
            LinearLayout llTestAttempted = (LinearLayout) androidx.browser.trusted.g.t(id, root);
            if (llTestAttempted == null) {
                break missingId;
            }
            id = ViewIds.tabSeparator2;
            View tabSeparator2 = androidx.browser.trusted.g.t(id, root);
            if (tabSeparator2 == null) {
                break missingId;
            }
            id = ViewIds.tabs;
            TabLayout tabs = (TabLayout) androidx.browser.trusted.g.t(id, root);
            if (tabs == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            View toolbar = androidx.browser.trusted.g.t(id, root);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding.bind(toolbar);
            id = ViewIds.tvDocVideoViewed;
            TextView tvDocVideoViewed = (TextView) androidx.browser.trusted.g.t(id, root);
            if (tvDocVideoViewed == null) {
                break missingId;
            }
            id = ViewIds.tvLearningTime;
            TextView tvLearningTime = (TextView) androidx.browser.trusted.g.t(id, root);
            if (tvLearningTime == null) {
                break missingId;
            }
            id = ViewIds.tvTestAttempted;
            TextView tvTestAttempted = (TextView) androidx.browser.trusted.g.t(id, root);
            if (tvTestAttempted == null) {
                break missingId;
            }
            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(id, root);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the root is cast to RelativeLayout for the
            // binding and becomes the content view.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new ActivityRecommendedCourseBinding(rootLayout, llDocVideoViewed, llLearningTime, llOptions,
                    llPlaceHolder, llShimmer, llTestAttempted, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime,
                    tvTestAttempted, viewPager);
            setContentView(rootLayout);
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            this.courses = new ArrayList<>();
            // prefs and userCacheManager are set here, before the title, tab and category code
            // below reads them.
            this.prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            this.userCacheManager = new UserCacheManager(this);
            // Looked up on the activity after setContentView, since these toolbar views are not in
            // the binding.
            ImageView imageView = findViewById(ViewIds.ivBackButton);
            imageView.setVisibility(0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecommendedCourseActivity.this.finish();
                }
            });
            textView = findViewById(ViewIds.tvTitle);
            textView.setText(StringIds.courses);
            this.catName = this.prefs.getString("catName", "0");
            // Tab 0's title joins the category name and the courses string with a space.
            binding.tabs.getTabAt(0).setText(catName + " " + getString(StringIds.courses));
            TabLayout.Tab exploreTab = binding.tabs.getTabAt(1);
            int exploreCourses = StringIds.explore_courses;
            // The tab's resources are reached through parent, so a detached tab throws
            // IllegalArgumentException.
            View view = exploreTab.parent;
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            exploreTab.setText(view.getResources().getText(exploreCourses));
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("recommended_courses", gson.toJson(this.courses));
            FragmentManager childFragmentManager = getSupportFragmentManager();
            this.pagerAdapter = new TabPagerAdapter(childFragmentManager);
            Bundle bundleExplore = androidx.compose.ui.modifier.f.b("default_selection", "show_all_courses", false, true);
            bundleExplore.putBoolean("show_category_courses", true);
            // is_explore_api_call mirrors preference ISEXPLORE_API_CALL, false when unset.
            bundleExplore.putBoolean("is_explore_api_call", this.prefs.getBoolean("ISEXPLORE_API_CALL", false));
            Fragment recommendedFragment = new RecommendedCourseFragment();
            recommendedFragment.setArguments(bundle);
            // Fragments are added in page order, recommended at 0 and all courses at 1, matching
            // the tab indices the listeners below use.
            this.pagerAdapter.addFragment(recommendedFragment, "");
            Fragment allCoursesFragment = new AllCoursesFragment();
            allCoursesFragment.setArguments(bundleExplore);
            this.pagerAdapter.addFragment(allCoursesFragment, "");
            binding.viewPager.setAdapter(this.pagerAdapter);
            // With two pages, a limit of 1 keeps the page not shown alive, so switching back does
            // not recreate it.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setPageTransformer(false, new PagerTransformer());
            binding.llShimmer.setVisibility(8);
            // Tab position 0 maps to page 0 and any other position to page 1.
            binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        RecommendedCourseActivity.this.binding.viewPager.setCurrentItem(0);
                    } else {
                        RecommendedCourseActivity.this.binding.viewPager.setCurrentItem(1);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // The two listeners call each other but stop after one round: selecting the already
            // selected tab only reaches the empty onTabReselected, and setCurrentItem on the
            // current page fires no new selection.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The explore event is logged once per selection in onPageSelected.
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        RecommendedCourseActivity.this.binding.tabs.getTabAt(0).select();
                    } else {
                        RecommendedCourseActivity.this.binding.tabs.getTabAt(1).select();
                    }
                    RecommendedCourseActivity.this.binding.viewPager.scrollTo(0, 0);
                    // Fires each time page 1 becomes selected, including every return to it.
                    if (position == 1) {
                        RecommendedCourseActivity.this.firebaseAnalytics.logEvent("LearnScr_headerExplore_exploreAll_view", null);
                    }
                }
            });
            // Logged once per onCreate, not per resume.
            this.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_courses_view", null);
            binding.llLearningTime.setOnClickListener(this);
            binding.llDocVideoViewed.setOnClickListener(this);
            binding.llTestAttempted.setOnClickListener(this);
            binding.llPlaceHolder.placeholderButton.setOnClickListener(new PlaceholderClickListener());
            ((CardView) binding.llPlaceHolder.cvOfflineContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecommendedCourseActivity recommendedCourseActivity = RecommendedCourseActivity.this;
                    recommendedCourseActivity.startActivity(new Intent(recommendedCourseActivity, OfflineContentActivity.class));
                }
            });
            getIntent();
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "");
            // A missing or empty CAT_ARRAYLIST falls back to the user's joined categories.
            if (!this.prefs.getString("CAT_ARRAYLIST", "").isEmpty()) {
                // The TypeToken makes Gson build UserCategoriesOfInterest items rather than
                // generic maps.
                this.categories = (ArrayList) new Gson().fromJson(this.prefs.getString("CAT_ARRAYLIST", ""), new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
                }.getType());
                new Gson().toJson(this.categories);
                // Every "All Courses" entry is removed; i steps back because remove shifts later
                // items left, so [A, All Courses, All Courses, B] becomes [A, B].
                for (int i = 0; i < this.categories.size(); i++) {
                    if (this.categories.get(i).getCategoryName().equals("All Courses")) {
                        this.categories.remove(i);
                        i--;
                    }
                }
            } else if (this.userCacheManager.getUser() != null && this.userCacheManager.getUser().getCategories() != null) {
                // With no saved list, the strip shows the categories the signed-in user joined.
                this.categories = this.userCacheManager.getUser().getCategories();
            }
            // Each animator is a separate instance bound to one counter view; loading does not
            // start them.
            this.learningTimeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_downto_up);
            this.docVideoAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_downto_up);
            this.testAttemptedAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_downto_up);
            this.learningTimeAnimator.setTarget(binding.tvLearningTime);
            this.docVideoAnimator.setTarget(binding.tvDocVideoViewed);
            this.testAttemptedAnimator.setTarget(binding.tvTestAttempted);
            return;
        }
        // Reached only through a break; the missing id is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Both steps are wrapped separately, so a bad cache entry does not stop the network request
     * and neither failure stops the resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // With no saved "GetUserAnalyticsCounts", Gson parses the empty string to null and
            // nothing is shown; malformed JSON throws and is ignored.
            AnalyticCountResponse analyticsCountsResponse = (AnalyticCountResponse) new Gson().fromJson(this.prefs.getString("GetUserAnalyticsCounts", ""), new TypeToken<AnalyticCountResponse>() {
            }.getType());
            if (analyticsCountsResponse != null) {
                showAnalyticsCounts(analyticsCountsResponse);
            }
        } catch (Exception ignored) {
        }
        try {
            fetchAnalyticsCounts();
        } catch (Exception ignored) {
        }
    }

    /**
     * Offline it returns silently, leaving whatever onResume showed from the cache.
     */
    public final void fetchAnalyticsCounts() {
        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            return;
        }
        CommonParams.Builder builderPutParam = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        CommonParams params = androidx.compose.foundation.layout.F.b(this.userCacheManager, builderPutParam, "token", builderPutParam);
        // The params go to the API as a map through getParams and to AnalyticsCountsCallback in
        // their string form.
        RestClient.getApiService().getUserAnalyticsCounts(params.getParams()).enqueue(new AnalyticsCountsCallback(this, this, params.toString()));
    }
}
