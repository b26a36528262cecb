/*
 * Shows the test screen for a course category: a header with unattempted and attempted tabs, a
 * list of enrolled courses filtered by the chosen category, and a paged list of attempted tests.
 * onCreateView builds the view binding once and reads enrolled courses as JSON from a
 * RecommendedDocActivity host, or asks the server for them when none are found. It then wires both
 * lists and every header card. Attempted tests are fetched page by page through the "view more"
 * tap, which onCreateView fires once itself; the loaded tests sit in attemptedTests, which the
 * attempted adapter, the options sheet and updateHeaderVisibility all read. Choosing a category
 * sets categoryId, categoryName, categoryImage and isActiveSubscription, which course taps, plan
 * links and the offer banner read later, and the static sourceScreen must be set before the view
 * is created.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener;
import com.valmerix.R;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.FragmentKeyListener;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.CourseListAdapter4;
import com.valmerix.adapter.UnAttemptedTestFragment2;
import com.valmerix.callback.FragmentListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.InfinityOldBinding;
import com.valmerix.databinding.NoDataViewBinding;
import com.valmerix.databinding.OfferBannerBinding;
import com.valmerix.databinding.PlaceholderLayoutBinding;
import com.valmerix.databinding.ReattemptTestBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.Test;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import retrofit2.Call;

/**
 * Keeps its view binding across view recreation, so views, adapters and scroll listeners are built
 * only on the first onCreateView and reused after that.
 */
