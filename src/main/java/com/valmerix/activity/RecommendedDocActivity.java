/*
 * Loads the enrolled courses when the activity is created, keeps them as JSON plus a category
 * list, then builds a four-tab pager and picks the starting tab from the extras. A failed load
 * shows the error message, and no tabs are set up. Every plan request, whether from the title or
 * from the wrapper methods, ends in openPlans, which passes the server's answer to
 * SubscriptionDetailsResolver.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.fragment.ContentListFragment;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.leaderboardgroupchat.SavedListFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Docs and videos: all the docs of the enrolled courses (AllDocsOfCourses), the viewed and the
 * saved ones, and the recommended ones. The enrolled courses and categories are loaded first and
 * shared with the tabs (enrolledCoursesJson, categoriesOfInterest; each category is also a plan
 * "package"). "viewed" or "recommended" extras open that tab. The test screens that host the
 * same fragments (RecommendedTestActivity, UnAttemptedTestActivity) build on this one.
 */
public class RecommendedDocActivity extends BaseActivity {

    /** Views of activity_tabbed_pager used here. */
    public static final class Views {
        public final ViewPager viewPager;
        public final TabLayout tabs;
        public final ProgressBar progressBar;
        public final TextView tvMessage;

        /**
         * Each view is looked up once from the inflated root; an id the layout lacks leaves that
         * field null.
         */
        Views(View root) {
            viewPager = root.findViewById(R.id.viewPager);
            tabs = root.findViewById(R.id.tabs);
            progressBar = root.findViewById(R.id.progressBar);
            tvMessage = root.findViewById(R.id.tvMessage);
        }
    }

    /**
     * These indexes must match the order of the addFragment calls in setupTabs; of the four, only
     * TAB_VIEWED and TAB_RECOMMENDED are read here.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_VIEWED = 1;
    public static final int TAB_SAVED = 2;
    public static final int TAB_RECOMMENDED = 3;

    public Views binding;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest = new ArrayList<>();
    /**
     * packages is the same list object as categoriesOfInterest, not a copy, so a refill shows
     * through both; reassigning either field would break that link.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> packages = categoriesOfInterest;
    /**
     * Starts as an empty JSON array, so readers get valid JSON before the load; success replaces
     * it whole.
     */
    public String enrolledCoursesJson = "[]";
    /**
     * Raw recommendedContent extra, which is null when the extra is absent.
     */
    public String recommendedContentJson;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and then set as the content; binding must be built
        // before any view is used.
        View root = getLayoutInflater().inflate(R.layout.activity_tabbed_pager, null, false);
        setContentView(root);
        binding = new Views(root);
        ((TextView) root.findViewById(R.id.tvTitle)).setText("Docs & Videos");
        root.findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        root.findViewById(R.id.tvTitle).setOnClickListener(new MultiActionClickListener(this, 4));
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        recommendedContentJson = getIntent().getStringExtra("recommendedContent");
        // setupTabs runs only from the success callback, so when this request fails the pager
        // never gets an adapter.
        loadEnrolledCourses();
    }

    public final void loadEnrolledCourses() {
        binding.progressBar.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.add takes the value first and the key second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "UserId");
        builder.add(1, "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<CourseDictionary>(this, "GetEnrolledCourses", params.toString()) {
            @Override
            public void success(CourseDictionary dictionary) {
                binding.progressBar.setVisibility(View.GONE);
                // A null course list is serialised as an empty list, so the field holds "[]" and
                // never "null".
                enrolledCoursesJson = new Gson().toJson(dictionary.getCourses() == null ? new ArrayList<>() : dictionary.getCourses());
                // The list is cleared and refilled in place so that the aliased packages list sees
                // the new categories, and a repeated success cannot add duplicates.
                categoriesOfInterest.clear();
                if (dictionary.getUserCategoriesOfInterest() != null) {
                    categoriesOfInterest.addAll(dictionary.getUserCategoriesOfInterest());
                }
                // Both shared fields are set before any tab fragment is created.
                setupTabs();
            }

            @Override
            public void onError(APIError error) {
                binding.progressBar.setVisibility(View.GONE);
                // The message replaces the tabs, and nothing retries the request.
                binding.tvMessage.setText(error.getMessage());
                binding.tvMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Shows the tabs once the enrolled courses and categories are in; the test screens built on
     * this one show their own. */
    public void setupTabs() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        AllDocsOfCourses allDocs = new AllDocsOfCourses();
        // Scrolling the docs down hides the tabs, scrolling up shows them again.
        allDocs.setListener(state -> binding.tabs.setVisibility(state ? View.VISIBLE : View.GONE));
        pagerAdapter.addFragment(allDocs, "All");
        ContentListFragment viewed = new ContentListFragment();
        Bundle viewedArgs = new Bundle();
        viewedArgs.putInt("contentType", 0);
        viewed.setArguments(viewedArgs);
        pagerAdapter.addFragment(viewed, "Viewed");
        pagerAdapter.addFragment(new SavedListFragment(), "Saved");
        pagerAdapter.addFragment(new RecommendedDocFragment(), "Recommended");
        binding.viewPager.setAdapter(pagerAdapter);
        // With four tabs, an offscreen limit of 3 keeps every created tab alive from any position,
        // so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setVisibility(View.VISIBLE);
        // The tab titles come from the adapter, so this call has to come after setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setVisibility(View.VISIBLE);
        // When both extras are true, viewed wins; with neither, the pager stays on TAB_ALL.
        if (getIntent().getBooleanExtra("viewed", false)) {
            binding.viewPager.setCurrentItem(TAB_VIEWED);
        } else if (getIntent().getBooleanExtra("recommended", false)) {
            binding.viewPager.setCurrentItem(TAB_RECOMMENDED);
        }
    }

    /** The title bar tap: the plans of the user's first category. */
    public final void handleClick() {
        // With no categories loaded, or none for the user, the tap does nothing; otherwise only
        // the first category is used, with its id turned into a string.
        if (!categoriesOfInterest.isEmpty()) {
            CourseDictionary.UserCategoriesOfInterest category = categoriesOfInterest.get(0);
            openPlans(category.getCategoryName(), String.valueOf(category.getCategoryId()));
        }
    }

    /**
     * Forwards unchanged to openPlans.
     */
    public final void showPlans(String categoryName, String categoryId) {
        openPlans(categoryName, categoryId);
    }

    /**
     * A package here is a category, so the name and id go straight to openPlans.
     */
    public final void openPlan(String packageName, String packageId) {
        openPlans(packageName, packageId);
    }

    /**
     * Asks the server for the category's plan; SubscriptionDetailsResolver then opens the plans
     * with its bundle.
     */
    public final void openPlans(String categoryName, String categoryId) {
        // Every caller, whichever wrapper it came through, logs this same header event.
        analytics.logEvent("LearnScr_headerDocVid_viewPlan", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // bundleid and course are sent empty; only the category id and name select the plan.
        builder.add("", "bundleid");
        builder.add("", "course");
        builder.add(categoryId, "catid");
        builder.add(categoryName, "catname");
        CommonParams params = new CommonParams(builder);
        // The resolver gets this activity both as its context and as its target, plus the category
        // id and name, so it can open the plans.
        RestClient.getApiService().getSubscriptionDetails(params.getMap())
                .enqueue(new SubscriptionDetailsResolver(this, this, params.toString(), categoryId, categoryName));
    }
}
