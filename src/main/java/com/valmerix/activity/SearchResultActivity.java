/*
 * Builds a tabbed results screen from the intent extras. It reads the query (falling back to
 * "question") and a source URL, and flattens the explore categories cached in preferences into one
 * list. withQuery packs all three into the arguments of each of the three tab fragments. When the
 * screen is opened with isFromQuestion, the toolbar action calls postQuestion with the whole
 * extras bundle. On success, postQuestion sends that same bundle back to the caller with
 * RESULT_OK.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.AiResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchCourseFragment;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The results of a search ("query", or "question" from the ask-a-doubt screen) in three tabs:
 * courses and everything (SearchCourseFragment), docs and videos (SearchContentFragment) and tests
 * (SearchTestFragment), each given the query, the source and the category filters (the explore
 * categories the search screen keeps) as arguments. Opened for a question (isFromQuestion), its
 * toolbar action posts the question as its case (caseAskQ) asks and answers RESULT_OK.
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * Stays empty when neither "query" nor "question" is present, and the title then reads
     * "Search".
     */
    public String query = "";
    public String sourceUrl = "";
    public ViewPager viewPager;
    public TabLayout tabs;
    public TabPagerAdapter pagerAdapter;
    public FirebaseAnalytics analytics;
    /**
     * The categories of every explore group, in group order; filled before the fragments are
     * built, because withQuery hands this list to each of them.
     */
    public final ArrayList<Category> categoryFilterList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_tabbed_pager, null, false);
        setContentView(root);
        analytics = FirebaseAnalytics.getInstance(this);
        // A missing extras bundle is replaced by an empty one, so every lookup below falls back to
        // its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // "query" wins over "question"; extras holding only question "What is X?" give query "What
        // is X?".
        query = extras.getString("query", extras.getString("question", ""));
        sourceUrl = extras.getString("sourceUrl", "");
        ((TextView) root.findViewById(R.id.tvTitle)).setText(TextUtils.isEmpty(query) ? "Search" : query);
        root.findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        if (extras.getBoolean("isFromQuestion")) {
            TextView post = root.findViewById(R.id.tvAction);
            // Only caseAskQ 3 gets the demand label; any other value, including a missing one read
            // as 0, gets the post label.
            post.setText(extras.getInt("caseAskQ") == 3 ? R.string.raise_a_demand : R.string.post_question);
            post.setVisibility(View.VISIBLE);
            // The whole extras bundle is posted, so catId, DemandType, courseId and conId must
            // come in with this same intent.
            post.setOnClickListener(v -> postQuestion(this, extras));
        }
        analytics.logEvent("SearchResult_view", null);
        // The "{}" default makes Gson return an object with null groups when nothing was cached,
        // and the loop below handles null groups.
        CategoryResponse explore = new Gson().fromJson(androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .getString("EXPLORESCREENCATEGORY_RESPONSE", "{}"), CategoryResponse.class);
        for (CategoryGroup group : explore.getGroups() == null ? new ArrayList<CategoryGroup>() : explore.getGroups()) {
            if (group.getCategories() != null) {
                categoryFilterList.addAll(group.getCategories());
            }
        }

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(withQuery(new SearchCourseFragment()), "All");
        pagerAdapter.addFragment(withQuery(new SearchContentFragment()), "Docs & Videos");
        pagerAdapter.addFragment(withQuery(new SearchTestFragment()), "Tests");
        viewPager = root.findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three tabs no page is torn
        // down while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setVisibility(View.VISIBLE);
        tabs = root.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        tabs.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after query, sourceUrl and categoryFilterList are set in onCreate, since it reads
     * them into a fresh Bundle for each fragment.
     */
    public final Fragment withQuery(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putString("sourceUrl", sourceUrl);
        args.putParcelableArrayList("categoryFilterList", categoryFilterList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts a question to the forum: caseAskQ is its forum type (1 the ask screen's question, in
     * the picked category catId if any; 3 a demand of DemandType for courseId; 4 a question on the
     * content conId). On success the screen answers RESULT_OK with the question and closes.
     */
    public static void postQuestion(Activity activity, Bundle question) {
        // Every parameter is sent whatever the case. Absent extras go as their defaults: empty
        // strings, 0 for forumType and DemandType, and 0 for conId.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // The post text is chosen as the title is: "query" first, then "question".
        builder.add(question.getString("query", question.getString("question", "")), "Post");
        builder.add(question.getInt("caseAskQ"), "forumType");
        builder.add(question.getString("catId", ""), "ChatForumCategoryId");
        builder.add(question.getString("catName", ""), "Tags");
        builder.add(question.getInt("DemandType"), "DemandType");
        builder.add(question.getString("courseId", ""), "CourseId");
        builder.add(question.getLong("conId"), "ContentId");
        CommonParams params = new CommonParams(builder);
        // Only success is overridden, so a failed post is left to ResponseResolver's own handling
        // and the screen stays open.
        RestClient.getApiServiceWithTimeout(180).forumPostAi(params.getMap()).enqueue(new ResponseResolver<AiResponse>(activity, true, "SaveForumPost", params.toString()) {
            @Override
            public void success(AiResponse response) {
                Toast.makeText(activity, R.string.question_posted, Toast.LENGTH_SHORT).show();
                // Because postQuestion is static and takes any Activity, the activity passed in is
                // the one that answers RESULT_OK with the extras it sent and then closes.
                activity.setResult(RESULT_OK, new Intent().putExtras(question));
                activity.finish();
            }
        });
    }
}