public class UnAttemptedTestFragment extends Fragment {
    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static FragmentListener sharedCallback;
    /**
     * Static and shared by all instances. "TESTACTIVITY" skips reading courses from the host, and
     * "DOCSCREEN" in any letter case allows the header tabs; the empty default reads courses from
     * the host and hides the tabs.
     */
    public static String sourceScreen = "";
    /**
     * Shows selectedCourses; its courseList and itemCount are replaced together whenever the
     * category changes.
     */
    public CourseListAdapter4 courseAdapter;
    public HashMap<String, ArrayList<Test>> testsByCategory;
    public FragmentUnattemptedTestBinding binding;
    public FirebaseAnalytics analytics;
    public FragmentActivity activity;
    public AlertDialog dialog;
    public SharedPreferences preferences;
    /**
     * Read once from the user cache when the binding is built; when true, the view-result option
     * in the test sheet loses its compound drawables.
     */
    public boolean isSubscribed;
    /**
     * Lists attemptedTests, with itemCount limiting how many rows show; within this class only the
     * "view more" tap raises itemCount.
     */
    public UnAttemptedTestFragment2 attemptedTestAdapter;
    public int totalPageCount;
    public int lastScrollY;
    public int pendingRequestCount;
    /**
     * Active-subscription flag for the currently chosen category; passed to the practice screen
     * and used to choose between the options card and the offer banner.
     */
    public boolean isActiveSubscription;
    /**
     * categoryId, categoryName and categoryImage come from the first category of interest when the
     * view is created and from any chip tapped later.
     */
    public String categoryId;
    public String categoryName;
    public String categoryImage;
    public LinearLayoutManager courseLayoutManager;
    /**
     * Elapsed-realtime milliseconds of the last course tap, used to drop taps that come less than
     * one second apart.
     */
    public long lastClickTime;
    public UserCacheManager userCacheManager;
    /**
     * Enrolled courses after filterCourses; every category filter starts from this list.
     */
    public List<Course> allCourses = new ArrayList<>();
    /**
     * Courses of the chosen category; the course adapter shows this list and course taps index
     * into it.
     */
    public List<Course> selectedCourses = new ArrayList<>();
    public final ArrayList testList = new ArrayList<>();
    public int loadedCount = 0;
    /**
     * Number of the last attempted-tests page requested. It is set to -1 just before the first
     * request, so the increment in the "view more" tap asks for page 0.
     */
    public int pageNumber = 0;
    public final int attemptedSourceType;
    /**
     * Checked by the "view more" tap: while true a new page is requested, otherwise the button is
     * hidden. Starts true.
     */
    public boolean canLoadMore;
    /** Size of the attempted list when the scroll listeners last asked for a page; -1 before any. */
    public int pageRequestedAtSize = -1;
    /**
     * Attempted tests loaded so far across all pages; the tap callback and showTestOptions index
     * into it by adapter position.
     */
    public final ArrayList<Test> attemptedTests;
    public AlertDialog loadingDialog;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public UnAttemptedTestFragment() {
        attemptedSourceType = 1;
        canLoadMore = true;
        attemptedTests = new ArrayList<>();
        loadingDialog = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding survives view recreation, so the code inside this block runs once per fragment
        // instance, while the code after the block re-applies tab state and listeners on every
        // call.
        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.fragment_unattempted_test, null, false);
            // Looks up every view of the layout; missingId holds the id of the one being looked up
            int missingId = R.id.cvAddExam;
            // Any missing view breaks out of the block early and leaves binding null, which the
            // check after the block turns into an exception.
            bindViews:
            {
                CardView cvAddExam = (CardView) androidx.browser.trusted.g.t(missingId, view);
                if (cvAddExam == null) break bindViews;
                missingId = R.id.cvDynamicTestOthers;
                CardView cvDynamicTestOthers = (CardView) androidx.browser.trusted.g.t(missingId, view);
                if (cvDynamicTestOthers == null) break bindViews;
                missingId = R.id.cvMarkedForReview;
                CardView cvMarkedForReview = (CardView) androidx.browser.trusted.g.t(missingId, view);
                if (cvMarkedForReview == null) break bindViews;
                missingId = R.id.cvOtherOptions;
                CardView cvOtherOptions = (CardView) androidx.browser.trusted.g.t(missingId, view);
                if (cvOtherOptions == null) break bindViews;
                missingId = R.id.cvPracticeNdRevise;
                CardView cvPracticeNdRevise = (CardView) androidx.browser.trusted.g.t(missingId, view);
                if (cvPracticeNdRevise == null) break bindViews;
                missingId = R.id.elvTests;
                RecyclerView elvTests = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
                if (elvTests == null) break bindViews;
                missingId = R.id.freeTag;
                ImageView freeTag = (ImageView) androidx.browser.trusted.g.t(missingId, view);
                if (freeTag == null) break bindViews;
                missingId = R.id.infinityOld;
                View infinityOld = androidx.browser.trusted.g.t(missingId, view);
                if (infinityOld == null) break bindViews;
                // Included layouts are wrapped in their own binding classes; the two infinity
                // layouts are only checked for presence and are not passed to the fragment
                // binding.
                InfinityOldBinding.bind(infinityOld);
                missingId = R.id.ivAddExam;
                ImageView ivAddExam = (ImageView) androidx.browser.trusted.g.t(missingId, view);
                if (ivAddExam == null) break bindViews;
                missingId = R.id.llBanner;
                View llBannerView = androidx.browser.trusted.g.t(missingId, view);
                if (llBannerView == null) break bindViews;
                OfferBannerBinding llBanner = OfferBannerBinding.bind(llBannerView);
                missingId = R.id.llInfinityBanner;
                View llInfinityBanner = androidx.browser.trusted.g.t(missingId, view);
                if (llInfinityBanner == null) break bindViews;
                InfinityBannerBinding.bindInfinityBanner(llInfinityBanner);
                missingId = R.id.llPlaceHolder;
                View llPlaceHolderView = androidx.browser.trusted.g.t(missingId, view);
                if (llPlaceHolderView == null) break bindViews;
                PlaceholderLayoutBinding llPlaceHolder = PlaceholderLayoutBinding.bind(llPlaceHolderView);
                missingId = R.id.lrMainContent;
                LinearLayout lrMainContent = (LinearLayout) androidx.browser.trusted.g.t(missingId, view);
                if (lrMainContent == null) break bindViews;
                missingId = R.id.lrShimmerLayout;
                LinearLayout lrShimmerLayout = (LinearLayout) androidx.browser.trusted.g.t(missingId, view);
                if (lrShimmerLayout == null) break bindViews;
                missingId = R.id.lvCourses;
                RecyclerView lvCourses = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
                if (lvCourses == null) break bindViews;
                missingId = R.id.mRecyclerView;
                RecyclerView mRecyclerView = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
                if (mRecyclerView == null) break bindViews;
                missingId = R.id.nodataView;
                View nodataViewView = androidx.browser.trusted.g.t(missingId, view);
                if (nodataViewView == null) break bindViews;
                NoDataViewBinding nodataView = NoDataViewBinding.bind(nodataViewView);
                missingId = R.id.nsvScroller;
                NestedScrollView nsvScroller = (NestedScrollView) androidx.browser.trusted.g.t(missingId, view);
                if (nsvScroller == null) break bindViews;
                missingId = R.id.reattempt_test;
                View reattemptTestView = androidx.browser.trusted.g.t(missingId, view);
                if (reattemptTestView == null) break bindViews;
                ReattemptTestBinding reattemptTest = ReattemptTestBinding.bind(reattemptTestView);
                missingId = R.id.rlAttempted;
                RelativeLayout rlAttempted = (RelativeLayout) androidx.browser.trusted.g.t(missingId, view);
                if (rlAttempted == null) break bindViews;
                missingId = R.id.rvCourseCategories;
                RecyclerView rvCourseCategories = (RecyclerView) androidx.browser.trusted.g.t(missingId, view);
                if (rvCourseCategories == null) break bindViews;
                missingId = R.id.tvAddExam;
                TextView tvAddExam = (TextView) androidx.browser.trusted.g.t(missingId, view);
                if (tvAddExam == null) break bindViews;
                missingId = R.id.tvAddExamTitle;
                TextView tvAddExamTitle = (TextView) androidx.browser.trusted.g.t(missingId, view);
                if (tvAddExamTitle == null) break bindViews;
                missingId = R.id.tvAttempted;
                TextView tvAttempted = (TextView) androidx.browser.trusted.g.t(missingId, view);
                if (tvAttempted == null) break bindViews;
                missingId = R.id.tvChapterMenu;
                // These four text views must exist, but the fragment binding does not keep them.
                if ((TextView) androidx.browser.trusted.g.t(missingId, view) == null) break bindViews;
                missingId = R.id.tvDynamicTestOthers;
                if ((TextView) androidx.browser.trusted.g.t(missingId, view) == null) break bindViews;
                missingId = R.id.tvMarkedForReview;
                if ((TextView) androidx.browser.trusted.g.t(missingId, view) == null) break bindViews;
                missingId = R.id.tvPracticeNdRevise;
                if ((TextView) androidx.browser.trusted.g.t(missingId, view) == null) break bindViews;
                missingId = R.id.tvQuotes;
                TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(missingId, view);
                if (tvQuotes == null) break bindViews;
                missingId = R.id.tvUnattempted;
                TextView tvUnattempted = (TextView) androidx.browser.trusted.g.t(missingId, view);
                if (tvUnattempted == null) break bindViews;
                missingId = R.id.tvVIewMore;
                TextView tvVIewMore = (TextView) androidx.browser.trusted.g.t(missingId, view);
                if (tvVIewMore == null) break bindViews;
                missingId = R.id.vTop;
                View vTop = androidx.browser.trusted.g.t(missingId, view);
                if (vTop == null) break bindViews;
                missingId = R.id.view2;
                View view2 = androidx.browser.trusted.g.t(missingId, view);
                if (view2 == null) break bindViews;
                // The root is cast to RelativeLayout, so the layout's root element must be one.
                binding = new FragmentUnattemptedTestBinding((RelativeLayout) view,
                        cvAddExam, cvDynamicTestOthers, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise,
                        elvTests, freeTag, ivAddExam, llBanner, llPlaceHolder, lrMainContent,
                        lrShimmerLayout, lvCourses, mRecyclerView, nodataView, nsvScroller, reattemptTest,
                        rlAttempted, rvCourseCategories, tvAddExam, tvAddExamTitle, tvAttempted,
                        tvQuotes, tvUnattempted, tvVIewMore, vTop, view2);
            }
            // binding can only be null here after a break, so the message names the resource of
            // the view that was not found.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            // When getActivity() returns null, the activity field keeps whatever value it already
            // had.
            if (getActivity() != null) {
                activity = getActivity();
            }
            analytics = FirebaseAnalytics.getInstance(activity);
            testsByCategory = new HashMap<>();
            // Vertical orientation (1), not reversed; this manager is used for the attempted-tests
            // list.
            courseLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
            userCacheManager = new UserCacheManager(activity);
            new ArrayList<>();
            preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            isSubscribed = userCacheManager.isSubscribed();

