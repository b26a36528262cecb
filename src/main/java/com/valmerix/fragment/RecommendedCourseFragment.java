/*
 * Shows a paged list of recommended courses for one category at a time, with a horizontal category
 * picker, a header with the category name and image, an ad card, a plans card that slides in while
 * scrolling, and a bottom sheet for picking the list type. onCreateView looks up every required
 * view, builds the binding, wires adapters and listeners, picks the starting category and calls
 * selectCategory(0). selectCategory resets paging and starts either loadCourses or
 * loadPartnerCourses. Both fetch a page on the io scheduler and handle it on the main thread,
 * merging it into the courses list behind courseAdapter. The scroll listener requests further
 * pages through page or partnerPage, gated by isLoading and hasMore, and any response for a
 * category other than the current categoryId is dropped.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.BlockMenuListener;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * The lint suppression covers the notifyDataSetChanged calls that follow each page merged into
 * courses, since whole-list refreshes are used instead of range notifications.
 */
@SuppressLint("NotifyDataSetChanged")
public class RecommendedCourseFragment extends Fragment implements View.OnClickListener {

    /**
     * Built by hand in onCreateView. Its field names do not describe the views they hold, so go by
     * the casts at each use: wvAnswer is the course RecyclerView, wvQuestion the category picker,
     * llAnswerLayout the NestedScrollView, tvUpvote the paging ProgressBar, forumCard the plans
     * card and llUpvote the placeholder binding.
     */
    public com.valmerix.databinding.DiscussTestItemBinding binding;
    /**
     * isLoading is set by the scroll listener before a page request so later scroll events add no
     * second request. It is cleared when a page is applied or when loadCourses finds no
     * connection. hasMore comes from each response, and once it is false the listener stops asking
     * for pages.
     */
    public boolean isLoading = false, hasMore = true;
    /**
     * Recreated on every accepted tap of the filter button, so it always holds the sheet shown
     * most recently.
     */
    public BottomSheetDialog filterSheet;
    public UserCacheManager userCache;
    /**
     * courses is the list given to courseAdapter. It is cleared and appended in place, and
     * notifyDataSetChanged follows. allCourses receives the same regular-list pages but is not
     * touched by the partner path.
     */
    public ArrayList<Course> courses, allCourses;
    /**
     * Taken from the host activity in onCreateView. Indexes passed to selectCategory are positions
     * in this list, matching the positions reported by categoryAdapter.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    /**
     * Default shared preferences, read here for catId, catName and message_index.
     */
    public SharedPreferences prefs;

    public CourseListAdapter2 courseAdapter;
    /**
     * Time in milliseconds of the last tap that actually opened the filter sheet, used for the
     * one-second debounce.
     */
    public long lastClickTime = 0;
    /**
     * categoryId is the category currently shown. Each loader captures it before its request and
     * compares it in onNext to drop stale pages. savedCatId and savedCatName come from prefs with
     * default "0" and are the fallback when the activity supplies no categories.
     */
    public String categoryId, categoryImageUrl, savedCatId = "", savedCatName = "", categoryName;
    public FirebaseAnalytics analytics;
    public CategoryAdapter categoryAdapter;

    /**
     * courseType 2 selects the partner list and its partnerPage counter. Any other value uses the
     * regular list and page. selectedIndex starts at -1, so the first tap on any category,
     * including position 0, counts as a change.
     */
    public int courseType = 0, selectedIndex = -1, page = 0, partnerPage = 0;
    /**
     * Recomputed for every selected category. While true, the scroll listener never slides the
     * plans card in or out.
     */
    public boolean isPremium = false;

