/*
 * Builds an explore screen where the user drills from category cards into main categories,
 * subcategories and course lists, then enrolls in chosen courses. Category groups come either from
 * a DiscussTabViewModel cached response or from a network call, and bindExploreCategories spreads
 * them over two cards, an expandable list and an "other categories" grid. Card and grid clicks go
 * through onClick to loadFirstCategory, loadSecondCategory or the llContainer3 grid, and each of
 * these ends in loadSubCategories. State lives in public fields such as the category lists,
 * selection flags, ids, countryCode and pageNumber, and several callback objects are built with
 * this fragment. onCreateView creates the lists, adapters, handlers and prefs that the other
 * methods use, so it has to run before them.
 */
package com.valmerix.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.SubCategoryClickHandler;
import com.valmerix.ViewIds;
import com.valmerix.Course.ViewClickHandler;
import com.valmerix.activity.CourseItemClickHandler;
import com.valmerix.activity.CourseListObserver;
import com.valmerix.activity.FragmentRetryListener;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.adapter.CategoryFeedbackSender;
import com.valmerix.adapter.CategoryGroupAdapter;
import com.valmerix.adapter.ChildCategoryAdapter;
import com.valmerix.adapter.CourseAdapter3;
import com.valmerix.adapter.CourseItemAdapter;
import com.valmerix.adapter.SelectableCourseAdapter;
import com.valmerix.adapter.SubCategoryAdapter;
import com.valmerix.callback.ResultListener;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ExploreCourseBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryGroup;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Public fields rather than accessors let the static helpers here and the callback objects built
 * with this fragment reach the screen state directly.
 */
