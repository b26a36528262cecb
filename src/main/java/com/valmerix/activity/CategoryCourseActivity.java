/*
 * Shows a paged list of courses for one category and lets the user switch to another category.
 * onCreate reads catId and catName from the intent and restores the user's categories from the
 * JSON stored in default preferences under CAT_ARRAYLIST. It offers up to two of those categories
 * as filter chips, then calls onCategoryClick with the starting name. onCategoryClick resets
 * paging and the lists and calls loadCourses, which keeps only one page request out at a time.
 * Each answer appends to courses and rows, which stay index-aligned so a tapped row maps to its
 * course.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Courses of one category (extras catId, catName), ten a page from
 * getCategoriesCoursesList_Pagination. The two filters switch to another of the user's categories;
 * a tapped course opens its details.
 */
public class CategoryCourseActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public String catId;
    public String catName;
    /**
     * The next page to request. It starts at 1 and advances only when the server reports that more
     * pages exist.
     */
    public int pageNumber = 1;
    public boolean hasMore;
    /**
     * True while a page request is out. loadCourses returns at once while it is set, so repeated
     * taps on load more send no second request.
     */
    public boolean loading;
    public final ArrayList<Course> courses = new ArrayList<>();
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();
    public TextRowAdapter adapter;
    /**
     * The request in flight, kept so a category switch can dispose of it before starting over.
     */
    private Disposable request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        catId = getIntent().getStringExtra("catId");
        catName = getIntent().getStringExtra("catName");
        binding.backButton.setOnClickListener(v -> finish());
        // A row position indexes courses directly, because rows and courses are filled in the same
        // loop.
        adapter = new TextRowAdapter(rows, (position, view) -> {
            if (position > -1 && position < courses.size()) {
                analytics.logEvent("CategoryCourses_course_click", null);
                CommonUtil.Companion.openCourseDetailsFromCourseId(this, courses.get(position).getCourseId());
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.loadMoreView.setOnClickListener(v -> loadCourses());
        // The preference is parsed with Gson only when it holds a non-empty string. Otherwise
        // categories stays empty and no filter chips appear.
        String cached = prefs.getString("CAT_ARRAYLIST", "");
        if (!TextUtils.isEmpty(cached)) {
            categories = new Gson().fromJson(cached, new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
            }.getType());
        }
        showCategoryFilters();
        // The first load goes through onCategoryClick, so the title, chip selection and paging are
        // set up the same way as for a later switch.
        onCategoryClick(catName);
    }

    /** The first two other categories of the user are offered as filters. */
    private void showCategoryFilters() {
        ArrayList<String> names = new ArrayList<>();
        for (CourseDictionary.UserCategoriesOfInterest category : categories) {
            // Blank names and the "All Courses" entry are skipped, so categories A, All Courses, B
            // give chips reading A and B.
            if (!TextUtils.isEmpty(category.getCategoryName()) && !"All Courses".equals(category.getCategoryName())) {
                names.add(category.getCategoryName());
            }
        }
        // With fewer than two usable names, the filter row is left as it is and the chips get no
        // text or listeners.
        if (names.size() < 2) {
            return;
        }
        binding.filterRow.setVisibility(View.VISIBLE);
        binding.freeFilter.setText(names.get(0));
        binding.paidFilter.setText(names.get(1));
        binding.freeFilter.setOnClickListener(v -> onCategoryClick(names.get(0)));
        binding.paidFilter.setOnClickListener(v -> onCategoryClick(names.get(1)));
    }

    /** Shows the courses of the named category of the user, from the first page. */
    public void onCategoryClick(String category) {
        // The last item whose name matches wins, so duplicate names pick the later id. A null or
        // unknown name keeps the current catId.
        for (CourseDictionary.UserCategoriesOfInterest item : categories) {
            if (category != null && category.equals(item.getCategoryName())) {
                catId = item.getCategoryId();
            }
        }
        if (category != null) {
            catName = category;
        }
        binding.titleText.setText(catName);
        // A chip is selected only when its text equals the current name, so a name outside the two
        // chips selects neither.
        binding.freeFilter.setSelected(catName != null && catName.contentEquals(binding.freeFilter.getText()));
        binding.paidFilter.setSelected(catName != null && catName.contentEquals(binding.paidFilter.getText()));
        // The pending request is disposed and loading is cleared so the new category's first page
        // can start. Without this, loadCourses would return at once while an older request was
        // still out.
        if (request != null) {
            request.dispose();
        }
        loading = false;
        pageNumber = 1;
        courses.clear();
        rows.clear();
        adapter.notifyDataSetChanged();
        loadCourses();
    }

    public void loadCourses() {
        if (loading) {
            return;
        }
        loading = true;
        binding.showLoading(true);
        binding.loadMoreView.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // A null catId is sent as an empty string rather than left out.
        builder.add(catId == null ? "" : catId, "CategoryIds");
        builder.add(pageNumber, "pageNumber");
        CommonParams params = new CommonParams(builder);
        RestClient.getRxApi().getCategoriesCoursesList_Pagination(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored here so that onCategoryClick can cancel this
                        // request.
                        request = d;
                    }

                    @Override
                    public void onNext(CoursesResponse response) {
                        loading = false;
                        binding.showLoading(false);
                        if (response != null && response.getCourses() != null) {
                            for (Course course : response.getCourses()) {
                                courses.add(course);
                                rows.add(new TextRowAdapter.Row(course.getTitle(), course.getSubtitle(), course));
                            }
                        }
                        // When hasMore is true, the page number advances and load more is shown.
                        // When it is false, pageNumber stays where it is and load more stays
                        // hidden.
                        hasMore = response != null && response.hasMore();
                        if (hasMore) {
                            pageNumber++;
                        }
                        adapter.notifyDataSetChanged();
                        binding.loadMoreView.setVisibility(hasMore ? View.VISIBLE : View.GONE);
                        // The empty message appears only when no course has loaded at all, and
                        // this also holds after later pages.
                        binding.showEmpty(courses.isEmpty(), "No courses in this category yet.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing loading lets another attempt start. Courses already shown stay
                        // in place, and load more stays hidden because it was hidden when the
                        // request began.
                        loading = false;
                        binding.showLoading(false);
                        binding.showEmpty(courses.isEmpty(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Ties a category chip to this screen; ClickHandler (kind 2) calls onCategoryClick through it. */
    public static final class CategoryCourseCallback {
        public final CategoryCourseActivity activity;

        public CategoryCourseCallback(CategoryCourseActivity activity) {
            this.activity = activity;
        }
    }
}