            Gson gson = new Gson();
            String json;
            // Courses come from the host's JSON unless the screen was opened from the test
            // activity. A host that is not a RecommendedDocActivity fails the cast and falls back
            // to an empty string, as the test-activity case does.
            if (!Objects.equals(sourceScreen, "TESTACTIVITY")) {
                try {
                    json = ((RecommendedDocActivity) activity).enrolledCoursesJson;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    json = "";
                }
            } else {
                json = "";
            }

            // courseList can come back null or empty; then allCourses stays empty and the
            // enrolled-courses request below is sent.
            List<Course> courseList = gson.fromJson(json, new TypeToken<List<Course>>() {
            }.getType());
            if (courseList != null && courseList.size() > 0) {
                allCourses = filterCourses(courseList);
            }

            // The enrolled-courses request is sent only when the host supplied no usable courses.
            // Its response goes to EnrolledCoursesCallback together with the parameters and their
            // string form.
            if (allCourses.size() == 0) {
                CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                builder.add(userCacheManager.getUserId(), "UserId");
                builder.add(1, "ShowCourseProgress");
                CommonParams commonParams = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);

                Call<CourseDictionary> call = RestClient.getApi().getEnrolledCourses(commonParams.toMap());
                call.enqueue(new EnrolledCoursesCallback(this, getActivity(), commonParams.toString(), commonParams));
            }

            FragmentActivity adapterActivity = getActivity();
            List<Course> courses = selectedCourses;
            String msg = requireActivity().getResources().getString(R.string.select_a_course_to_practice_revise);
            // A course tap stores the course id, name and image under the practice-revise keys in
            // preferences. It then opens the practice screen with the course, the current
            // category's id, name and image, and the subscription flag.
            ItemClickCallback courseClickCallback = new ItemClickCallback() {
                @Override
                public void onItemClick(int position, View view) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Taps less than 1000 ms after the previous tap are skipped, and each tap,
                    // skipped or not, restarts the interval. Taps at 0, 600 and 1700 ms therefore
                    // open the screen only at 0 and 1700.
                    if (elapsedRealtime - lastClickTime > 1000L) {
                        // selectedCourses is read at tap time, so position indexes whatever list
                        // the adapter shows after the latest category change.
                        preferences.edit().putString("practiceReviseCourseId", selectedCourses.get(position).getCourseId()).apply();
                        preferences.edit().putString("practiceReviseCourseName", selectedCourses.get(position).getCourseName()).apply();
                        preferences.edit().putString("practiceReviseCourseImage", selectedCourses.get(position).getImage()).apply();
                        Intent intent = new Intent(requireActivity(), PracticeReviseActivity.class);
                        intent.putExtra("courseId", selectedCourses.get(position).getCourseId());
                        intent.putExtra("courseName", selectedCourses.get(position).getCourseName());
                        intent.putExtra("isActiveSubscriptionOfCourseID", isActiveSubscription);
                        intent.putExtra("CAT_NAME", categoryName)
                                .putExtra("CAT_ID", categoryId)
                                .putExtra("CAT_IMAGE", categoryImage);
                        startActivity(intent);
                    }
                    lastClickTime = elapsedRealtime;
                }
            };

            // On first creation the adapter starts on selectedCourses, which is still empty until
            // a category is applied below, so its itemCount starts at 0.
            CourseListAdapter4 adapter = new CourseListAdapter4(adapterActivity, (ArrayList<Course>) courses, msg, courseClickCallback);
            courseAdapter = adapter;
            adapter.itemCount = selectedCourses.size();

            // Marks the eighth course parsed from the host JSON as highlighted when at least eight
            // were parsed.
            if (courseList != null && courseList.size() > 7) {
                courseList.get(7).setHighlighted(true);
            }

            binding.tvQuotes.setText(CommonUtil.Companion.getQuote(activity));
            androidx.constraintlayout.core.f.h(1, binding.lvCourses);
            binding.lvCourses.setAdapter(courseAdapter);

            ((CardView) binding.llPlaceHolder.cvPlaceholderAction).setOnClickListener(new ActionClickListener(this, 4));

            SharedPreferences configPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
            configPrefs.getString("catId", "0");
            configPrefs.getString("catName", "0");
            binding.mRecyclerView.setLayoutManager(courseLayoutManager);
            binding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            FragmentActivity containerActivity = getActivity();
            ArrayList<Test> attemptedTestList = attemptedTests;

            UnAttemptedTestFragment2.OnTestClickListener attemptedTestCallback = new UnAttemptedTestFragment2.OnTestClickListener() {
                @Override
                public void onTestClick(int position) {
                    // In the discuss screen a tap opens the test's discussion; elsewhere it opens
                    // the options sheet and logs the profile-tab event (attemptedSourceType 1).
                    int sourceType = getActivity() instanceof DiscusQuestionsActivity ? 3 : attemptedSourceType;
                    if (sourceType == 0) {
                        showTestOptions(UnAttemptedTestFragment.this, position);
                        if (getActivity() != null) {
                            FirebaseAnalytics.getInstance(requireActivity()).logEvent("LearnScr_headerTestScr_attempted_click", null);
                        }
                    } else if (sourceType == 1) {
                        showTestOptions(UnAttemptedTestFragment.this, position);
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent("MyProfile_TestsTab_test_click", null);
                    } else if (sourceType == 3) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);

                        Bundle bundle = new Bundle();
                        // Passes the tapped test's course id, test id, chapter id and name to the
                        // discussion destination.
                        bundle.putString("courseId", attemptedTests.get(position).getCourseId());
                        bundle.putString("testId", attemptedTests.get(position).getTestId());
                        bundle.putString("chapterid", attemptedTests.get(position).getChapterId());
                        bundle.putString("testName", attemptedTests.get(position).getTestName());

                        Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle);
                        ((DiscusQuestionsActivity) requireContext()).updateHeader(null, "Discuss your tests");
                    }
                }
            };
            UnAttemptedTestFragment2 adapter2 = new UnAttemptedTestFragment2(containerActivity, attemptedTestList, 0, attemptedTestCallback);

            attemptedTestAdapter = adapter2;
            binding.mRecyclerView.setAdapter(adapter2);

            // A scroll listener goes on the attempted list and another on the outer scroll view;
            // both receive this fragment.
            binding.mRecyclerView.addOnScrollListener(new TestListListener(this));
            // A one-element array starting at 0, handed to the scroll-view listener.
            int[] scrollY = {0};

            binding.nsvScroller.setOnScrollChangeListener(new NestedScrollListener(this, scrollY));
        }

        // Everything from here runs on every onCreateView and resets the screen to the unattempted
        // tab with the attempted section hidden.
        updateHeaderVisibility();
        binding.tvUnattempted.setSelected(true);
        binding.rlAttempted.setVisibility(View.GONE);
        binding.tvAttempted.setSelected(false);

        // The unattempted tab shows the main content and the options card, and hides the attempted
        // section.
        binding.tvUnattempted.setOnClickListener(v -> {
            binding.tvUnattempted.setSelected(true);
            binding.tvAttempted.setSelected(false);
            binding.lrMainContent.setVisibility(View.VISIBLE);
            binding.rlAttempted.setVisibility(View.GONE);
            binding.cvOtherOptions.setVisibility(View.VISIBLE);
            analytics.logEvent("LearnScr_headerTest_unatmpt", null);
        });
        // On the attempted tab, premium users never see the upgrade prompt; other users see it,
        // and the top view is hidden for them.
        binding.tvAttempted.setOnClickListener(v -> {
            binding.tvUnattempted.setSelected(false);
            binding.tvAttempted.setSelected(true);
            binding.lrMainContent.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.VISIBLE);
            if (userCacheManager.getUserData().isPremiumUser()) {
                ((ConstraintLayout) binding.reattemptTest.clUpgradePrompt).setVisibility(View.GONE);
            } else {
                binding.vTop.setVisibility(View.GONE);
                ((ConstraintLayout) binding.reattemptTest.clUpgradePrompt).setVisibility(View.VISIBLE);
            }
            analytics.logEvent("LearnScr_headerTest_atmpt", null);
        });

        binding.cvDynamicTestOthers.setOnClickListener(v -> {
            analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
            startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
            if (getActivity() != null) {
                // Replaces the default activity transition with a fade when opening test creation.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        binding.cvMarkedForReview.setOnClickListener(v -> {
            analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
            startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
        });

        ((TextView) binding.reattemptTest.tvUpgrade).setOnClickListener(v -> {
            // Opens the payment screen with this section named as the source and the loader icon
            // hidden.
            Bundle extras = new Bundle();
            extras.putString("source", "Attempted Tests");
            extras.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(extras);
            startActivity(intent);
        });

        binding.tvVIewMore.setOnClickListener(v -> {
            // itemCount is set to the full loaded size, and the rows beyond those shown before are
            // reported as inserted. With 47 tests after 40 shown that is 7 rows from 40; a tap that
            // shows nothing new reports nothing. At 20 or fewer tests the whole list is refreshed.
            int shown = attemptedTestAdapter.getItemCount();
            int size = attemptedTestAdapter.itemCount = attemptedTests.size();

            if (size > 20) {
                if (attemptedTestAdapter.getItemCount() > shown) {
                    attemptedTestAdapter.notifyItemRangeInserted(shown, attemptedTestAdapter.getItemCount() - shown);
                }
            } else {
                attemptedTestAdapter.notifyDataSetChanged();
            }

            // While canLoadMore holds, each tap also requests the next page, so "view more" both
            // reveals rows already loaded and fetches more.
            if (canLoadMore) {
                pageNumber++;
                binding.tvQuotes.setText(CommonUtil.Companion.getQuote(activity));
                // Hides the no-data view while the new page is requested.
                showEmptyState(false);
                FirebaseAnalytics.getInstance(getActivity()).logEvent("apiCallForAttemptedTest", null);
                // The request carries pageNumber as its page parameter, plus the key and the other
                // entries added to this builder.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                androidx.constraintlayout.core.f.j(userCacheManager, builder, "UserId");
                builder.add(pageNumber, "page");
                CommonParams commonParams = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);

                Bundle bundle = new Bundle();
                bundle.putString("apiname", "apiCallForAttemptedTest");
                // The session token is left out of the logged parameters
                HashMap<String, Object> loggedParams = new HashMap<>(commonParams.toMap());
                loggedParams.remove("token");
                bundle.putString("params", loggedParams.toString());
                analytics.logEvent("UnAttemptedTestFragment", bundle);

                // The request runs on the io scheduler and delivers on the main thread, so
                // UnAttemptedTestObserver runs where views may be changed. Errors first reach
                // ChartClickHandler through doOnError, then onErrorResumeNext swaps in the stream
                // its function supplies.
                RestClient.getRxApi().getAttemptedTest(commonParams.toMap()).doOnError(new ChartClickHandler(this, 0))
                        .onErrorResumeNext(new androidx.activity.b(10))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new UnAttemptedTestObserver(this, 0));
            } else {
                // Once canLoadMore is false, a tap only reveals the remaining loaded rows and then
                // hides the button.
                binding.tvVIewMore.setVisibility(View.GONE);
            }
        });
        // The first page (page 0) of attempted tests loads with the view; "view more" raises the
        // page number before it asks.
        if (pageRequestedAtSize == -1) {
            // pageRequestedAtSize stays at 0 or above from now on, so a later view recreation does
            // not request page 0 again.
            pageRequestedAtSize = 0;
            pageNumber = -1;
            binding.tvVIewMore.performClick();
        }
        binding.cvPracticeNdRevise.setOnClickListener(v -> {
            analytics.logEvent("Practice_header_unattempt_click", null);
            CommonUtil.Companion.openPractice(requireActivity(), preferences);
        });

        preferences.getInt("practiceOpenCount", 0);

        // With at least one category of interest in a RecommendedDocActivity host, the first
        // category becomes the current one, and the header title, subscription flag, image, id,
        // name and course list all follow it.
        if (activity instanceof RecommendedDocActivity && ((RecommendedDocActivity) activity).categoriesOfInterest.size() > 0) {
            binding.tvAddExamTitle.setText(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryName() + " package");
            isActiveSubscription = CommonUtil.Companion.hasActiveSubscription(userCacheManager, String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryId()));
            categoryImage = ((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryImage();
            categoryId = String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryId());
            categoryName = ((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryName();

            if (categoryImage != null) {
                // The image URL is loaded as stored here, whereas the chip tap below replaces
                // spaces with "+" first.
                Picasso.get().load(categoryImage).into(binding.ivAddExam, null);
            }

            List<Course> courses = allCourses;
            // On the first creation allCourses holds only host-supplied courses; if the host gave
            // none, the filtered list and the course list are empty.
            ArrayList filtered = filterCoursesByCategory(String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(0).getCategoryId()), courses);
            selectedCourses = filtered;
            courseAdapter.courseList = filtered;
            courseAdapter.itemCount = filtered.size();
            courseAdapter.notifyDataSetChanged();

            // Subscribers get the options card and no offer banner; other users lose the options
            // card and see the infinity offer banner instead.
            if (isActiveSubscription) {
                binding.cvOtherOptions.setVisibility(View.VISIBLE);
                ((CardView) binding.llBanner.cvOfferBanner).setVisibility(View.GONE);
            } else {
                binding.cvOtherOptions.setVisibility(View.GONE);
                showInfinityBanner();
            }
        }

        // The horizontal category row is shown only with two or more categories; tapping a chip
        // repeats the first-category setup for that position.
        if (activity instanceof RecommendedDocActivity && ((RecommendedDocActivity) activity).categoriesOfInterest.size() > 1) {
            ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = ((RecommendedDocActivity) activity).categoriesOfInterest;
            ItemClickCallback categoryCallback = new ItemClickCallback() {
                @Override
                public void onItemClick(int position, View view) {
                    // position indexes categoriesOfInterest as read from the host at tap time.
                    categoryId = String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryId());
                    categoryName = ((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryName();

                    List<Course> courses = allCourses;
                    List<Course> filtered = filterCoursesByCategory(String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryId()), courses);
                    selectedCourses = filtered;
                    courseAdapter.courseList = filtered;
                    courseAdapter.itemCount = filtered.size();
                    courseAdapter.notifyDataSetChanged();

                    isActiveSubscription = CommonUtil.Companion.hasActiveSubscription(userCacheManager, String.valueOf(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryId()));
                    categoryImage = ((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryImage();

                    if (categoryImage != null) {
                        Picasso.get().load(categoryImage.replace(" ", "+")).into(binding.ivAddExam, null);
                    }

                    binding.tvAddExamTitle.setText(((RecommendedDocActivity) activity).categoriesOfInterest.get(position).getCategoryName() + " package");

                    if (isActiveSubscription) {
                        ((CardView) binding.llBanner.cvOfferBanner).setVisibility(View.GONE);
                        binding.cvOtherOptions.setVisibility(View.VISIBLE);
                    } else {
                        binding.cvOtherOptions.setVisibility(View.GONE);
                        showInfinityBanner();
                    }
                }
            };

            CategoryAdapter categoryAdapter = new CategoryAdapter(categories, 0, categoryCallback);
            binding.rvCourseCategories.setVisibility(View.VISIBLE);
            // With nested scrolling off, the outer scroll view handles drags over the category
            // row.
            binding.rvCourseCategories.setNestedScrollingEnabled(false);
            requireActivity();
            // Orientation 0 lays the category chips out horizontally.
            binding.rvCourseCategories.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
            binding.rvCourseCategories.setAdapter(categoryAdapter);
        }

        binding.cvAddExam.setOnClickListener(new AddExamClickListener());
        binding.tvAddExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);
                // Plans open only when the host is a RecommendedDocActivity; with any other host
                // the tap only logs the event.
                if (activity instanceof RecommendedDocActivity) {
                    ((RecommendedDocActivity) activity).openPlans(categoryName, categoryId);
                }
            }
        });
        // Once the binding exists, every call returns the same root view.
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The fragment can resume without a view, in which case no key handling is set up.
        if (getView() == null) {
            return;
        }
        // The view must be focusable in touch mode and focused to receive key events, which the
        // key listener set next then handles.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new FragmentKeyListener(this, 1));
    }

    /**
     * On API 24 and later, keeps only the courses that CoursePredicate accepts. Streams are
     * unavailable below API 24, so there every course is kept, copied into a new list.
     */
    public final List<Course> filterCourses(List<Course> courseList) {
        List<Course> filteredList;
        if (Build.VERSION.SDK_INT >= 24) {
            filteredList = courseList.stream()
                    .filter(new CoursePredicate())
                    .collect(Collectors.toList());
        } else {
            filteredList = new ArrayList<>();
            filteredList.addAll(courseList);
        }
        return filteredList;
    }

    /**
     * Outside DOCSCREEN the tabs and the attempted section are always hidden. In DOCSCREEN they
     * are hidden while no attempted tests are loaded, and the tabs show once some are.
     */
    public final void updateHeaderVisibility() {
        // The comparison ignores case, so "docscreen" also counts as the document screen.
        if (!sourceScreen.equalsIgnoreCase("DOCSCREEN")) {
            binding.tvUnattempted.setVisibility(View.GONE);
            binding.tvAttempted.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.GONE);
        } else if (attemptedTests.size() <= 0) {
            binding.tvUnattempted.setVisibility(View.GONE);
            binding.tvAttempted.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.GONE);
        } else {
            binding.tvUnattempted.setVisibility(View.VISIBLE);
            binding.tvAttempted.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a bottom sheet for the tapped attempted test with view-result and attempt-again
     * actions. It returns without a sheet when the fragment has no activity, or when the position
     * is -1 or past the loaded tests; position 5 with 5 tests loaded, for example, is rejected.
     */
    public static void showTestOptions(UnAttemptedTestFragment fragment, int position) {
        if (fragment.getActivity() == null || position == -1 || position >= fragment.attemptedTests.size()) {
            return;
        }

        Test test = fragment.attemptedTests.get(position);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        // Category id and name come from preferences, "0" when unset, and are passed to the
        // view-result handler.
        String catId = preferences.getString("catId", "0");
        String catName = preferences.getString("catName", "0");

        BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity(), R.style.AppBottomSheetDialogTheme3);
        DialogAttemptAgainBinding dialogBinding = DialogAttemptAgainBinding.inflate(fragment.getLayoutInflater());
        dialog.setContentView((RelativeLayout) dialogBinding.getRoot());

        // For subscribers the view-result option is shown with no compound drawables.
        if (fragment.isSubscribed) {
            ((TextView) dialogBinding.cvViewResult).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        ((TextView) dialogBinding.cvViewResult).setOnClickListener(new ViewResultClickListener(fragment, dialog, test, catId, catName));

        ((TextView) dialogBinding.tvAttemptAgain).setOnClickListener(new AttemptAgainClickListener(fragment, dialog, test));

        // The sheet is shown only while the activity is neither finishing nor destroyed. Any
        // exception from show is swallowed, so a failure just leaves no sheet.
        try {
            if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps, in their original order, the courses whose category id equals the given string; an
     * empty input or no match gives an empty list, and the caller's list is not changed.
     */
    public static ArrayList filterCoursesByCategory(String categoryId, List<Course> courses) {
        ArrayList filteredCourses = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getCategoryId().equals(categoryId)) {
                filteredCourses.add(courses.get(i));
            }
        }
        return filteredCourses;
    }

    /**
     * Shows the offer banner for the current category and sets its icon from the sale timers in
     * preferences.
     */
    public final void showInfinityBanner() {
        ((CardView) binding.llBanner.cvOfferBanner).setVisibility(View.VISIBLE);
        // getLineCount reflects the title as laid out before this call. A two-line title gets the
        // category name on its second line and no subtitle; any other count uses the generic title
        // with the name in the subtitle.
        if (((TextView) binding.llBanner.tvOfferTitle).getLineCount() == 2) {
            ((TextView) binding.llBanner.tvOfferTitle).setText("Infinity Package for \n" + categoryName);
            binding.llBanner.tvOfferSubtitle.setVisibility(View.GONE);
        } else {
            ((TextView) binding.llBanner.tvOfferTitle).setText("Studyhub Infinity Package");
            binding.llBanner.tvOfferSubtitle.setVisibility(View.VISIBLE);
            binding.llBanner.tvOfferSubtitle.setText("for " + categoryName);
        }
        // A non-zero flash-sale timer sets the flash-sale icon, and a non-zero LPS timer then
        // overwrites it, so with both set the LPS icon shows.
        long lpsTimer = preferences.getLong("timerForFlashSale", 0L);
        if (lpsTimer != 0) {
            // Both branches set the same drawable; below API 24 it is loaded through
            // AppCompatResources.
            if (Build.VERSION.SDK_INT >= 24) {
                binding.llBanner.ivOfferIcon.setImageResource(R.drawable.ic_flash_sale);
            } else {
                binding.llBanner.ivOfferIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_flash_sale));
            }
        }
        lpsTimer = preferences.getLong("timerForLps", 0L);
        if (lpsTimer != 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                binding.llBanner.ivOfferIcon.setImageResource(R.drawable.ic_lps);
            } else {
                binding.llBanner.ivOfferIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_lps));
            }
        }

        ((CardView) binding.llBanner.cvOfferBanner).setOnClickListener(view -> {
            // The click casts activity to RecommendedDocActivity, so the banner's action needs
            // that host.
            analytics.logEvent("Store_offerAvailable_bnr_click", null);
            ((RecommendedDocActivity) activity).openPlans(categoryName, categoryId);
        });
    }

    /**
     * true shows the no-tests view with an action to attempt a test; false only hides the
     * container and leaves its texts as they were.
     */
    public final void showEmptyState(boolean b) {
        if (b) {
            binding.nodataView.noDataContainer.setVisibility(View.VISIBLE);
            ((ImageView) binding.nodataView.ivNoData).setImageResource(R.drawable.ic_test);
            ((TextView) binding.nodataView.tvNoDataTitle).setText(getString(R.string.you_havnt_attempted_any_tests));
            binding.nodataView.tvNoDataAction.setText(getString(R.string.attempt_a_test));
            binding.nodataView.tvNoDataAction.setVisibility(View.VISIBLE);
            binding.nodataView.tvNoDataAction.setOnClickListener(new PaytmCallbackListener(this));
        } else {
            binding.nodataView.noDataContainer.setVisibility(View.GONE);
        }
    }
}
