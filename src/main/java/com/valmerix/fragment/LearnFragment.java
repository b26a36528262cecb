/*
 * Builds the learn tab's views in code, without a layout file, and fills them from two requests:
 * the first page of the cached category's courses through RxJava, and the user's details through
 * UserInfoResolver. The category id and name come from default preferences, and the premium flag
 * from UserCacheManager decides whether the plan area appears. The course grid shows at most nine
 * courses until the view-more row widens the adapter to the whole list. The goal sheet keeps the
 * tapped minutes in challengeMinutes and copies them to selectedChallengeTime only on confirm.
 * onDestroyView stops the timer and the course request, and a PayU options callback opens the
 * payment screen.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.Course.DialogClickHandler;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The older learn tab: the enrolled category with the courses one plan unlocks (nine at first,
 * "view more" for the rest), the plan banners that premium users don't see, and the daily study
 * goal of the seven-day challenge. Its state is held in public fields, which the shared listeners
 * read and change.
 */
public class LearnFragment extends Fragment implements PaymentRelatedDetailsListener {
    public LearnBinding binding;
    public HeaderBinding header;
    /**
     * activity, mActivity and hostActivity all hold the same requireActivity() result from
     * onCreateView; they are null before it runs.
     */
    public FragmentActivity activity;
    public FragmentActivity mActivity;
    public FragmentActivity hostActivity;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * analytics is the same instance as firebaseAnalytics.
     */
    public FirebaseAnalytics analytics;
    public SharedPreferences sharedPreferences;
    public UserCacheManager userCacheManager;
    /**
     * Read from preferences in onCreateView, with "0" when nothing is saved; the empty default is
     * only seen before that.
     */
    public String catId = "";
    public String catName = "";
    /**
     * Set to catName in onCreateView; it is the name used in the title and in the unlock text.
     */
    public String categoryName = "";
    public String fallbackCatId = "0";
    public String bundleId = "";
    public boolean isPremiumUser;
    public boolean isInfinityHidden;
    public CountDownTimer infinityTimer;
    /**
     * The minutes tapped in the goal sheet, 5 until one is picked; selectedChallengeTime takes
     * this value only when the set-goal button is pressed.
     */
    public int challengeMinutes = 5;
    public int selectedChallengeTime = 5;
    /**
     * Replaced by the response list in showIncludedCourses; the adapter holds the same list
     * object.
     */
    public ArrayList<Course> includedCourses = new ArrayList<>();
    public int includedCoursesCount;
    public IncludedCoursesAdapter includedCoursesAdapter;
    /** The get-started checklist (GetStartedBlock.LearnCardItem). */
    public ArrayList<Object> getStartedItems = new ArrayList<>();
    public Dialog checklistDialog;
    public Dialog exitDialog;
    /**
     * The goal sheet opened last; each showGoalSheet call replaces it.
     */
    public BottomSheetDialog bottomSheet;
    /** PayU's payment options for the plan being bought. */
    public PayuResponse payuResponse;
    /**
     * Kept so onDestroyView can dispose the course request.
     */
    private Disposable includedCoursesDisposable;

    /** Closes the learn tab's sheets; the shared listeners reach the fragment through it. */
    public static final class BottomSheetDismisser implements View.OnClickListener {
        public final LearnFragment fragment;
        /**
         * Both fields hold the same fragment.
         */
        public final LearnFragment outer;

        public BottomSheetDismisser(LearnFragment fragment) {
            this.fragment = fragment;
            this.outer = fragment;
        }

        @Override
        public void onClick(View view) {
            // Null until a sheet has been opened, so a tap before that does nothing.
            if (outer.bottomSheet != null) {
                outer.bottomSheet.dismiss();
            }
        }
    }

    /** The courses one plan unlocks, at most noOfItems of them; a tap opens the course. */
    public final class IncludedCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Course> courses;
        public final Object clickListener;
        /**
         * Starts as the full list size; showIncludedCourses lowers it to 9 for longer lists, and
         * the view-more row raises it back.
         */
        public int noOfItems;