    /**
     * Inflates the layout and checks the required views one by one, setting id before each lookup
     * so a missing view reaches the final throw with its resource name. It then builds the
     * binding, creates the lists, caches, analytics and adapters, and attaches the scroll, filter,
     * plans and category listeners. After setting up the ad area from prefs, it resolves the first
     * category from the activity or prefs and calls selectCategory(0) before returning the
     * binding's root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_recommended_course, null, false);
        // Every lookup in this chain feeds the same id variable, so whichever view comes back null
        // is the one named by the NullPointerException at the end of the method.
        int id = ViewIds.cvAddExam;
        CardView cardView = (CardView) androidx.browser.trusted.g.t(id, view);
        if (cardView != null) {
            id = ViewIds.cvFilterByCourseN;
            // Some lookups, like this one, only confirm that the view exists; the view itself is
            // not kept or passed to the binding.
            if (((LinearLayout) androidx.browser.trusted.g.t(id, view)) != null) {
                id = ViewIds.infinityOld;
                View infinityOldView = androidx.browser.trusted.g.t(id, view);
                if (infinityOldView != null) {
                    // The included ad banner layout is bound from its own root view so its child
                    // views can be reached through adBanner.
                    com.valmerix.databinding.AdBannerBinding2 adBanner = com.valmerix.databinding.AdBannerBinding2.bind(infinityOldView);
                    id = ViewIds.ivAddExam;
                    ImageView imageView = (ImageView) androidx.browser.trusted.g.t(id, view);
                    if (imageView != null) {
                        id = ViewIds.llFilt;
                        if (((LinearLayout) androidx.browser.trusted.g.t(id, view)) != null) {
                            id = ViewIds.llFilter;
                            if (((HorizontalScrollView) androidx.browser.trusted.g.t(id, view)) != null) {
                                id = ViewIds.llInfinityBanner;
                                View infinityBannerView = androidx.browser.trusted.g.t(id, view);
                                if (infinityBannerView != null) {
                                    com.valmerix.databinding.InfinityFaqBinding infinityBanner = com.valmerix.databinding.InfinityFaqBinding.bind(infinityBannerView);
                                    id = ViewIds.llShimmer;
                                    LinearLayout shimmerLayout = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                                    if (shimmerLayout != null) {
                                        id = ViewIds.mscroll;
                                        NestedScrollView nestedScrollView = (NestedScrollView) androidx.browser.trusted.g.t(id, view);
                                        if (nestedScrollView != null) {
                                            id = ViewIds.placeholder;
                                            View placeholderView = androidx.browser.trusted.g.t(id, view);
                                            if (placeholderView != null) {
                                                com.valmerix.databinding.PlaceholderRetryBinding placeholder = com.valmerix.databinding.PlaceholderRetryBinding.bind(placeholderView);
                                                id = ViewIds.progressbarsmallnew;
                                                ProgressBar progressBar = (ProgressBar) androidx.browser.trusted.g.t(id, view);
                                                if (progressBar != null) {
                                                    id = ViewIds.rvCategoryCourses;
                                                    RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(id, view);
                                                    if (recyclerView != null) {
                                                        id = ViewIds.rvCourseCategories;
                                                        RecyclerView rvCourseCategories = (RecyclerView) androidx.browser.trusted.g.t(id, view);
                                                        if (rvCourseCategories != null) {
                                                            id = ViewIds.tvAddExam;
                                                            TextView addExamText = (TextView) androidx.browser.trusted.g.t(id, view);
                                                            if (addExamText != null) {
                                                                id = ViewIds.tvAddExamTitle;
                                                                TextView addExamTitleText = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                if (addExamTitleText != null) {
                                                                    id = ViewIds.tvAllCourses;
                                                                    TextView allCoursesText = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                    if (allCoursesText != null) {
                                                                        id = ViewIds.view2;
                                                                        View dividerView = androidx.browser.trusted.g.t(id, view);
                                                                        if (dividerView != null) {
                                                                            // The constructor takes the views positionally, so
                                                                            // the order here decides which binding field holds
                                                                            // which view.
                                                                            this.binding = new com.valmerix.databinding.DiscussTestItemBinding((RelativeLayout) view, cardView, adBanner, imageView, infinityBanner, shimmerLayout, nestedScrollView, placeholder, progressBar, recyclerView, rvCourseCategories, addExamText, addExamTitleText, allCoursesText, dividerView);
                                                                            this.courses = new ArrayList<>();
                                                                            this.allCourses = new ArrayList<>();
                                                                            this.userCache = new UserCacheManager(getActivity());
                                                                            // The default preferences hold the saved category id
                                                                            // and name and the message index read further down.
                                                                            this.prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                            // analytics stays null if the fragment is not
                                                                            // attached to an activity at this point.
                                                                            if (getActivity() != null) {
                                                                                this.analytics = FirebaseAnalytics.getInstance(getActivity());
                                                                            }
                                                                            this.courseAdapter = new CourseListAdapter2(getActivity(), new BlockMenuListener(this, 2), this.courses);
                                                                            // Nested scrolling is turned off on the course list
                                                                            // so the enclosing NestedScrollView does the
                                                                            // scrolling and delivers the scroll events that
                                                                            // drive paging below.
                                                                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                                                            ((RecyclerView) this.binding.wvAnswer).setLayoutManager(layoutManager);
                                                                            ((RecyclerView) this.binding.wvAnswer).setAdapter(this.courseAdapter);
                                                                            ((RecyclerView) this.binding.wvAnswer).setNestedScrollingEnabled(false);
                                                                            // 0 while the plans card is hidden, 1 while it is shown
                                                                            final int[] scrollState = {0};
                                                                            ((NestedScrollView) this.binding.llAnswerLayout).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                                                                @Override
                                                                                public final void onScrollChange(NestedScrollView scrolledView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                                                                    // The last child is the scroll content. The bottom
                                                                                    // is reached when scrollY is at least the content
                                                                                    // height minus the viewport height; for example,
                                                                                    // with 3000 px of content in a 1200 px viewport, a
                                                                                    // downward scroll to 1800 or beyond triggers a load.
                                                                                    View childAt = scrolledView.getChildAt(scrolledView.getChildCount() - 1);
                                                                                    // reached the bottom: load the next page
                                                                                    if (childAt != null && scrollY > oldScrollY && scrollY >= scrolledView.getChildAt(scrolledView.getChildCount() - 1).getMeasuredHeight() - scrolledView.getMeasuredHeight() && !isLoading
                                                                                            && hasMore) {

                                                                                        // The flag is set before the request starts so
                                                                                        // further scroll events near the bottom are ignored
                                                                                        // until the page is applied.
                                                                                        isLoading = true;
                                                                                        ((ProgressBar) binding.tvUpvote).setVisibility(View.VISIBLE);
                                                                                        // The counter is incremented before the load so the
                                                                                        // loader sends the next page number; loadCourses
                                                                                        // steps page back if it finds no connection.
                                                                                        if (courseType == 2) {
                                                                                            partnerPage++;
                                                                                            loadPartnerCourses();

                                                                                        } else {
                                                                                            page++;
                                                                                            loadCourses();
                                                                                        }

                                                                                    }
                                                                                    // show the plans card when scrolling down, hide it when scrolling up
                                                                                    if (!isPremium) {
                                                                                        // Movement must exceed 10 px in one event. For
                                                                                        // example, 505 to 520 is 15 px down and shows a
                                                                                        // hidden card, while 505 to 512 does nothing.
                                                                                        // scrollState keeps the animation from restarting on
                                                                                        // every event while the card is already up.
                                                                                        if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && scrollState[0] == 0) {
                                                                                            scrollState[0] = 1;
                                                                                            // Context.getColor(int) exists from API 23, so older
                                                                                            // devices keep the card's existing background color.
                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                                                ((CardView) binding.forumCard).setCardBackgroundColor(getActivity().getColor(ColorRes.course_card));
                                                                                            }
                                                                                            // Padding is in pixels. The card is then made
                                                                                            // visible, placed one card height below its resting
                                                                                            // spot and animated back to 0 over 300 ms, so it
                                                                                            // slides up into view.
                                                                                            binding.answerText.setPadding(50, 20, 50, 20);
                                                                                            binding.answerText.setText(getString(StringIds.view_plans));
                                                                                            ((CardView) binding.forumCard).setVisibility(0);
                                                                                            ((CardView) binding.forumCard).setCardElevation(0);
                                                                                            ((CardView) binding.forumCard).setTranslationZ(1000.0f);
                                                                                            ((CardView) binding.forumCard).setTranslationY(((CardView) binding.forumCard).getHeight());
                                                                                            ((CardView) binding.forumCard).animate().translationZ(100.0f).translationY(0.0f).setDuration(300L).start();
                                                                                            // Both "dark_mode_yes" and "dark_mode_system" hide
                                                                                            // the separator, whatever theme the system is
                                                                                            // actually using; every other mode shows the shadow
                                                                                            // drawable.
                                                                                            String themeMode = CommonUtil.Companion.getThemeMode(getActivity());
                                                                                            if (themeMode.equalsIgnoreCase("dark_mode_yes") || themeMode.equalsIgnoreCase("dark_mode_system")) {
                                                                                                binding.viewSeparator.setVisibility(8);
                                                                                            } else {
                                                                                                // From API 24 the drawable is loaded with
                                                                                                // Context.getDrawable, and below that the same
                                                                                                // drawable id goes through the other call.
                                                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                                                    binding.viewSeparator.setBackground(getActivity().getDrawable(DrawableIds.add_exam_shadow));
                                                                                                } else {
                                                                                                    binding.viewSeparator.setBackground(androidx.appcompat.content.res.a.o(getActivity(), DrawableIds.add_exam_shadow));
                                                                                                }
                                                                                                binding.viewSeparator.setVisibility(View.VISIBLE);
                                                                                            }
                                                                                            // The separator animates with the same 300 ms timing
                                                                                            // as the card so the two move together.
                                                                                            binding.viewSeparator.animate().translationZ(100.0f).translationY(0.0f).setDuration(300L).start();
                                                                                        } else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && scrollState[0] == 1) {
                                                                                            // Hiding slides the card and the separator down by
                                                                                            // the card's height over 400 ms.
                                                                                            // AddExamCardHideAction and ShadowHideAction run
                                                                                            // only once each animation ends.
                                                                                            scrollState[0] = 0;
                                                                                            ((CardView) binding.forumCard).animate().translationY(((CardView) binding.forumCard).getHeight()).setDuration(400L).withEndAction(new AddExamCardHideAction(RecommendedCourseFragment.this)).start();
                                                                                            binding.viewSeparator.animate().translationY(((CardView) binding.forumCard).getHeight()).setDuration(400L).withEndAction(new ShadowHideAction(RecommendedCourseFragment.this)).start();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            });
                                                                            // A missing key yields "0" rather than an empty
                                                                            // string, so the emptiness checks below pass unless
                                                                            // an empty value was actually stored.
                                                                            this.savedCatId = this.prefs.getString("catId", "0");
                                                                            this.savedCatName = this.prefs.getString("catName", "0");
                                                                            // The ad area is set up only for a non-guest user
                                                                            // with a saved category id and name; otherwise both
                                                                            // ad layouts are hidden.
                                                                            if (!TextUtils.isEmpty(this.savedCatId) && !TextUtils.isEmpty(this.savedCatName) && this.userCache.getUser() != null && !this.userCache.getUser().isGuest()) {
                                                                                if (!TextUtils.isEmpty(this.savedCatName)) {
                                                                                    // message_index 2 or 5 selects the banner layout in
                                                                                    // ivDots. Any other value, including the default 0,
                                                                                    // hides that banner and shows the card in llAllShare
                                                                                    // instead.
                                                                                    int messageIndex = prefs.getInt("message_index", 0);
                                                                                    if (messageIndex != 2 && messageIndex != 5) {
                                                                                        ((com.valmerix.databinding.AdBannerBinding2) this.binding.ivDots).rootView.setVisibility(8);
                                                                                        ((com.valmerix.databinding.InfinityFaqBinding) this.binding.llAllShare).differentQuestionLayout.setVisibility(0);
                                                                                        // Passes the card's root, texts and images to
                                                                                        // showInfinityAd together with savedCatName.
                                                                                        CommonUtil.Companion.showInfinityAd(
                                                                                                getActivity(),
                                                                                                (CardView) ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).rootView,
                                                                                                ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).askDifferentText,
                                                                                                ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).checkFaqText,
                                                                                                ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).faqsText,
                                                                                                (ImageView) ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).commentField,
                                                                                                ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).iconImage,
                                                                                                ((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).submitProblemText,
                                                                                                savedCatName);
                                                                                        // The bundle, the ad text view and the key "Ad_Text"
                                                                                        // go to the helper before the view event is logged
                                                                                        // with that bundle.
                                                                                        Bundle adBundle = new Bundle();
                                                                                        androidx.compose.foundation.S.n(((com.valmerix.databinding.InfinityFaqBinding) binding.llAllShare).askDifferentText, adBundle, "Ad_Text");
                                                                                        analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v", adBundle);
                                                                                    } else {
                                                                                        ((com.valmerix.databinding.InfinityFaqBinding) this.binding.llAllShare).differentQuestionLayout.setVisibility(8);
                                                                                        // Same call as above, but aimed at the banner's
                                                                                        // views, and the event that follows uses the "_o"
                                                                                        // name and the "Ad_Text_old" key.
                                                                                        CommonUtil.Companion.showInfinityAd(
                                                                                                getActivity(),
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).bannerCard,
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).adMainText,
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).adSubText,
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).adSubText2,
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).logoImage,
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).bannerImage,
                                                                                                ((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).startText,
                                                                                                savedCatName);
                                                                                        Bundle adBundle = new Bundle();
                                                                                        androidx.compose.foundation.S.n(((com.valmerix.databinding.AdBannerBinding2) binding.ivDots).adMainText, adBundle, "Ad_Text_old");
                                                                                        analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v_o", adBundle);
                                                                                    }
                                                                                } else {
                                                                                    ((com.valmerix.databinding.InfinityFaqBinding) this.binding.llAllShare).askDifferentText.setText(StringIds.all_that_you_need_to_study);
                                                                                    ((com.valmerix.databinding.InfinityFaqBinding) this.binding.llAllShare).checkFaqText.setText(StringIds.all_tests_all_videos_all_notes);
                                                                                }
                                                                                ((CardView) ((com.valmerix.databinding.InfinityFaqBinding) this.binding.llAllShare).rootView).setOnClickListener(new com.valmerix.Course.ViewClickDispatcher(this, 8));
                                                                                ((com.valmerix.databinding.AdBannerBinding2) this.binding.ivDots).bannerCard.setOnClickListener(new com.valmerix.Course.CourseClickListener(this, 8));
                                                                            } else {
                                                                                ((com.valmerix.databinding.InfinityFaqBinding) this.binding.llAllShare).differentQuestionLayout.setVisibility(8);
                                                                                ((com.valmerix.databinding.AdBannerBinding2) this.binding.ivDots).rootView.setVisibility(8);
                                                                            }
                                                                            // Selecting the title TextView lets a marquee
                                                                            // ellipsize scroll, if the layout sets one.
                                                                            this.binding.questionText.setSelected(true);
                                                                            // Opens the list-type bottom sheet. The sheet's
                                                                            // views are checked the same way as in onCreateView,
                                                                            // and a missing one throws with its resource name.
                                                                            this.binding.questionText.setOnClickListener(v -> {
                                                                                long currentTimeMillis = System.currentTimeMillis();
                                                                                // Taps within 1000 ms of the last opened sheet are
                                                                                // ignored. For example, if the sheet opened at
                                                                                // 10000, a tap at 10800 does nothing and one at
                                                                                // 11200 opens it again.
                                                                                if (currentTimeMillis - this.lastClickTime > 1000) {
                                                                                    this.filterSheet = new BottomSheetDialog(requireActivity());
                                                                                    // The sheet layout is inflated without a parent and
                                                                                    // then set as the dialog's content below.
                                                                                    View sheetView = LayoutInflater.from(requireContext()).inflate(LayoutIds.filter_all_courses_bottom_sheet, (ViewGroup) null, false);
                                                                                    int sheetId = ViewIds.hadingBottom;
                                                                                    // The heading is only checked for presence, like the
                                                                                    // radio group below.
                                                                                    if (((TextView) androidx.browser.trusted.g.t(sheetId, sheetView)) != null) {
                                                                                        sheetId = ViewIds.radio_all_courses;
                                                                                        RadioButton allCoursesButton = (RadioButton) androidx.browser.trusted.g.t(sheetId, sheetView);
                                                                                        if (allCoursesButton != null) {
                                                                                            sheetId = ViewIds.radioGroup;
                                                                                            if (((RadioGroup) androidx.browser.trusted.g.t(sheetId, sheetView)) != null) {
                                                                                                sheetId = ViewIds.radio_infinity_courses;
                                                                                                RadioButton infinityCoursesButton = (RadioButton) androidx.browser.trusted.g.t(sheetId, sheetView);
                                                                                                if (infinityCoursesButton != null) {
                                                                                                    sheetId = ViewIds.radio_partner_courses;
                                                                                                    RadioButton partnerCoursesButton = (RadioButton) androidx.browser.trusted.g.t(sheetId, sheetView);
                                                                                                    if (partnerCoursesButton != null) {
                                                                                                        // The binding wraps the sheet root and the three
                                                                                                        // radio buttons and is passed to each button's
                                                                                                        // listener.
                                                                                                        com.valmerix.databinding.ReminderConfirmationBinding deleteConfirmationLayout = new com.valmerix.databinding.ReminderConfirmationBinding((ConstraintLayout) sheetView, allCoursesButton, infinityCoursesButton, partnerCoursesButton, 2);
                                                                                                        this.filterSheet.setContentView(sheetView);

                                                                                                        // The bold font is loaded from assets on each
                                                                                                        // opening and applied only to the button that
                                                                                                        // matches courseType.
                                                                                                        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf");
                                                                                                        // Only the button for the current list type is
                                                                                                        // checked and bolded; a courseType outside 0 to 2
                                                                                                        // leaves all three unchecked.
                                                                                                        switch (this.courseType) {
                                                                                                            case 0:
                                                                                                                infinityCoursesButton.setChecked(false);
                                                                                                                allCoursesButton.setChecked(true);
                                                                                                                partnerCoursesButton.setChecked(false);
                                                                                                                allCoursesButton.setTypeface(boldTypeface);
                                                                                                                break;
                                                                                                            case 1:
                                                                                                                infinityCoursesButton.setChecked(true);
                                                                                                                allCoursesButton.setChecked(false);
                                                                                                                partnerCoursesButton.setChecked(false);
                                                                                                                infinityCoursesButton.setTypeface(boldTypeface);
                                                                                                                break;
                                                                                                            case 2:
                                                                                                                infinityCoursesButton.setChecked(false);
                                                                                                                allCoursesButton.setChecked(false);
                                                                                                                partnerCoursesButton.setChecked(true);
                                                                                                                partnerCoursesButton.setTypeface(boldTypeface);
                                                                                                                break;
                                                                                                        }

                                                                                                        // Each of the three listeners gets this fragment and
                                                                                                        // the sheet binding.
                                                                                                        allCoursesButton.setOnClickListener(new AllCoursesClickListener(this, deleteConfirmationLayout));
                                                                                                        partnerCoursesButton.setOnClickListener(new PartnerCoursesClickListener(this, deleteConfirmationLayout));
                                                                                                        infinityCoursesButton.setOnClickListener(new InfinityCoursesClickListener(this, deleteConfirmationLayout));
                                                                                                        this.filterSheet.show();
                                                                                                        // The debounce time is recorded only after the sheet
                                                                                                        // is shown, so a lookup that throws does not start a
                                                                                                        // new debounce window.
                                                                                                        this.lastClickTime = currentTimeMillis;
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached only when a sheet view is missing; sheetId
                                                                                    // still names the lookup that failed.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(sheetId)));
                                                                                }
                                                                            });
                                                                            // Tapping the plans card logs a click, shows a
                                                                            // loading dialog and requests subscription details.
                                                                            // SubscriptionDetailsCallback receives the activity,
                                                                            // the parameter string, the category id and the
                                                                            // category name.
                                                                            this.binding.answerText.setOnClickListener(v -> {

                                                                                analytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);

                                                                                // The name comes from the saved preference while the
                                                                                // id is the currently selected category, so the two
                                                                                // can refer to different categories once another
                                                                                // category is picked.
                                                                                String catname = this.savedCatName;
                                                                                String catid = this.categoryId;
                                                                                ProgressDialogHelper.showWithMessage(requireActivity(), "Loading");
                                                                                // builder.add takes the value first and the key
                                                                                // second. bundleid and course are sent as empty
                                                                                // strings.
                                                                                CommonParams.Builder builder = new CommonParams.Builder();
                                                                                androidx.compose.material3.D.j(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
                                                                                builder.add(catname, "catname");
                                                                                builder.add("", "bundleid");
                                                                                builder.add("", "course");
                                                                                builder.add(catid, "catid");
                                                                                CommonParams commonParams = new CommonParams(builder);
                                                                                RestClient.getApi().getSubscriptionDetails(commonParams.getMap()).enqueue(new SubscriptionDetailsCallback(this, requireActivity(), commonParams.toString(), catid, catname));

                                                                            });
                                                                            // requireActivity must be a
                                                                            // RecommendedCourseActivity or the cast throws; its
                                                                            // categories list is used as it is, not copied.
                                                                            this.categories = ((RecommendedCourseActivity) requireActivity()).categories;
                                                                            if (this.categories != null && this.categories.size() != 0) {
                                                                                // String concatenation turns the id and name into
                                                                                // strings, so a null value becomes the text "null".
                                                                                this.categoryName = "" + this.categories.get(0).getCatName();
                                                                                this.categoryId = "" + this.categories.get(0).getCatId();
                                                                                this.categoryImageUrl = this.categories.get(0).getImageUrl();
                                                                            } else {
                                                                                // With no categories from the activity, the header
                                                                                // and requests use the id and name saved in prefs.
                                                                                this.categoryId = this.savedCatId;
                                                                                this.categoryName = this.savedCatName;
                                                                            }
                                                                            // Spaces in the URL are replaced with '+' before
                                                                            // Picasso loads it into the header image.
                                                                            if (!(this.categoryImageUrl == null || this.categoryImageUrl.isEmpty())) {
                                                                                Picasso.get().load(this.categoryImageUrl.replace(" ", "+")).into(this.binding.answerUserImage, null);
                                                                            }
                                                                            // Computed here for the header, and computed again
                                                                            // in selectCategory(0) below.
                                                                            isPremium = CommonUtil.Companion.isPremiumCategory(this.userCache, this.categoryId);
                                                                            this.binding.answerUserName.setText(this.categoryName + " package");
                                                                            // The adapter starts with position 0 selected,
                                                                            // matching the selectCategory(0) call at the end of
                                                                            // this method.
                                                                            this.categoryAdapter = new CategoryAdapter(this.categories, 0, new ItemClickCallback() {
                                                                                @Override // com.valmerix.callback.ItemClickCallback
                                                                                public final void onItemClick(int position, View itemView) {
                                                                                    // A tap on the position already recorded is ignored.
                                                                                    // Because the initial selectCategory(0) does not set
                                                                                    // selectedIndex, the first tap on position 0 still
                                                                                    // reloads it.
                                                                                    if (position != RecommendedCourseFragment.this.selectedIndex) {
                                                                                        RecommendedCourseFragment.this.selectedIndex = position;
                                                                                        RecommendedCourseFragment.this.analytics.logEvent("LearnScr_headercoursescr_exam_fltr_click", null);
                                                                                        RecommendedCourseFragment.this.selectCategory(position);
                                                                                    }
                                                                                }
                                                                            });
                                                                            ((RecyclerView) this.binding.wvQuestion).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                                                            ((RecyclerView) this.binding.wvQuestion).setAdapter(this.categoryAdapter);
                                                                            // The picker is hidden when there is no choice to
                                                                            // make, that is, when categories is null or holds a
                                                                            // single entry.
                                                                            if (categories == null || categories.size() <= 1) {
                                                                                ((RecyclerView) this.binding.wvQuestion).setVisibility(View.GONE);
                                                                            } else {
                                                                                ((RecyclerView) this.binding.wvQuestion).setVisibility(View.VISIBLE);
                                                                            }
                                                                            // Starts the first load for position 0; with a null
                                                                            // or empty list, selectCategory falls back on the
                                                                            // categoryId already set.
                                                                            selectCategory(0);
                                                                            // The root RelativeLayout of the binding is the
                                                                            // fragment's view.
                                                                            return (RelativeLayout) this.binding.feedCard;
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
        // Reached only when a view lookup in the chain above comes back null; id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Switches to categories[index], resets paging and starts the load for the current courseType.
     * It then writes the category name into the host activity and its first tab. index must be a
     * valid position when categories is non-empty.
     */
    public final void selectCategory(int index) {

        // The list is cleared without notifying the adapter; the refresh comes when the first page
        // is applied.
        this.courses.clear();
        // Both counters go back to 0 so the next response takes the page-0 path, which replaces
        // the lists instead of appending.
        this.page = 0;
        this.partnerPage = 0;

        // A null list leaves categoryId, categoryName and the image URL as they are; an empty list
        // switches to the saved prefs values but keeps the previous image URL.
        if (this.categories != null) {
            if (this.categories.size() == 0) {
                this.categoryId = savedCatId;
                this.categoryName = savedCatName;

            } else {
                // Indexes outside the list throw IndexOutOfBoundsException here.
                this.categoryId = "" + this.categories.get(index).getCatId();
                this.categoryName = "" + this.categories.get(index).getCatName();
                this.categoryImageUrl = this.categories.get(index).getImageUrl();
            }
        }
        // Only a non-empty URL is loaded, so a category without one keeps the image already shown.
        if (!(this.categoryImageUrl == null || this.categoryImageUrl.isEmpty())) {
            Picasso.get().load(this.categoryImageUrl.replace(" ", "+")).into(binding.answerUserImage, null);
        }
        // Recomputed per category so the scroll listener knows whether to show the plans card.
        isPremium = CommonUtil.Companion.isPremiumCategory(this.userCache, this.categoryId);

        this.binding.answerUserName.setText(this.categoryName + " package");

        // The partner list has no cached step: the loader is shown and the network request sent
        // straight away.
        if (this.courseType == 2) {
            this.binding.rootLayout.setVisibility(View.VISIBLE);
            loadPartnerCourses();
        } else {
            // CachedCoursesRunnable is run on the calling thread, not started as a thread, and
            // gets a one-element array as its output slot. If the slot then holds a response, that
            // page is applied at once with page still 0.
            CoursesResponse[] coursesResponse = new CoursesResponse[1];
            new CachedCoursesRunnable(0, this, coursesResponse).run();
            if (coursesResponse[0] != null) {
                this.binding.rootLayout.setVisibility(View.GONE);
                applyCourses(coursesResponse[0]);
            }
            // The network request always follows. Since page is still 0, its response replaces
            // whatever the cached page put in the lists.
            loadCourses();
        }
        // requireContext is cast to the host activity, whose first tab is renamed to the category
        // name followed by the localized courses string.
        RecommendedCourseActivity act = (RecommendedCourseActivity) requireContext();
        act.catName = categoryName;
        act.binding.tabLayout.getTabAt(0).setText(act.catName + " " + act.getString(StringIds.courses));
    }

