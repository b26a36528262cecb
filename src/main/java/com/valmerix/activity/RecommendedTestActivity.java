/*
 * Sets up a four-page tests screen. onCreate wires the title bar, reads the "courseId" extra and
 * reuses or creates the recommended fragment. setupTabs then attaches the pager, the tab strip and
 * a page listener that shows the filter action only on the analysis page. onActionClick builds a
 * popup from TIME_FILTERS and the categories in enrolledCourses, and writes the user's pick into
 * one of the two filter LiveData fields for observers to read. loadRecommendedTests stores new
 * course and test ids, reloads the recommended fragment when it is attached, and moves to its
 * page. Back first returns to the analysis page before it leaves the screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmerix.R;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.fragment.AttemptedTestsFragment;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.ui.AnalysisFragNewKot;

/**
 * Tests: the analysis of the user's attempts, the unattempted and attempted tests of the enrolled
 * courses, and the recommended tests. The analysis tab listens to the filters picked from the
 * title bar here (positionFilterTime: 0 all time, 1 today, 2 the last 7 days, 3 the last 30
 * days; positionFilterCategory: 0 all exams, then each enrolled category), and hands back the
 * enrolled courses (enrolledCourses) those filters offer. The tabs open once the enrolled courses
 * and categories, which the test tabs share, are loaded (RecommendedDocActivity).
 */
public class RecommendedTestActivity extends RecommendedDocActivity {

    /** A category picked in the analysis filter; position 0 is "All exams". */
    public static final class CategoryFilter {
        /**
         * Popup position: 0 for "All exams", otherwise the category's index in
         * getUserCategoriesOfInterest plus one.
         */
        private final int position;
        /**
         * 0 when position is 0; otherwise the id of the category at list index position - 1.
         */
        private final int id;
        private final String name;

