/*
 * Builds a screen with three tabs (upvotes, answers, questions) backed by a ViewPager under a
 * toolbar with a back button and title. onCreate first checks each required view id in a fixed
 * order and throws with the first missing id's resource name. Only then does it set the content
 * and a first-visit flag, read the launch extra, and wire the pager to the tab layout. It then
 * gives every tab a custom text view with side margins, logs an analytics event per selected page,
 * and picks fixed or scrollable tab mode from the tabs' measured width.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.CongratulationsBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.fragment.MyAnswersFragment;
import com.valmerix.fragment.MyQuestionsFragment;
import com.valmerix.fragment.MyUpvotesFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.DpUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyActivity extends BaseActivity{
    public CongratulationsBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Comes from the launching intent's extra and decides whether page 0 is selected again after
     * setup.
     */
    public boolean isFromLevelActivity;
    public SharedPreferences preferences;
    /**
     * Reference to this screen, set in onCreate before the first-visit call that takes it.
     */
    public MyActivity activity;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        View root = getLayoutInflater().inflate(LayoutIds.activity_my, null, false);
        // every required view must exist, otherwise the id of the missing one is reported
        int id;
        // A break jumps past the block with id still holding the failing view's id; the success
        // path leaves through the return at the end of the block instead.
        missingId:
        {
            id = ViewIds.appBarLayout;
            // The app bar is only checked for presence; no reference to it is kept.
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.llPlaceHolder;
            View placeholder = g.t(id, root);
            if (placeholder == null) break missingId;
            PlaceholderRetryBinding.bind(placeholder);
            id = ViewIds.tabSeparator2;
            View tabSeparator = g.t(id, root);
            if (tabSeparator == null) break missingId;
            id = ViewIds.tabs;
            CustomTabLayout tabs = (CustomTabLayout) g.t(id, root);
            if (tabs == null) break missingId;
            id = ViewIds.toolbar;
            View toolbar = g.t(id, root);
            if (toolbar == null) break missingId;
            ToolbarBinding.bind(toolbar);
            id = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) g.t(id, root);
            if (viewPager == null) break missingId;
            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new CongratulationsBinding(rootLayout, tabSeparator, tabs, viewPager);
            setContentView(rootLayout);
            activity=this;
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            analytics = FirebaseAnalytics.getInstance(this);
            // The default false makes a fresh preference store enter this branch, so onFirstVisit
            // runs while the stored flag is still false or missing.
            if (!preferences.getBoolean("asner_this_question", false)) {
                androidx.compose.ui.modifier.f.h(preferences, "asner_this_question", true);
                CommonUtil.Companion.onFirstVisit(activity);
            }

            if (getIntent() != null) {
                // Defaults to false when the extra is absent, and stays false when there is no
                // intent.
                isFromLevelActivity = getIntent().getBooleanExtra("isFromLevelActivity", false);
            }
            ImageView ivBack = findViewById(ViewIds.ivBackButton);
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            TextView tvTitle = findViewById(ViewIds.tvTitle);
            tvTitle.setText(StringIds.my_activity);

            TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager());
            // The order of these calls fixes the page positions 0, 1 and 2, which the
            // onPageSelected switch below relies on.
            mAdapter.addFragment(new MyUpvotesFragment(), "My Upvotes");
            mAdapter.addFragment(new MyAnswersFragment(), "My Answers");
            mAdapter.addFragment(new MyQuestionsFragment(), "My Questions");
            // binding.firstView is the CustomTabLayout and binding.lastView is the ViewPager
            // (the binding's variant-1 constructor); the rest of the method relies on this
            // mapping.
            CustomTabLayout tabLayout = ((CustomTabLayout) binding.firstView);
            ((ViewPager) binding.lastView).setAdapter(mAdapter);
            ((ViewPager) binding.lastView).setOffscreenPageLimit(3);
            ((ViewPager) binding.lastView).setCurrentItem(0);
            ((ViewPager) binding.lastView).setPageTransformer(false, new AnimatedPageTransformer());
            ((CustomTabLayout) binding.firstView).setupWithViewPager(((ViewPager) binding.lastView));
            ((ViewPager) binding.lastView).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(final int state) {

                }

                @Override
                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(final int position) {
                    // Only positions 0 to 2 log an event; any other position logs nothing.
                    switch (position) {
                        case 0:
                            analytics.logEvent("Discuss_HeaderMyActivity_myUpvotes", null);
                            break;
                        case 1:
                            analytics.logEvent("Discuss_HeaderMyActivity_myAnswer",null);
                            break;
                        case 2:
                            analytics.logEvent("Discuss_HeaderMyActivity_myQues",null);
                            break;

                    }
                }
            });
            PagerAdapter adapter = ((ViewPager) binding.lastView).getAdapter();
            if (adapter != null) {
                for (int i = 0; i < ((CustomTabLayout) binding.firstView).getTabCount(); i++) {
                    TabLayout.Tab tab = ((CustomTabLayout) binding.firstView).getTabAt(i);
                    if (tab != null) {
                        // The custom tab layout's root must be a TextView for this cast to hold;
                        // each tab gets its own inflated copy carrying the adapter's page title.
                        TextView text = (TextView) LayoutInflater.from(this).inflate(LayoutIds.custom_tab_textview ,null);
                        text.setText(adapter.getPageTitle(i));
                        tab.setCustomView(text);
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            View parent = (View) customView.getParent();
                            // The tab view holding the custom view must use MarginLayoutParams, or
                            // this cast fails; 5 dp is converted to pixels on each side.
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                            params.leftMargin = DpUtil.dpToPx(this, 5);
                            params.rightMargin = DpUtil.dpToPx(this, 5);
                            parent.setLayoutParams(params);
                        }
                    }
                }
            }
            int totalTabsWidth = 0;
            // The tab layout's first child is taken as the strip holding one view per tab.
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int tabIndex = 0; tabIndex < tabStrip.getChildCount(); tabIndex++) {
                View tabView = tabStrip.getChildAt(tabIndex);
                // measure(0, 0) passes an unspecified spec, so each tab reports its natural width;
                // for example, tabs of 300, 320 and 340 px add up to 960 px.
                tabView.measure(0, 0);
                totalTabsWidth += tabView.getMeasuredWidth();
            }
            // With the 960 px example, a 1080 px wide screen gets fixed tabs that share the width,
            // while a 900 px screen gets scrollable tabs.
            if (totalTabsWidth <= getApplicationContext().getResources().getDisplayMetrics().widthPixels) {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // When launched with isFromLevelActivity true, the first page (My Upvotes) is selected
            // again after the tab setup.
            if(isFromLevelActivity){
                ((ViewPager) binding.lastView).setCurrentItem(0);
            }
            return;
        }
        // The resource name of the unmatched id makes the exception name the missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
}