public class AllCoursesFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; the static bindExploreCategories and fetchSubcategoryCourses reach
     * every view through it.
     */
    public ExploreCourseBinding binding;
    public boolean showAllCourses;
    /**
     * Shows the "view all of catName" card only together with a usable catId and catName.
     */
    public boolean showCategoryCourses;
    public boolean isLayoutReady;
    /**
     * Lists exploreItems in rvCategoryCourses; its click handler differs by defaultSelection.
     */
    public CourseItemAdapter enrolledCoursesAdapter;
    public ArrayList<Course> courseList;
    public ArrayList<Course> suggestedCourses;
    /**
     * Despite the names, mainCategories backs mainCategoryAdapter in rvSubCategories, and
     * subCategories backs subCategoryAdapter in rvChildCategories.
     */
    public ArrayList<Category> mainCategories;
    public ArrayList<Category> subCategories;
    /**
     * Holds the categories of group 3; visibleCategories is refilled from it whenever the grid
     * goes back to full view.
     */
    public ArrayList<Category> otherCategories;
    public ArrayList<String> selectedCourseIds;
    public ChildCategoryAdapter childCategoryAdapter;
    public SubCategoryAdapter mainCategoryAdapter;
    public CategoryGroupAdapter categoryGroupAdapter;
    public CategoryFeedbackSender subCategoryAdapter;
    public CourseAdapter3 suggestedCoursesAdapter;
    public String selectedCategoryName;
    public String clickedLink;
    public String catName;
    /**
     * delayHandler runs delayedRunnable 1500 ms after an enroll starts, and timeoutHandler runs
     * timeoutRunnable after 10000 ms.
     */
    public Handler delayHandler;
    public Handler timeoutHandler;
    public DelayedEnrollRunnable delayedRunnable;
    public FragmentRetryListener retryListener;
    public ExploreFetchRunnable fetchRunnable;
    public EnrollTimeoutRunnable timeoutRunnable;
    public SharedPreferences prefs;
    public ArrayList<CourseItem> exploreItems;
    public ArrayList<Category> visibleCategories;
    /**
     * Ids of categories 0 and 1 of group 0, loaded by loadFirstCategory and loadSecondCategory.
     */
    public String firstCategoryId;
    public String secondCategoryId;
    /**
     * Records which card was tapped, so a later categories response reloads the same card.
     */
    public boolean isFirstCategorySelected;
    public boolean isSecondCategorySelected;
    public String catId;
    public boolean isLastPage;
    public String categoryId;
    public UserCacheManager userCacheManager;
    public String categoryName;
    public FirebaseAnalytics analytics;
    public int retryCount;
    /**
     * onCreateView always overwrites this: it takes the argument when the key is present and is
     * false otherwise.
     */
    public boolean defaultSelection = true;
    public int initialPage = 1;
    public final String emptyText = "";
    /**
     * Empty until a categories response sets it; it is sent with the category and subcategory
     * requests.
     */
    public String countryCode = "";
    public boolean isLoading = false;
    public boolean isFirstLoad = true;
    /**
     * Stays true unless the arguments contain is_explore_api_call, in which case the stored
     * preference decides.
     */
    public boolean isExploreApiCall = true;
    public boolean hasPendingRequest = false;
    public String selectedCourseName = "";
    public String selectedCategoryId = "";
    public String selectedSubCategoryId = "";
    /**
     * Page number sent with the subcategory course request; it starts at 0.
     */
    public int pageNumber = 0;

    //Courses
    public static void fetchSubcategoryCourses(AllCoursesFragment fragment) {

        // Static, so it reads categoryId and pageNumber off the fragment it is given; the request
        // runs on the io scheduler and its result reaches CourseListObserver on the main thread.
        CommonParams.Builder paramsBuilder = new CommonParams.Builder();
        androidx.compose.material3.D.j(fragment.userCacheManager, paramsBuilder, "token", "apiKey", "YOUR_API_KEY");
        paramsBuilder.add(fragment.categoryId, "CategoryId");
        CommonParams params = androidx.activity.result.d.d(fragment.pageNumber, paramsBuilder, "pageNumber", paramsBuilder);
        params.getMap().toString();
        // Errors go to CourseListErrorConsumer first, then onErrorResumeNext replaces the failing
        // stream with the one its function returns.
        RestClient.getRxApiService().getExploreCourseSubcategoryCourseList_Pagination(params.getMap()).doOnError(new CourseListErrorConsumer(fragment, 0)).onErrorResumeNext(new android.support.v4.media.a(12)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CourseListObserver(fragment));

    }

    // Fills the category cards and lists from the explore categories response
    public static void bindExploreCategories(AllCoursesFragment fragment, CategoryResponse response) {
        // Nothing is bound, not even countryCode, unless the response, its groups and a non-empty
        // category list in group 0 are all present.
        if (response != null && response.getGroups() != null) {
            List<CategoryGroup> groups = response.getGroups();
            int i = 0;
            if (groups.get(0) != null && response.getGroups().get(0).getCategories() != null
                    && !response.getGroups().get(0).getCategories().isEmpty()) {
                // Copies the lists into new ArrayLists so that later clears on the fragment's
                // lists leave the response untouched.
                ArrayList<Category> firstGroupCategories = new ArrayList<>(response.getGroups().get(0).getCategories());
                ArrayList<CategoryGroup> groupList = new ArrayList<>(response.getGroups());
                // Stored before any load so that loadSubCategories, called just below, sends the
                // new country code.
                fragment.countryCode = response.getCountryCode();
                if (firstGroupCategories.size() > 1) {
                    fragment.binding.tvCategory2.setText(firstGroupCategories.get(0).getName());
                    // Runs only when the first group has at least two categories, since index 1
                    // is read here. The numbering is crossed: tvCategory2 and
                    // firstCategoryId come from index 0, tvCategory1 and secondCategoryId from
                    // index 1.
                    fragment.binding.tvCategory1.setText(firstGroupCategories.get(1).getName());
                    fragment.firstCategoryId = firstGroupCategories.get(0).getId();
                    fragment.secondCategoryId = firstGroupCategories.get(1).getId();
                    // Repeats the user's earlier card choice on a refreshed response; with neither
                    // flag set, no category is loaded here.
                    if (fragment.isFirstCategorySelected) {
                        fragment.loadFirstCategory();
                    } else if (fragment.isSecondCategorySelected) {
                        fragment.loadSecondCategory();
                    }
                }
                // A fourth group (index 3) exists only when there are at least four groups; its
                // bold title and small subtitle markup are handed, with tvCategoryName3, to a
                // helper.
                if (groupList.size() > 3) {
                    TextView thirdCategoryName = fragment.binding.tvCategoryName3;
                    androidx.compose.material3.D.i(CommonUtil.Companion,
                            "<b>" + groupList.get(3).getTitle() + "</b><br><small><small>" + groupList.get(3).getSubtitle() + "</small></small>",
                            thirdCategoryName);
                    // Both lists are cleared first, so a repeated response replaces entries rather
                    // than appending duplicates.
                    fragment.visibleCategories.clear();
                    fragment.otherCategories.clear();
                    if (groupList.get(3).getCategories().size() > 0) {
                        fragment.otherCategories.addAll(groupList.get(3).getCategories());
                    }
                    // visibleCategories starts as a copy of otherCategories, which is what the
                    // llContainer3 grid shows.
                    fragment.visibleCategories.addAll(fragment.otherCategories);
                }
                // requireContext below throws when the fragment is not attached, so binding stops
                // here in that case.
                if (fragment.isAdded()) {
                    // With two or more groups, groups 1 and 2 (when present) fill the expandable
                    // list; with only one group, the main category grid is filled from group 0
                    // instead.
                    if (groupList.size() > 1) {
                        ArrayList<CategoryGroup> entranceGroups = new ArrayList<>();
                        if (groupList.size() > 1) {
                            entranceGroups.add(groupList.get(1));
                        }
                        if (groupList.size() > 2) {
                            entranceGroups.add(groupList.get(2));
                        }
                        Context context = fragment.requireContext();
                        ch.qos.logback.core.status.g childClickListener = new ch.qos.logback.core.status.g(fragment);
                        fragment.categoryGroupAdapter = new CategoryGroupAdapter(entranceGroups, context, childClickListener);
                        ((NonScrollExpandableListView) fragment.binding.elvEntranceExams1).setVisibility(View.VISIBLE);
                        ((NonScrollExpandableListView) fragment.binding.elvEntranceExams1).setOnGroupClickListener(new GroupClickListener());
                        ((NonScrollExpandableListView) fragment.binding.elvEntranceExams1).setAdapter(fragment.categoryGroupAdapter);
                        // i was set to 0 at the top; every group is expanded so all children show
                        // at once in the non-scrolling list.
                        for (; i < fragment.categoryGroupAdapter.getGroupCount(); i++) {
                            ((NonScrollExpandableListView) fragment.binding.elvEntranceExams1).expandGroup(i);
                        }
                    } else {
                        ((NonScrollExpandableListView) fragment.binding.elvEntranceExams1).setVisibility(View.GONE);
                        // The single-group case: for example, with 6 categories in group 0,
                        // mainCategories gets those 6 and the course list is emptied.
                        ArrayList<Category> categories = groupList.get(0).getCategories();
                        if (categories.size() != 0) {
                            fragment.mainCategories.clear();
                            fragment.mainCategories.addAll(categories);
                            fragment.courseList.clear();
                            fragment.exploreItems.clear();
                            fragment.binding.llEmptyView.setVisibility(View.GONE);
                            // exploreItems was just cleared, so this refresh empties the course
                            // list on screen.
                            fragment.enrolledCoursesAdapter.notifyDataSetChanged();
                            fragment.binding.rvSubCategories.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
                            androidx.compose.foundation.text.b.s(fragment.binding.rvSubCategories);
                            SubCategoryAdapter adapter = fragment.mainCategoryAdapter;
                            // -1 clears any highlighted main category before redrawing.
                            adapter.selectedPosition = -1;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up every list, adapter, handler and listener the other methods rely on, then starts
     * loading categories.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ExploreCourseBinding.inflate(getLayoutInflater());

        if (getActivity() != null) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        }

         // Reads the clicked_link preference; the default is empty.
         clickedLink = prefs.getString("clicked_link", "");

         // Handler() binds to the looper of the calling thread, so the posted runnables run on the
         // main thread where onCreateView runs.
         delayHandler = new Handler();

         timeoutHandler = new Handler();

        exploreItems = new ArrayList<>();
        visibleCategories = new ArrayList<>();

        delayedRunnable = new DelayedEnrollRunnable(this);



         retryListener = new FragmentRetryListener(this, 1);

         fetchRunnable = new ExploreFetchRunnable(this, 0);

        timeoutRunnable = new EnrollTimeoutRunnable(this);

        userCacheManager = new UserCacheManager(getActivity());

        if (getArguments() != null) {
            showAllCourses = getArguments().getBoolean("show_all_courses", false);
            getArguments().getBoolean("category_notification", true);
            showCategoryCourses = getArguments().getBoolean("show_category_courses", false);


        }

        // Example: with no arguments, or with arguments lacking the key, defaultSelection becomes
        // false and the close icon is shown further down.
        if (getArguments() != null && getArguments().containsKey("default_selection")) {
            defaultSelection = getArguments().getBoolean("default_selection", false);
        } else {
            defaultSelection = false;
        }
        catName = prefs.getString("catName", "0");
        catId = prefs.getString("catId", "0");
        // Only the presence of the argument matters; its value is ignored and the stored
        // ISEXPLORE_API_CALL flag, false when unset, is read instead.
        if (getArguments() != null && getArguments().containsKey("is_explore_api_call")) {
            isExploreApiCall = prefs.getBoolean("ISEXPLORE_API_CALL", false);
            if (!isExploreApiCall) {
                androidx.compose.ui.modifier.f.h(prefs, "ISEXPLORE_API_CALL", true);
            }
        }
        binding.cvAddExam.setOnClickListener(new AddExamClickListener());

        // true means categories come from the "ExploreScreenCategories" entry cached by
        // DiscussTabViewModel; false means a network fetch.
        if (isExploreApiCall) {
            userCacheManager.getToken();
            DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
            viewModel.loadCachedResponse("ExploreScreenCategories");
            viewModel.getCachedResponse().observe(getViewLifecycleOwner(), new CachedCategoriesObserver(this, viewModel));
        } else {
            fetchExploreCategories();
        }
        // These lists are built once; the adapters keep references to them, so later code clears
        // and refills them instead of replacing them.
        courseList = new ArrayList<>();
        selectedCourseIds = new ArrayList<>();
        suggestedCourses = new ArrayList<>();
        mainCategories = new ArrayList<>();
        subCategories = new ArrayList<>();
        otherCategories=new ArrayList<>();
        mainCategoryAdapter = new SubCategoryAdapter(mainCategories, requireContext(), new androidx.compose.animation.core.T(this));
        binding.rvSubCategories.setAdapter(mainCategoryAdapter);

        binding.rvChildCategories.getLayoutManager();
        Context subCategoryContext = requireContext();
        SubCategoryClickHandler subCategoryClickHandler = new SubCategoryClickHandler(this);
        // The adapter is configured through its fields and shares the subCategories list, so a
        // clear followed by notifyDataSetChanged in the loaders empties it.
        CategoryFeedbackSender subAdapter = new CategoryFeedbackSender();
        subAdapter.categories = subCategories;
        subAdapter.selectedPosition = -1;
        subAdapter.context = subCategoryContext;
        subAdapter.listener = subCategoryClickHandler;
        subCategoryAdapter = subAdapter;
        binding.rvChildCategories.setAdapter(subCategoryAdapter);

        // Turns off the list's own nested scrolling, leaving scrolling to the enclosing mScroll.
        binding.rvCategoryCourses.setNestedScrollingEnabled(false);

        binding.rvCategoryCourses.setLayoutManager(new LinearLayoutManager(getActivity()));

        LinearLayoutManager suggestedLayoutManager = new LinearLayoutManager(getActivity());
        // 0 is LinearLayoutManager.HORIZONTAL, so suggested courses scroll sideways.
        suggestedLayoutManager.setOrientation(0);
        binding.rvEnrolledCourses.setLayoutManager(suggestedLayoutManager);
        requireContext();
        suggestedCoursesAdapter = new CourseAdapter3(suggestedCourses, new androidx.window.layout.x(this));
        binding.rvEnrolledCourses.setAdapter(suggestedCoursesAdapter);

        binding.cvContainer1.setOnClickListener(this);

        // In dark mode, both category cards get the dark bordered background.
        if (Objects.equals(CommonUtil.Companion.getThemeMode(getActivity()), "dark_mode_yes")) {
            binding.tvCategory1.setBackgroundResource(DrawableIds.gray_light_border_with_white_black_8dp);
            binding.tvCategory2.setBackgroundResource(DrawableIds.gray_light_border_with_white_black_8dp);

        }
        binding.cvContainer2.setOnClickListener(this);
        binding.llContainer3.setOnClickListener(this);
        ((ImageView) binding.ivClose).setOnClickListener(this);
        ((TextView) binding.tvProceed).setOnClickListener(this);
        ((Button) binding.btnViewCourses).setOnClickListener(this);
        ((TextView) binding.tvJoinLeave).setOnClickListener(this);
        binding.tvAddExam.setOnClickListener(new AddExamTextClickListener(this));
        // Example: catName "Class 10" gives change_your_class, "JEE" gives change_your_exam, and
        // empty gives change_add_exam; the pref default "0" is not empty, so it gives
        // change_your_exam.
        if(!TextUtils.isEmpty(catName)){
            if(catName.contains("Class") || catName.contains("class"))
            {
                ((TextView) binding.tvJoinLeave).setText(StringIds.change_your_class);
            }
            else ((TextView) binding.tvJoinLeave).setText(StringIds.change_your_exam);
        }else{
            ((TextView) binding.tvJoinLeave).setText(StringIds.change_add_exam);
            }

        // defaultSelection also decides whether the scroll view is shown at once or the close icon
        // is shown.
        if (defaultSelection) {
            binding.mScroll.setVisibility(View.VISIBLE);
            enrolledCoursesAdapter = new CourseItemAdapter(getActivity(), exploreItems, new androidx.compose.ui.graphics.colorspace.q(this, 2));
            binding.rvCategoryCourses.setAdapter(enrolledCoursesAdapter);
        } else {
            ((ImageView) binding.ivClose).setVisibility(View.VISIBLE);
            enrolledCoursesAdapter = new CourseItemAdapter(getActivity(), exploreItems, new CourseItemClickHandler(this, 2));
            binding.rvCategoryCourses.setAdapter(enrolledCoursesAdapter);
        }
        // "0" is the default when the pref key is missing, so it counts as unset here, just like
        // empty.
        if (showCategoryCourses && !TextUtils.isEmpty(catId) && !catId.equalsIgnoreCase("0")
                && !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            binding.cvExploreAllCourses.setVisibility(View.VISIBLE);
            ((TextView) binding.tvExploreAllCourses).setText(getString(StringIds.view_of) + " " + catName);
            binding.cvExploreAllCourses.setOnClickListener(new ViewClickHandler(6, this));
        } else {
            binding.cvExploreAllCourses.setVisibility(View.GONE);
        }
        // The one-element array gives the scroll listener a mutable cell that lasts between calls,
        // starting at 0.
        int[] lastScrollY = {0};
        binding.mScroll.setOnScrollChangeListener(new ExploreScrollChangeListener(this, lastScrollY));
        return binding.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Nothing to wire when there is no view; otherwise the view takes focus so that
        // BackKeyListener receives key events.
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }
    /**
     * Posts a subcategory request for one main category; the results reach SubCategoriesCallback
     * asynchronously.
     */
    public final void loadSubCategories(String mainCategoryId) {
        CommonParams.Builder paramsBuilder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, paramsBuilder, "token", "apiKey", "YOUR_API_KEY");
        // A null id is sent as an empty string rather than left out.
        if (mainCategoryId == null) {
            mainCategoryId = "";
        }
        paramsBuilder.add(mainCategoryId, "MainCategoryId");
        CommonParams params = android.support.v4.media.a.c(paramsBuilder, "countryCode", countryCode, paramsBuilder);
        RestClient.getApiService().getDividedSubCategoriesList(params.getMap()).enqueue(new SubCategoriesCallback(this, getActivity(), params.toString()));
    }

    /**
     * Shows a progress dialog with the message, then enrolls every id in selectedCourseIds with a
     * single request.
     */
    public final void enrollSelectedCourses(String message) {
        ProgressDialogHelper.showWithMessage(getActivity(), message);

        CommonParams.Builder paramsBuilder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, paramsBuilder, "token", "apiKey", "YOUR_API_KEY");
        // Joined with commas, so ["12", "47"] becomes "12,47" and an empty selection becomes "".
        paramsBuilder.add(TextUtils.join(",", selectedCourseIds), "CourseIdListCommaSeprated");
        CommonParams params = new CommonParams(paramsBuilder);
        // Both runnables are posted before the request is enqueued, so they fire at 1500 ms and
        // 10000 ms whatever the response timing.
        delayHandler.postDelayed(delayedRunnable, 1500);
        timeoutHandler.postDelayed(timeoutRunnable, 10000);
        RestClient.getApiService().enrollMultipleCourses(params.getMap()).enqueue(new EnrollCoursesCallback(this, getActivity(), params.toString()));
    }

    /**
     * Loads category 0 of group 0: the old subcategories are cleared first so stale entries vanish
     * while the request is in flight.
     */
    public final void loadFirstCategory() {
        subCategories.clear();
        subCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);

        loadSubCategories(firstCategoryId);

        ((ImageView) binding.ivClose).setVisibility(View.VISIBLE);
        Bundle params = new Bundle();
        params.putString("Cat_Name", selectedCategoryName);
        // Logs selectedCategoryName, which holds the value from the last card click.
        analytics.logEvent("Main_Category_Click", params);
    }

    /**
     * Same steps as loadFirstCategory, for the category at index 1.
     */
    public final void loadSecondCategory() {
        subCategories.clear();
        subCategoryAdapter.notifyDataSetChanged();
        binding.mScroll.setVisibility(View.VISIBLE);

        loadSubCategories(secondCategoryId);

        ((ImageView) binding.ivClose).setVisibility(View.VISIBLE);
        Bundle params = new Bundle();
        params.putString("Cat_Name", selectedCategoryName);
        analytics.logEvent("Main_Category_Click", params);
    }

    //Categories
    public final void fetchExploreCategories() {
        CommonParams.Builder paramsBuilder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, paramsBuilder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams params = android.support.v4.media.a.c(paramsBuilder, "countryCode", countryCode, paramsBuilder);
        // Errors go to CategoriesErrorConsumer, onErrorResumeNext substitutes another stream, and
        // CategoriesObserver receives the result on the main thread.
        RestClient.getRxApiService().getExploreScreenCategories(params.getMap()).doOnError(new CategoriesErrorConsumer(this)).onErrorResumeNext(new androidx.activity.result.d(9)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoriesObserver(this));
    }

    @Override
    public void onDestroy() {
        // Dismisses any enroll dialog still showing and resets the static selected-course count to
        // 0, so the next screen starts with nothing counted.
        ProgressDialogHelper.dismiss();
        SelectableCourseAdapter.setSelectedCount(0);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, not else-ifs; since the view ids differ, one click matches
        // at most one branch.
        if (view.getId() == ViewIds.tvProceed) {
            analytics.logEvent("Join_Multiple_Course_Click", null);

            // Without a token, enrolling does not start here; a task is posted on delayHandler to
            // run after 2000 ms.
            if (TextUtils.isEmpty(userCacheManager.getToken())) {

                delayHandler.postDelayed(new androidx.emoji2.text.o(this, 2), 2000);
            } else {
                enrollSelectedCourses("Setting up your courses...");
            }
        }
        // The first container loads the category at index 1 and hides the enroll header.
        if (view.getId() == ViewIds.cvContainer1) {
            selectedCategoryName = "Entrance Exams";
            isFirstCategorySelected = false;
            isSecondCategorySelected = true;
            binding.tvEnrollHeader.setVisibility(View.GONE);
            binding.rvMainCategories.setVisibility(View.GONE);
            loadSecondCategory();
        }
        // The second container loads the category at index 0 and shows the enroll header.
        if (view.getId() == ViewIds.cvContainer2) {

            selectedCategoryName = "Class 1 - Class 12";
            binding.tvEnrollHeader.setVisibility(View.VISIBLE);
            binding.rvMainCategories.setVisibility(View.GONE);
            isFirstCategorySelected = true;
            isSecondCategorySelected = false;

            loadFirstCategory();
        }
        // Opens a two-column grid of visibleCategories in rvMainCategories and clears the main
        // category list behind it.
        if (view.getId() == ViewIds.llContainer3) {

            binding.mScroll.setVisibility(View.VISIBLE);
            binding.tvEnrollHeader.setVisibility(View.VISIBLE);
            mainCategories.clear();
            mainCategoryAdapter.notifyDataSetChanged();
            binding.rvMainCategories.setVisibility(View.VISIBLE);
           binding.rvMainCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ArrayList<Category> categories = visibleCategories;
            RecyclerView.LayoutManager layoutManager = binding.rvMainCategories.getLayoutManager();
            Context context = requireContext();
            // Behaviour depends on the current layout manager: a grid means a first pick, while a
            // horizontal row means the user is switching within the row; the id "-1" returns to
            // the full grid.
            ResultListener listener = new ResultListener() {
                @Override
                public void onResult(String id, int position, String name, String alternateId) {
                    if (binding.rvMainCategories.getLayoutManager() instanceof GridLayoutManager) {
                    // Example: tapping id "15" at position 2 in grid mode switches to a horizontal
                    // row, scrolls to 2, hides the row, loads subcategories for "15" and marks
                    // position 2 as selected.
                    if (!id.equalsIgnoreCase("-1")) {
                        selectedCategoryName = name;
                        LinearLayoutManager horizontalManager = new LinearLayoutManager(requireContext());
                        horizontalManager.setOrientation(0);
                        binding.rvMainCategories.setLayoutManager(horizontalManager);

                        binding.rvMainCategories.scrollToPosition(position);
                        subCategories.clear();
                        subCategoryAdapter.notifyDataSetChanged();
                        binding.rvMainCategories.setVisibility(View.GONE);
                        loadSubCategories(id);
                        childCategoryAdapter.isGridMode = false;

                        childCategoryAdapter.selectedChildPosition = position;
                        childCategoryAdapter.notifyDataSetChanged();

                        Bundle params = new Bundle();
                        params.putString("Cat_Name", selectedCategoryName);
                        analytics.logEvent("Main_Category_Click", params);} else {
                        // The "-1" item restores the two-column grid and refills visibleCategories
                        // from otherCategories.
                        binding.rvMainCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        visibleCategories.clear();
                        visibleCategories.addAll(otherCategories);
                        childCategoryAdapter.isGridMode=true;
                        childCategoryAdapter.notifyDataSetChanged();
                    }}else{

                        // In row mode, subcategories are cleared only when present, the row stays
                        // visible and isGridMode is left unchanged.
                        if (subCategories.size() != 0) {
                        subCategories.clear();
                        subCategoryAdapter.notifyDataSetChanged();}

                        if (!id.equalsIgnoreCase("-1")) {
                        selectedCategoryName = name;
                        LinearLayoutManager horizontalManager = new LinearLayoutManager(requireContext());
                        horizontalManager.setOrientation(0);
                        binding.rvMainCategories.setLayoutManager(horizontalManager);

                        binding.rvMainCategories.scrollToPosition(position);
                        loadSubCategories(id);

                        childCategoryAdapter.selectedChildPosition = position;
                        childCategoryAdapter.notifyDataSetChanged();}
                        else {

                        // Same reset to the full grid as above, but isGridMode keeps its current
                        // value.
                        binding.rvMainCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        visibleCategories.clear();
                        visibleCategories.addAll(otherCategories);
                        childCategoryAdapter.notifyDataSetChanged();
                    }}
                }
            };
            // The adapter is configured through its fields; the layoutManager it keeps is the grid
            // manager set just above, taken before any switch to a row.
            ChildCategoryAdapter adapter = new ChildCategoryAdapter();
            adapter.isGridMode = true;
            adapter.listener = listener;
            adapter.selectedChildPosition = -1;
            adapter.categories = categories;
            adapter.layoutManager = layoutManager;
            adapter.context = context;
            childCategoryAdapter = adapter;

            binding.rvMainCategories.setAdapter(childCategoryAdapter);

            ((ImageView) binding.ivClose).setVisibility(View.VISIBLE);
        }
        // Returns to HomeActivity on tab 0 with the analysis flag, then finishes the hosting
        // activity.
        if (view.getId() == ViewIds.btnViewCourses) {

            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("tab_index", 0);
            intent.putExtra("analysis", true);
            // The reorder-to-front flag is added only when REORDER_TASKS is granted; otherwise the
            // intent starts with default flags.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            getActivity().finish();
        }

        // Opens LeaveCategoryActivity to change or leave the current category; this screen stays
        // open beneath it.
        if (view.getId() == ViewIds.tvJoinLeave) {

            Intent intent = new Intent(getActivity(), LeaveCategoryActivity.class);
            startActivity(intent);
        }
    }
}