        public CategoryFilter(int position, int id, String name) {
            this.position = position;
            this.id = id;
            this.name = name;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Autoboxes the int field, so the result is never null.
         */
        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The index of each label is also its menu item id and the value posted to positionFilterTime,
     * so this order must match the 0..3 meanings read by the analysis tab.
     */
    public static final String[] TIME_FILTERS = {"All time", "Today", "Last 7 days", "Last 30 days"};
    /**
     * Page indices used by the adapter's switch. Page 2 is attempted tests, and page 1 falls to
     * the default branch (unattempted).
     */
    public static final int TAB_ANALYSIS = 0;
    public static final int TAB_RECOMMENDED = 3;

    public ViewPager2 viewPager;
    public TabLayout tabs;
    public TextView tvAction;
    /**
     * Set on the main thread with setValue from the popup; observers get the time index 0..3.
     */
    public final MutableLiveData<Integer> positionFilterTime = new MutableLiveData<>();
    public final MutableLiveData<CategoryFilter> positionFilterCategory = new MutableLiveData<>();
    /**
     * Its categories fill the popup; while it is null, only the time filters and "All exams" are
     * offered.
     */
    public final MutableLiveData<CourseDictionary> enrolledCourses = new MutableLiveData<>();
    /**
     * Overwritten by loadRecommendedTests; it starts as the intent's course id, or "".
     */
    public String mCourseId = "";
    public String mTestId = "";
    /**
     * A copy of the intent's course id taken at creation; loadRecommendedTests does not change it.
     */
    public String courseId = "";
    public int pageNumber = 1;
    /**
     * Kept pointing at the fragment the pager actually shows, so loadRecommendedTests can call it.
     */
    public RecommendedTestFragment recommendedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvTitle)).setText("Tests");
        // Removes any click handler from the title so it is plain text on this screen.
        findViewById(R.id.tvTitle).setOnClickListener(null);
        findViewById(R.id.ivBackButton).setOnClickListener(new ActionClickListener(this, 3));
        tvAction = findViewById(R.id.tvAction);
        tvAction.setText("Filter");
        tvAction.setOnClickListener(new DispatchClickListener(this, 1));
        // A missing extra becomes "" so later string use never meets null.
        mCourseId = getIntent().getStringExtra("courseId") == null ? "" : getIntent().getStringExtra("courseId");
        courseId = mCourseId;
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. After the activity is recreated, "f3" is the restored recommended page.
        // Without this lookup the field would hold a new, unattached fragment.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + TAB_RECOMMENDED);
        recommendedFragment = restored instanceof RecommendedTestFragment
                ? (RecommendedTestFragment) restored : new RecommendedTestFragment();
        viewPager = findViewById(R.id.viewPager2);
        tabs = findViewById(R.id.tabs);
    }

    @Override
    public void setupTabs() {
        viewPager.setVisibility(View.VISIBLE);
        // Pages are created lazily by position; FragmentStateAdapter saves and restores their
        // state.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case TAB_ANALYSIS: {
                        Fragment analysis = new AnalysisFragNewKot();
                        Bundle args = new Bundle();
                        args.putBoolean("IS_NOT_SHOW_TOP", true);
                        analysis.setArguments(args);
                        return analysis;
                    }
                    case TAB_RECOMMENDED:
                        // Reassigns the field each time the pager builds this page, so later
                        // reload calls reach the live instance.
                        recommendedFragment = new RecommendedTestFragment();
                        return recommendedFragment;
                    case 2:
                        return new AttemptedTestsFragment();
                    default:
                        // Sets the static sourceScreen before creating the fragment, so the
                        // fragment can read it.
                        UnAttemptedTestFragment.sourceScreen = "TESTACTIVITY";
                        return new UnAttemptedTestFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must cover positions 0..3 that the switch above handles.
                return 4;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The "Filter" action only applies to the analysis page, so it is hidden on the
                // other three.
                tvAction.setVisibility(position == TAB_ANALYSIS ? View.VISIBLE : View.GONE);
            }
        });
        tabs.setVisibility(View.VISIBLE);
        // attach() links tab taps to pager scrolling and back; the tab titles come from the
        // strategy passed in.
        new TabLayoutMediator(tabs, viewPager, new CallbackDispatcher(this, 0)).attach();
        // A "recommended" extra of true opens directly on page 3 without the scroll animation.
        if (getIntent().getBooleanExtra("recommended", false)) {
            viewPager.setCurrentItem(TAB_RECOMMENDED, false);
        }
    }

    /** The title bar's filter on the analysis tab: a period or one enrolled category. */
    public final void onActionClick() {
        analytics.logEvent("TestsScr_analysis_filter_click", null);
        PopupMenu menu = new PopupMenu(this, tvAction);
        for (int i = 0; i < TIME_FILTERS.length; i++) {
            // Group 0, ids 0..3: the item id is the time filter index itself.
            menu.getMenu().add(0, i, i, TIME_FILTERS[i]);
        }
        // Group 1 ids start at 100; subtracting 100 gives the CategoryFilter position. For
        // example, the third category gets id 103, position 3 and list index 2.
        menu.getMenu().add(1, 100, 100, "All exams");
        CourseDictionary dictionary = enrolledCourses.getValue();
        if (dictionary != null && dictionary.getUserCategoriesOfInterest() != null) {
            int position = 1;
            for (CourseDictionary.UserCategoriesOfInterest category : dictionary.getUserCategoriesOfInterest()) {
                menu.getMenu().add(1, 100 + position, 100 + position, category.getName());
                position++;
            }
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getGroupId() == 0) {
                // The item id is the TIME_FILTERS index, e.g. "Last 7 days" posts 2.
                positionFilterTime.setValue(item.getItemId());
            } else {
                // Undoes the +100 offset; "All exams" gives 0 and keeps id 0.
                int position = item.getItemId() - 100;
                int id = 0;
                if (position > 0) {
                    // Position 1 maps to list index 0, matching the order in which the menu was
                    // filled.
                    id = enrolledCourses.getValue().getUserCategoriesOfInterest().get(position - 1).getId();
                }
                positionFilterCategory.setValue(new CategoryFilter(position, id, item.getTitle().toString()));
            }
            return true;
        });
        menu.show();
    }

    /** Reloads the recommended tests (for the given course and test) and shows them. */
    public final void loadRecommendedTests(String courseId, String testId) {
        // Stored before the reload so the recommended fragment sees the new course and test.
        mCourseId = courseId;
        mTestId = testId;
        // Reloads only an attached fragment. When the fragment is not attached, only the ids are
        // stored, and the page change below lets the pager create it.
        if (recommendedFragment.isAdded()) {
            recommendedFragment.loadRecommendations();
            recommendedFragment.loadOldRecommendations();
        }
        viewPager.setCurrentItem(TAB_RECOMMENDED);
    }

    @Override
    public void onBackPressed() {
        // From any other page, back goes to the analysis page; only from the analysis page does it
        // leave the screen.
        if (viewPager.getCurrentItem() != TAB_ANALYSIS) {
            viewPager.setCurrentItem(TAB_ANALYSIS);
        } else {
            super.onBackPressed();
        }
    }
}
