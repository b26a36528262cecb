/*
 * Drives course picking across three levels held in separate lists: categories fills the grid,
 * subCategories fills the list under it, and CourseAdapter shows the courses of the chosen
 * sub-category. The categories arrive from the view model's offline data through
 * ExploreCategoryObserver, or from fetchExploreCategories when the user taps retry.
 * loadSubCategories and selectSubCategory then step down a level, and loadCourses pages through
 * the courses using pageIndex, isLoading and isLastPage, which it shares with the scroll listener.
 * Join sends the add/remove category call, and then CourseJoinObserver receives the enrolled
 * courses. Failures of the category, sub-category, join and enrolled-course calls all end in
 * showError.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ActivityJoinNewCourseBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course selection after sign-up (and when adding an exam later): the exam categories as a grid;
 * a category shows its sub-categories, a sub-category its courses; Join adds the sub-category to
 * the user's categories (replacing the ones the caller removed), stores the enrolled courses and
 * opens home.
 */
public class JoinNewCourseActivity extends BaseActivity {

    /** Counts the screens opened, read by the learn-tab refresh. */
    public static int initTrigger;

    /**
     * All of these are assigned in onCreate and used from then on.
     */
    public ActivityJoinNewCourseBinding binding;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public DiscussTabViewModel viewModel;

    /**
     * allCategories keeps every category from the last answer, while categories is what the grid
     * shows; loadSubCategories replaces categories with a single entry and leaves allCategories as
     * it was.
     */
    public final ArrayList<Category> allCategories = new ArrayList<>();
    public final ArrayList<Category> categories = new ArrayList<>();
    /**
     * Backs the sub-category list; loadSubCategories adds each answer to it.
     */
    public final ArrayList<Category> subCategories = new ArrayList<>();
    public final ArrayList<Course> courseList = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public CourseAdapter courseAdapter;

    /**
     * pageIndex is the zero-based page that loadCourses asks for; isLoading stops the scroll
     * listener from requesting while it is set, and isLastPage stops it altogether.
     */
    public String selectedCategoryName = "";
    /**
     * Stays null until a sub-category is tapped; the scroll listener checks it, and both
     * loadCourses and the join read its id.
     */
    public Category selectedSubCategory;
    public int pageIndex;
    public boolean isLoading;
    public boolean isLastPage;
    /**
     * Both flags default to false when the caller sends no extra.
     */
    public boolean isFromSignup;
    public boolean isFromLeaveActivity;
    public String clickedLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, including the recreation that follows a configuration
        // change.
        initTrigger++;
        binding = ActivityJoinNewCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // preferences and sharedPreferences are the same object under two names.
        preferences = sharedPreferences;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        isFromSignup = getIntent().getBooleanExtra("is_first_time", false);
        isFromLeaveActivity = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        // Read once here; it is an empty string when nothing is stored.
        clickedLink = preferences.getString("clicked_link", "");
        String firstName = getIntent().getStringExtra("first_name");
        // TextUtils.isEmpty catches both null and "", so the greeting keeps its layout text when
        // no name is passed.
        if (!TextUtils.isEmpty(firstName)) {
            binding.tvGreeting.setText(getString(R.string.hi_name, firstName));
        }