        public IncludedCoursesAdapter(ArrayList<Course> courses, Object clickListener) {
            this.courses = courses;
            this.clickListener = clickListener;
            this.noOfItems = courses.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            // 10 dp turned into pixels by screen density, e.g. 20 px at density 2.
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(padding, padding, padding, padding);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Course course = courses.get(position);
            ((TextView) holder.itemView).setText(course.getTitle());
            // The listener captures this position's course; requireActivity throws if the fragment
            // is detached when the cell is tapped.
            holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openCourse(requireActivity(), course.getCourseId()));
        }

        @Override
        public int getItemCount() {
            // The smaller of the cap and the list size: a cap of 9 with 14 courses gives 9, and a
            // cap of 14 with 14 courses gives 14.
            return Math.min(noOfItems, courses.size());
        }
    }

    /** The tab's views. */
    public static final class LearnBinding {
        public final NestedScrollView root;
        public final TextView titleText;
        public final TextView goalText;
        public final AdLayout layoutInfinityAd;
        public final IncludedCoursesLayout includedCoursesLayout;
        public final Banner infinityBanner;
        public final Banner subscribeBanner;
        public final Block offerBanner;
        public final Block saleBanner;
        public final Block upgradeBanner;
        public final LinearLayout llInfinity;
        public final LinearLayout infinityTimerLayout;
        public final BannerLayout learnBanner;

        /**
         * Views are added in constructor order, which is their top-to-bottom order on screen; the
         * ad text, all banners and the timer row sit inside llInfinity.
         */
        LearnBinding(Context context) {
            root = new NestedScrollView(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            column.setPadding(padding, padding, padding, padding);
            root.addView(column);
            titleText = text(context, column);
            goalText = text(context, column);
            goalText.setText(R.string.learn_set_daily_goal);
            llInfinity = new LinearLayout(context);
            llInfinity.setOrientation(LinearLayout.VERTICAL);
            column.addView(llInfinity);
            // The ad text is the first child of llInfinity, so hiding llInfinity hides it along
            // with the banners.
            layoutInfinityAd = new AdLayout(text(context, llInfinity));
            infinityBanner = new Banner(context, llInfinity);
            subscribeBanner = new Banner(context, llInfinity);
            offerBanner = new Block(context, llInfinity);
            saleBanner = new Block(context, llInfinity);
            upgradeBanner = new Block(context, llInfinity);
            infinityTimerLayout = new LinearLayout(context);
            llInfinity.addView(infinityTimerLayout);
            learnBanner = new BannerLayout(context, llInfinity);
            includedCoursesLayout = new IncludedCoursesLayout(context, column);
        }

        /**
         * Adds a TextView with 8 dp of top and bottom padding to parent and returns it.
         */
        private static TextView text(Context context, LinearLayout parent) {
            TextView view = new TextView(context);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            parent.addView(view);
            return view;
        }
    }

    public static final class AdLayout {
        public final TextView tvAdText;

        AdLayout(TextView tvAdText) {
            this.tvAdText = tvAdText;
        }
    }

    public static final class Banner {
        public final CardView cardView;
        public final RelativeLayout rlBanner;

        Banner(Context context, LinearLayout parent) {
            cardView = new CardView(context);
            rlBanner = new RelativeLayout(context);
            cardView.addView(rlBanner);
            parent.addView(cardView);
        }
    }

    public static final class Block {
        public final LinearLayout root;

        Block(Context context, LinearLayout parent) {
            root = new LinearLayout(context);
            parent.addView(root);
        }
    }

    public static final class BannerLayout {
        public final LinearLayout bannerLayout;

        BannerLayout(Context context, LinearLayout parent) {
            bannerLayout = new LinearLayout(context);
            parent.addView(bannerLayout);
        }
    }

    public static final class IncludedCoursesLayout {
        public final LinearLayout clIncludedCourses;
        public final TextView tvUnlockCourses;
        public final RecyclerView rvIncludedCourses;
        public final LinearLayout llViewMore;
        public final TextView tvViewMore;

        IncludedCoursesLayout(Context context, LinearLayout parent) {
            clIncludedCourses = new LinearLayout(context);
            clIncludedCourses.setOrientation(LinearLayout.VERTICAL);
            parent.addView(clIncludedCourses);
            tvUnlockCourses = LearnBinding.text(context, clIncludedCourses);
            rvIncludedCourses = new RecyclerView(context);
            // The grid does not scroll by itself; it moves with the outer NestedScrollView.
            rvIncludedCourses.setNestedScrollingEnabled(false);
            clIncludedCourses.addView(rvIncludedCourses);
            llViewMore = new LinearLayout(context);
            // Hidden until showIncludedCourses finds more than nine courses.
            llViewMore.setVisibility(View.GONE);
            clIncludedCourses.addView(llViewMore);
            tvViewMore = LearnBinding.text(context, llViewMore);
        }
    }

    /** The header ad of the learn tab. */
    public static final class HeaderBinding {
        public final AdInclude adInclude;

        /**
         * Takes the ad TextView from LearnBinding, so header.adInclude.adText and
         * binding.layoutInfinityAd.tvAdText are one view.
         */
        HeaderBinding(TextView adText) {
            this.adInclude = new AdInclude(adText);
        }
    }

    public static final class AdInclude {
        public final TextView adText;

        AdInclude(TextView adText) {
            this.adText = adText;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context, analytics and preference fields must be set before the binding and the
        // requests below use them.
        activity = requireActivity();
        mActivity = activity;
        hostActivity = activity;
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        analytics = firebaseAnalytics;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        userCacheManager = new UserCacheManager(activity);
        // Both fall back to "0" when no category has been saved.
        catId = sharedPreferences.getString("catId", "0");
        catName = sharedPreferences.getString("catName", "0");
        categoryName = catName;
        isPremiumUser = userCacheManager.isPremiumUser();
        binding = new LearnBinding(activity);
        header = new HeaderBinding(binding.layoutInfinityAd.tvAdText);
        binding.titleText.setText(categoryName);
        // Premium users get the whole plan area hidden, ad text and banners included.
        binding.llInfinity.setVisibility(isPremiumUser ? View.GONE : View.VISIBLE);
        binding.layoutInfinityAd.tvAdText.setText(R.string.learn_pricing_plans);
        binding.goalText.setOnClickListener(v -> showGoalSheet());
        // Only showIncludedCourses makes this row visible, after it has built
        // includedCoursesAdapter, so the adapter is set when this runs; the tap then shows every
        // course and hides the row.
        binding.includedCoursesLayout.llViewMore.setOnClickListener(v -> {
            includedCoursesAdapter.noOfItems = includedCourses.size();
            includedCoursesAdapter.notifyDataSetChanged();
            binding.includedCoursesLayout.llViewMore.setVisibility(View.GONE);
        });
        // Both calls only start requests; their results arrive later on the main thread.
        loadIncludedCourses();
        refreshUser();
        return binding.root;
    }

    /** The signed-in user again, for the premium state of the banners (UserInfoResolver). */
    public final void refreshUser() {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the key second.
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "userid");
        CommonParams params = new CommonParams(builder);
        // The request text from params.toString is handed to UserInfoResolver along with this
        // fragment, and the answer is handled there.
        RestClient.getApiService().getUserInfo(params.getMap()).enqueue(new UserInfoResolver(this, activity, params.toString()));
    }

    /** The courses of the enrolled category, as one plan unlocks them. */
    public final void loadIncludedCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(catId, "CategoryIds");
        // Only page 1 is requested; later pages are not loaded here.
        builder.add(1, "pageNumber");
        CommonParams params = new CommonParams(builder);
        // Network work runs on the io scheduler and results come back on the main thread, where
        // views may be touched.
        RestClient.getRxApi().getCategoriesCoursesList_Pagination(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called before the request runs, so the handle exists even if the view
                        // goes away early.
                        includedCoursesDisposable = d;
                    }

                    @Override
                    public void onNext(CoursesResponse response) {
                        // A detached fragment or a null list leaves the grid as it is.
                        if (isAdded() && response.getCourses() != null) {
                            showIncludedCourses(response.getCourses());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the grid stays empty and nothing is retried.
                        firebaseAnalytics.logEvent("Er_learnIncludedCourses", null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void showIncludedCourses(ArrayList<Course> courses) {
        includedCourses = courses;
        includedCoursesCount = courses.size();
        // Fills the unlock text with the course count and the category name.
        binding.includedCoursesLayout.tvUnlockCourses.setText(getString(R.string.learn_unlock_courses, includedCoursesCount, categoryName));
        // A new adapter is made for each response, starting with noOfItems equal to the list size.
        includedCoursesAdapter = new IncludedCoursesAdapter(courses, null);
        // With 14 courses, 9 are shown and the link reads 5 more; with 9 or fewer, all are shown
        // and the link keeps its earlier state.
        if (courses.size() > 9) {
            includedCoursesAdapter.noOfItems = 9;
            binding.includedCoursesLayout.tvViewMore.setText(getString(R.string.learn_view_more_courses, courses.size() - 9));
            binding.includedCoursesLayout.llViewMore.setVisibility(View.VISIBLE);
        }
        // Three columns, so the first nine courses fill three rows.
        binding.includedCoursesLayout.rvIncludedCourses.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.includedCoursesLayout.rvIncludedCourses.setAdapter(includedCoursesAdapter);
    }

    /** The seven-day challenge's daily goal: 5, 10 or 15 minutes. */
    public final void showGoalSheet() {
        SevenDayChallengeBinding sheetBinding = SevenDayChallengeBinding.inflate(getLayoutInflater());
        // Each call builds a new sheet and overwrites bottomSheet, so the dismisser closes the
        // newest one.
        bottomSheet = new BottomSheetDialog(activity);
        bottomSheet.setContentView(sheetBinding.getRoot());
        // The ten-minute row uses ChallengeTypeClickListener with this fragment and the sheet
        // binding; the five and fifteen rows use pickGoal.
        sheetBinding.parentTenMinute.setOnClickListener(new ChallengeTypeClickListener(this, sheetBinding));
        sheetBinding.parentFiveMinute.setOnClickListener(v -> pickGoal(sheetBinding, 5));
        sheetBinding.parentFifteenMinute.setOnClickListener(v -> pickGoal(sheetBinding, 15));
        sheetBinding.setGoalButton.setOnClickListener(v -> {
            // challengeMinutes is a field, so a sheet confirmed without a tap saves the earlier
            // value or the initial 5.
            selectedChallengeTime = challengeMinutes;
            new DialogClickHandler(6, this, bottomSheet).onClick(v);
        });
        bottomSheet.show();
    }

    private void pickGoal(SevenDayChallengeBinding sheetBinding, int minutes) {
        challengeMinutes = minutes;
        // All three rows and radios are set each time, so only the picked one shows as chosen; a
        // value other than 5, 10 or 15 clears them all.
        sheetBinding.parentFiveMinute.setSelected(minutes == 5);
        sheetBinding.parentTenMinute.setSelected(minutes == 10);
        sheetBinding.parentFifteenMinute.setSelected(minutes == 15);
        sheetBinding.fiveMinuteRadio.setChecked(minutes == 5);
        sheetBinding.tenMinuteRadio.setChecked(minutes == 10);
        sheetBinding.fifteenMinuteRadio.setChecked(minutes == 15);
    }

    /** Keeps a value of the tab, such as the get-started checklist. */
    public final void savePreference(String key, String value) {
        // apply writes in the background, and the value can be read at once from this
        // SharedPreferences.
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void onDestroyView() {
        // infinityTimer is only cancelled here and may be null when no timer was started.
        if (infinityTimer != null) {
            infinityTimer.cancel();
        }
        // Disposing stops onNext from reaching a view that no longer exists.
        if (includedCoursesDisposable != null) {
            includedCoursesDisposable.dispose();
        }
        super.onDestroyView();
    }

    /** PayU's payment options are in: the purchase goes on in the payment screen. */
    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse response) {
        // The response is kept even when the fragment is detached; only the screen switch needs
        // the fragment attached.
        payuResponse = response;
        if (!isAdded()) {
            return;
        }
        firebaseAnalytics.logEvent("Learn_payment_options_loaded", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        // courseId is always "0" from this tab; the category comes from the fields read in
        // onCreateView.
        bundle.putString("courseId", "0");
        bundle.putString("source", "Learn Tab Plan");
        startActivity(new android.content.Intent(activity, com.valmerix.payment.ui.PaymentBaseActivity.class).putExtras(bundle));
    }
}