    /**
     * Requests the current page of the regular list for categoryId. When offline it undoes the
     * scroll listener's page step, hides the paging loader and returns without sending a request.
     */
    public final void loadCourses() {
        // requireContext throws if the fragment is detached when this runs.
        Context context = requireContext();
        if (!CommonUtil.Companion.isOnline(context)) {
            // Undoes the scroll listener's step. For example, page 3 goes back to 2, so the next
            // scroll to the bottom asks for 3 again; page 0 stays 0.
            if (page > 0) {
                page--;
            }
            isLoading = false;
            ((ProgressBar) binding.tvUpvote).setVisibility(View.GONE);
            return;
        }
        // Captured now so onNext can tell whether the user switched category while the request was
        // in flight.
        final String requestCategoryId = categoryId;

        // rootLayout is the loading indicator shown for the request; applyCourses and
        // updateEmptyState hide it again.
        binding.rootLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(this.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // The value comes first and the key second, so the category id is sent under
        // "CategoryIds".
        builder.add(categoryId, "CategoryIds");
        // The current page goes under "pageNumber", and the call returns the finished parameters.
        CommonParams commonParams = androidx.activity.result.d.d(page, builder, "pageNumber", builder);
        commonParams.getMap().toString();

        // Errors are logged as an analytics event and then handled by onErrorResumeNext. The
        // request runs on the io scheduler and results arrive on the main thread, so onNext can
        // touch views.
        RestClient.getRxApi().getCategoriesCoursesList_Pagination(commonParams.getMap())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .onErrorResumeNext(new androidx.compose.ui.modifier.f(8))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoursesResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable th) {
                    }

                    @Override
                    public void onNext(CoursesResponse coursesResponse) {
                        // A page for a category that is no longer selected is discarded and
                        // changes neither the lists nor isLoading.
                        if (!TextUtils.equals(requestCategoryId, categoryId)) {
                            return;
                        }
                        // A separate thread gets the fragment and the response, while applyCourses
                        // updates the UI right away on the main thread.
                        new Thread(new androidx.lifecycle.b(4, RecommendedCourseFragment.this, coursesResponse)).start();

                        applyCourses(coursesResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Applies one page of the regular list. Page 0 replaces both lists, and later pages append. An
     * empty later page leaves the lists and the adapter untouched, and an empty first page shows
     * the placeholder. Either way it clears isLoading and the loaders, and takes hasMore from the
     * response.
     */
    public final void applyCourses(CoursesResponse coursesResponse) {
        // Clearing the flag first lets the scroll listener ask for the next page as soon as this
        // one is shown.
        isLoading = false;
        this.binding.rootLayout.setVisibility(View.GONE);
        // A false hasMore stops the scroll listener from requesting further pages of this list.
        hasMore = coursesResponse.hasMore();
        // Depends on page matching the response: the cached page and each page-0 request run while
        // page is 0, so they replace both lists instead of appending.
        if (page == 0) {
            this.courses.clear();
            this.allCourses.clear();
        }
        ((ProgressBar) this.binding.tvUpvote).setVisibility(View.GONE);
        ((RelativeLayout) ((com.valmerix.databinding.PlaceholderRetryBinding) this.binding.llUpvote).relativeLayout).setVisibility(View.GONE);
        // Each non-empty page is appended to both lists before a single full refresh. For example,
        // 10 courses held plus 10 new ones gives 20 in each list.
        if (coursesResponse.getCourses().size() != 0) {
            ArrayList<Course> arrayList = new ArrayList<>();
            this.courses.addAll(coursesResponse.getCourses());
            this.allCourses.addAll(coursesResponse.getCourses());
            this.courseAdapter.notifyDataSetChanged();
            updateEmptyState();
        } else if (page == 0) {
            // An empty first page refreshes the now-empty adapter, and updateEmptyState then shows
            // the no-courses placeholder.
            this.courseAdapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    /**
     * Fetches the current partnerPage of partner courses for categoryId from a different endpoint,
     * with the same token, category and page parameters as loadCourses. It is called both from
     * selectCategory and from the scroll listener.
     */
    public final void loadPartnerCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(this.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // Same value-then-key order as in loadCourses.
        builder.add(categoryId, "CategoryIds");
        CommonParams commonParams = androidx.activity.result.d.d(partnerPage, builder, "pageNumber", builder);
        // Captured for the same stale check as in loadCourses.
        final String requestCategoryId = categoryId;
        commonParams.getMap().toString();
        // Scheduled like the regular list: errors are logged and passed to onErrorResumeNext, work
        // runs on io, and results arrive on the main thread.
        RestClient.getRxApi().getRecommendedPartnerCoursesList(commonParams.getMap())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .onErrorResumeNext(new androidx.appcompat.graphics.drawable.d())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    // The message is read into a local and nothing else is done with the error.
                    @Override
                    public void onError(Throwable th) {
                        String message = th.getMessage();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(CoursesResponse coursesResponse) {
                        // Only pages for the still-current category are used, and only while the
                        // fragment is attached, since the view binding is touched below.
                        if (isAdded() && TextUtils.equals(requestCategoryId, categoryId)) {
                            int size = coursesResponse.getCourses().size();
                            binding.rootLayout.setVisibility(View.GONE);
                            // The first partner page replaces the list; later pages append.
                            if (partnerPage == 0)
                                courses.clear();
                            // Set from the response here, then forced to false below if the page
                            // turns out to be empty.
                            hasMore = coursesResponse.hasMore();
                            courses.addAll(coursesResponse.getCourses());
                            ((ProgressBar) binding.tvUpvote).setVisibility(View.GONE);
                            ((RelativeLayout) ((com.valmerix.databinding.PlaceholderRetryBinding) binding.llUpvote).relativeLayout).setVisibility(View.GONE);
                            // A non-empty page clears isLoading and refreshes the whole list. For
                            // example, 10 held plus 8 new gives 18.
                            if (coursesResponse.getCourses().size() != 0) {
                                isLoading = false;
                                int size2 = courses.size();
                                int size3 = courses.size();
                                courseAdapter.notifyDataSetChanged();
                                updateEmptyState();
                                return;
                            }
                            // An empty page ends paging even if the response reported more.
                            // isLoading is not cleared on this path.
                            hasMore = false;
                            // On the first page an empty result shows the placeholder with "No
                            // Courses Found" and hides the list; on a later page the already-shown
                            // courses stay as they are.
                            if (partnerPage == 0) {
                                ((com.valmerix.databinding.PlaceholderRetryBinding) binding.llUpvote).getRoot().setVisibility(View.VISIBLE);
                                ((com.valmerix.databinding.PlaceholderRetryBinding) binding.llUpvote).tvPlaceholder.setText("No Courses Found");
                                ((com.valmerix.databinding.PlaceholderRetryBinding) binding.llUpvote).tvPlaceholder.setVisibility(View.VISIBLE);
                                ((RecyclerView) binding.wvAnswer).setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Shows the placeholder when courses is empty, otherwise shows the list and hides the
     * placeholder. It also hides rootLayout on every call. The empty branch leaves the list's own
     * visibility unchanged.
     */
    public final void updateEmptyState() {
        this.binding.rootLayout.setVisibility(View.GONE);
        if (this.courses.size() == 0) {
            ((com.valmerix.databinding.PlaceholderRetryBinding) this.binding.llUpvote).getRoot().setVisibility(View.VISIBLE);
            ((com.valmerix.databinding.PlaceholderRetryBinding) this.binding.llUpvote).tvPlaceholder.setText(getString(StringIds.no_courses_available));
        } else {
            ((RecyclerView) this.binding.wvAnswer).setVisibility(View.VISIBLE);
            ((com.valmerix.databinding.PlaceholderRetryBinding) this.binding.llUpvote).getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Only logs the filter click event, and only while the fragment is attached to an activity.
     */
    @Override
    public final void onClick(View view) {
        if (isAdded() && getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent("LearnScr_headerCourseScr_filter_click", null);
        }
    }
}