        categoryAdapter = new CategoryAdapter(this);
        // The categories are laid out two per row.
        binding.rvCategories.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvCategories.setAdapter(categoryAdapter);
        subCategoryAdapter = new SubCategoryAdapter(this);
        binding.rvSubCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubCategories.setAdapter(subCategoryAdapter);
        courseAdapter = new CourseAdapter();
        binding.rvCourses.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourses.setAdapter(courseAdapter);
        binding.rvCourses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can't scroll further down. For
                // example, on page 0 with no request in flight, reaching the bottom sets pageIndex
                // to 1 and asks for page 1, while isLoading blocks a second request until it is
                // cleared.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage && selectedSubCategory != null) {
                    pageIndex++;
                    loadCourses();
                }
            }
        });
        binding.btnJoin.setOnClickListener(v -> joinSelectedCategory());
        // Retry uses the same cache key that onCreate passes to loadOfflineData and the observer.
        binding.errorLayout.btnRetry.setOnClickListener(v -> fetchExploreCategories("ExploreScreenCategories"));

        viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        // The observer is given the view model and the cache key, the same key that
        // loadOfflineData uses below.
        viewModel.exploreCategoryData.observe(this, new ExploreCategoryObserver(this, viewModel, "ExploreScreenCategories"));
        viewModel.loadOfflineData("ExploreScreenCategories");
        firebaseAnalytics.logEvent("JoinCourseScr_view", null);
    }

    /** Shows every category of the answer as the grid. */
    public void showExploreCategories(CategoryResponse response) {
        // Flattens every group into one list and skips a null group list or a null category list;
        // for example, groups of 3 and 2 categories give 5 grid cells.
        allCategories.clear();
        if (response.getGroups() != null) {
            for (CategoryGroup group : response.getGroups()) {
                if (group.getCategories() != null) {
                    allCategories.addAll(group.getCategories());
                }
            }
        }
        // Copying the full list back undoes the single-entry grid that loadSubCategories leaves
        // behind.
        categories.clear();
        categories.addAll(allCategories);
        // A new two-column grid manager is set on every call, not only in onCreate.
        binding.rvCategories.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvCategories.setVisibility(View.VISIBLE);
        categoryAdapter.notifyDataSetChanged();
        binding.tvHeading.setText(R.string.select_a_category);
        binding.loaderLayout.loaderContainer.setVisibility(View.GONE);
        // The empty view shows only when no group had any category.
        binding.emptyView.setVisibility(allCategories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Loads the categories from the server and keeps the answer, with its time, for six hours. */
    public void fetchExploreCategories(String cacheKey) {
        // The error layout is hidden and the loader shown before the request goes out.
        binding.errorLayout.errorContainer.setVisibility(View.GONE);
        binding.loaderLayout.loaderContainer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the parameter name second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // The country code is empty when no user is cached.
        builder.add(userData() == null ? "" : userData().getCountryCode(), "countryCode");
        // The request runs on the io scheduler and the answer arrives on the main thread, so both
        // callbacks can touch views; an error goes to showError.
        RestClient.getRxApiService().getExploreScreenCategories(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The answer is stored as JSON under cacheKey, next to the fetch time in the
                    // pattern "yyyy-MM-dd HH:mm".
                    preferences.edit()
                            .putString(cacheKey, new Gson().toJson(response))
                            .putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()))
                            .apply();
                    // The answer is shown only after it has been written to preferences.
                    showExploreCategories(response);
                }, error -> showError());
    }

    /** Shows the sub-categories of the chosen category; its name becomes a row that leads back. */
    public void loadSubCategories(String categoryId) {
        binding.loaderLayout.loaderContainer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // The chosen category's id is sent as MainCategoryId.
        builder.add(categoryId, "MainCategoryId");
        builder.add(userData() == null ? "" : userData().getCountryCode(), "countryCode");
        RestClient.getApiService().getDividedSubCategoriesList(new CommonParams(builder).getMap())
                .enqueue(new Callback<ArrayList<Category>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Category>> call, Response<ArrayList<Category>> response) {
                        // The loader is hidden before the outcome is checked, so it goes away on
                        // both the success and the error path.
                        binding.loaderLayout.loaderContainer.setVisibility(View.GONE);
                        // A non-2xx status and an empty body are both treated as errors.
                        if (!response.isSuccessful() || response.body() == null) {
                            showError();
                            return;
                        }
                        // The grid shrinks to a single entry built from "-1" and the
                        // all-categories string.
                        categories.clear();
                        categories.add(new Category("-1", 0, getString(R.string.all_categories), ""));
                        categoryAdapter.notifyDataSetChanged();
                        binding.rvCategories.setVisibility(View.VISIBLE);
                        // The answer is added to whatever subCategories already holds.
                        subCategories.addAll(response.body());
                        subCategoryAdapter.notifyDataSetChanged();
                        // From here on, the empty view reflects the sub-categories, not the
                        // categories.
                        binding.emptyView.setVisibility(subCategories.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ArrayList<Category>> call, Throwable t) {
                        showError();
                    }
                });
    }

    /** Selects a sub-category and lists its courses from the first page. */
    public void selectSubCategory(Category category) {
        // The adapter is refreshed so the highlight moves, because each bound row compares itself
        // to selectedSubCategory.
        selectedSubCategory = category;
        subCategoryAdapter.notifyDataSetChanged();
        binding.btnJoin.setEnabled(true);
        // Paging restarts at page 0 with isLastPage cleared, so the scroll listener can fetch
        // again for the new sub-category.
        pageIndex = 0;
        isLastPage = false;
        loadCourses();
    }

    private void loadCourses() {
        // Set before the request goes out so the scroll listener can't start a second page request
        // in the meantime.
        isLoading = true;
        binding.loaderLayout.loaderContainer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Needs a selected sub-category; selectSubCategory sets one and the scroll listener checks
        // for one before calling.
        builder.add(selectedSubCategory.getId(), "CategoryId");
        // Sends the current pageIndex, which is 0 for the first page.
        builder.add(pageIndex, "pageNumber");
        RestClient.getRxApiService().getJoinCourseList(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(this, 0));
    }

    /** Adds the chosen sub-category (and drops the ones the caller removed), then stores the
     * enrolled courses and opens home. */
    private void joinSelectedCategory() {
        // Disabling the button keeps a second tap from sending the same join while the request is
        // in flight.
        binding.btnJoin.setEnabled(false);
        // Sent as given, or as an empty string when the caller passed no list.
        String removed = getIntent().getStringExtra("categoriesRemovedList");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(selectedSubCategory.getId(), "addcatid");
        builder.add(removed == null ? "" : removed, "removecatid");
        // removeall is 1 when the caller sent removed_all_courses as true, and 0 otherwise.
        builder.add(getIntent().getBooleanExtra("removed_all_courses", false) ? 1 : 0, "removeall");
        RestClient.getApiService().changeAddRemoveCategory(new CommonParams(builder).getMap())
                .enqueue(new Callback<FeedbackResponse>() {
                    @Override
                    public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                        // A non-2xx answer turns the button back on so the join can be tried
                        // again.
                        if (!response.isSuccessful()) {
                            binding.btnJoin.setEnabled(true);
                            showError();
                            return;
                        }
                        // The cached user is marked as joined only when a user is cached.
                        UserData user = userData();
                        if (user != null) {
                            user.setJoinedCourse(true);
                            userCacheManager.saveUser(user);
                        }
                        Bundle bundle = new Bundle();
                        // The analytics event carries the joined sub-category's name.
                        bundle.putString("Cat_Name", selectedSubCategory.getName());
                        firebaseAnalytics.logEvent("Category_Joined", bundle);
                        // A second request, with UserId and ShowCourseProgress set to 1, fetches
                        // the enrolled courses for CourseJoinObserver.
                        CommonParams.Builder enrolled = new CommonParams.Builder();
                        enrolled.add("YOUR_API_KEY", "apiKey");
                        enrolled.add(userCacheManager.getToken(), "token");
                        enrolled.add(userCacheManager.getUserId(), "UserId");
                        enrolled.add(1, "ShowCourseProgress");
                        RestClient.getApiService().getEnrolledCourses(new CommonParams(enrolled).getMap())
                                .enqueue(new CourseJoinObserver(JoinNewCourseActivity.this));
                    }

                    @Override
                    public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                        // A network failure also turns the button back on.
                        binding.btnJoin.setEnabled(true);
                        showError();
                    }
                });
    }

    /**
     * Clears isLoading so scrolling can request a page again, hides the loader, and shows the
     * error layout with its retry button.
     */
    private void showError() {
        isLoading = false;
        binding.loaderLayout.loaderContainer.setVisibility(View.GONE);
        binding.errorLayout.errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Returns whatever the cache holds, which may be null; the callers check for that.
     */
    private UserData userData() {
        return userCacheManager.getUserData();
    }

    private static TextView row(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Padding is 16dp in pixels, truncated to an int; for example, density 1.5 gives 24px on
        // each side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // Each row spans the full width and is only as tall as its text.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The category grid; a click is handled by CategoryClickListener. */
    public static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public final JoinNewCourseActivity activity;
        /**
         * -1 matches no position, so no cell is highlighted while it keeps that value.
         */
        public int selectedPosition = -1;

        public CategoryAdapter(JoinNewCourseActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            Category category = activity.categories.get(position);
            holder.name.setText(category.getName());
            // Only the cell at selectedPosition gets the selected state.
            holder.name.setSelected(position == selectedPosition);
            // A new listener is made on each bind, so it always holds the holder and category that
            // are currently bound.
            holder.itemView.setOnClickListener(new CategoryClickListener(this, holder, category));
        }

        @Override
        public int getItemCount() {
            return activity.categories.size();
        }

        public static class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final TextView name;

            public CategoryViewHolder(TextView view) {
                super(view);
                name = view;
            }
        }
    }

    /** The sub-categories of the chosen category; a click selects one. */
    public static class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final JoinNewCourseActivity activity;

        public SubCategoryAdapter(JoinNewCourseActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Category category = activity.subCategories.get(position);
            ((TextView) holder.itemView).setText(category.getName());
            // Compares by reference, so only the very object passed to selectSubCategory is
            // highlighted.
            holder.itemView.setSelected(category == activity.selectedSubCategory);
            holder.itemView.setOnClickListener(v -> activity.selectSubCategory(category));
        }

        @Override
        public int getItemCount() {
            return activity.subCategories.size();
        }
    }

    /** The courses of the selected sub-category. */
    public static class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list this adapter shows; it starts empty, separate from the activity's courseList.
         */
        public List<Course> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(row(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Shows the title, or the course name when the title is null or empty.
            Course course = items.get(position);
            ((TextView) holder.itemView).setText(TextUtils.isEmpty(course.getTitle()) ? course.getCourseName() : course.getTitle());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Receives the enrolled courses after joining and hands them to EnrollCourseRunnable. */
    public static class CourseJoinObserver implements Callback<CourseDictionary> {
        public final JoinNewCourseActivity activity;

        public CourseJoinObserver(JoinNewCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<CourseDictionary> call, Response<CourseDictionary> response) {
            // A successful answer with a body is passed to EnrollCourseRunnable on the UI thread.
            if (response.isSuccessful() && response.body() != null) {
                activity.runOnUiThread(new EnrollCourseRunnable(this, response.body()));
            } else {
                // A non-2xx answer or an empty body is shown as an error.
                activity.showError();
            }
        }

        @Override
        public void onFailure(Call<CourseDictionary> call, Throwable t) {
            activity.showError();
        }
    }
}
