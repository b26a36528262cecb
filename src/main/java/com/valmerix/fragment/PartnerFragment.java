/*
 * A store-style tab that shows top courses, study packages, bundles bought together, educators, an
 * offer banner with a countdown and a watermark message, and opens the payment screen or a course
 * when items are tapped. onCreateView builds the view binding and adapters once per view, and
 * loadContent runs on every resume and two seconds after an enrollment broadcast. On each run,
 * preference timestamps decide whether the data comes from new REST calls or from LiveData in
 * DiscussTabViewModel, and the result is handed to showTopCourses, showBundles or
 * showStudyPackages. Expand and collapse state lives in the adapters' visibleCount or itemCount
 * fields together with the expanded flag, and onClick, the scroll listener and the view-all tap
 * all change it. The broadcast receiver is paired with onCreate and onDestroy, while the offer
 * timer and Rx subscriptions are released in onDestroyView.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.EducatorAdapter;
import com.valmerix.adapter.IncludedCoursesListAdapter;
import com.valmerix.adapter.StoreAdapter;
import com.valmerix.databinding.OfferBannerBinding;
import com.valmerix.databinding.PartnerCourseBinding;
import com.valmerix.databinding.PartnerFragmentBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.WatermarkBinding;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseEnrollment;
import com.valmerix.datamodels.Educator;
import com.valmerix.datamodels.ItemListResponse;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so the view-more card and the see-all label share one handler,
 * onClick, which tells them apart by view id.
 */
public class PartnerFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every display method, so loadContent and the show methods
     * must run only while a view exists.
     */
    public PartnerFragmentBinding binding;
    /**
     * Backing list given to studyPackagesAdapter; onClick reads its size for the see-all count.
     */
    public ArrayList<Educator> studyPackages;
    /**
     * Same list object handed to topCoursesAdapter, which is why showTopCourses clears and refills
     * it instead of replacing it.
     */
    public ArrayList<Course> topCourses;
    public IncludedCoursesListAdapter topCoursesAdapter;

    public FragmentActivity activity;
    public EducatorAdapter studyPackagesAdapter;
    public FirebaseAnalytics analytics;
    public Context context;
    public String catId;
    public String catName;
    public SharedPreferences prefs;
    public DiscussTabViewModel viewModel;
    public UserData userProfile;
    /**
     * isFirstLoad limits the study package request to the first loadContent that reaches it, until
     * showStudyPackages clears it. isReady is set by each scroll event and cleared when a bundle
     * toggle is applied.
     */
    public boolean isFirstLoad = true, isReady;
    public NestedScrollView scrollView;
    public UserCacheManager cacheManager;

    /**
     * Reloads the tab after an enrollment broadcast. The reload waits 2000 ms and only runs if the
     * fragment is still added and still has a view, because loadContent uses requireContext and
     * the binding.
     */
    public final BroadcastReceiver enrollReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().postDelayed(() -> { if (isAdded() && getView() != null) loadContent(); }, 2000L);
        }
    };

    /**
     * Cleared by loadContent when an enrollment matches the selected category. Nothing here sets
     * it back to true, so it stays cleared for this fragment instance.
     */
    public boolean showFirstItem = true;
    public BottomSheetDialog welcomeDialog;

    /**
     * Final list shared with bundlesAdapter; showBundles empties and refills it on each response.
     */
    public final ArrayList<CategoryModel> bundles = new ArrayList<>();
    public BuyTogetherAdapter bundlesAdapter;
    /**
     * Whether the bundle list is currently showing all rows (true) or the first five (false),
     * toggled by the scroll listener.
     */
    public boolean expanded = false;
    /**
     * Only one countdown is kept. A new one cancels the previous one, and onDestroyView cancels
     * the last one.
     */
    private CountDownTimer offerTimer;
    /**
     * Holds the bundle request subscription so onDestroyView can dispose it before the binding
     * goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver lives across view
        // re-creations of the same fragment instance.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(enrollReceiver, new IntentFilter("enrolled_partner_course"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root view must be the NestedScrollView cast below.
        View root = inflater.inflate(LayoutIds.fragment_partner, null, false);
        PartnerFragmentBinding bound = null;
        int id = ViewIds.cvViewMore1;
        // Looks up each required view in turn. id always holds the view being checked, so a break
        // leaves the missing view's id for the error below. For example, if llBanner is absent, id
        // equals ViewIds.llBanner and bound stays null.
        missingId:
        {
            LinearLayout cvViewMore1 = ViewBindings.findChildViewById(root, id);
            if (cvViewMore1 == null) {
                break missingId;
            }
            id = ViewIds.ivIconImage;
            ImageView ivIconImage = ViewBindings.findChildViewById(root, id);
            if (ivIconImage == null) {
                break missingId;
            }
            id = ViewIds.layoutDots;
            // Some views are only checked for presence and are not passed to the binding
            // constructor.
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.layoutOfferBanner;
            LinearLayout layoutOfferBanner = ViewBindings.findChildViewById(root, id);
            if (layoutOfferBanner == null) {
                break missingId;
            }
            id = ViewIds.llBanner;
            View llBanner = ViewBindings.findChildViewById(root, id);
            if (llBanner == null) {
                break missingId;
            }
            // The banner is an included layout, so it gets its own binding, reached later as
            // binding.llBanner.
            OfferBannerBinding llBannerBinding = OfferBannerBinding.bind(llBanner);
            id = ViewIds.llBannerAd;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.llBuyTogether;
            LinearLayout llBuyTogether = ViewBindings.findChildViewById(root, id);
            if (llBuyTogether == null) {
                break missingId;
            }
            id = ViewIds.llContainer;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.llPackages;
            LinearLayout llPackages = ViewBindings.findChildViewById(root, id);
            if (llPackages == null) {
                break missingId;
            }
            id = ViewIds.llTopCourses;
            LinearLayout llTopCourses = ViewBindings.findChildViewById(root, id);
            if (llTopCourses == null) {
                break missingId;
            }
            id = ViewIds.llTopEducators;
            LinearLayout llTopEducators = ViewBindings.findChildViewById(root, id);
            if (llTopEducators == null) {
                break missingId;
            }
            id = ViewIds.lrShimmer;
            LinearLayout lrShimmer = ViewBindings.findChildViewById(root, id);
            if (lrShimmer == null) {
                break missingId;
            }
            // The root itself is the scroll view, and it is passed to the binding twice: as the
            // root and as nestedScrollView.
            NestedScrollView nestedScrollView = (NestedScrollView) root;
            id = ViewIds.placeholder;
            View placeholder = ViewBindings.findChildViewById(root, id);
            if (placeholder == null) {
                break missingId;
            }
            PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholder);
            id = ViewIds.rvBannerAd;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.rvBuyTogether;
            RecyclerView rvBuyTogether = ViewBindings.findChildViewById(root, id);
            if (rvBuyTogether == null) {
                break missingId;
            }
            id = ViewIds.rvStudyPackages;
            RecyclerView rvStudyPackages = ViewBindings.findChildViewById(root, id);
            if (rvStudyPackages == null) {
                break missingId;
            }
            id = ViewIds.rvTopCourses;
            RecyclerView rvTopCourses = ViewBindings.findChildViewById(root, id);
            if (rvTopCourses == null) {
                break missingId;
            }
            id = ViewIds.rvTopEducators;
            RecyclerView rvTopEducators = ViewBindings.findChildViewById(root, id);
            if (rvTopEducators == null) {
                break missingId;
            }
            id = ViewIds.tvCouponCode;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.tvHeader;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.tvPackageLabel;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.tvPackageLabel1;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.tvSubHeader;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = ViewIds.tvTopCoursesLabel;
            TextView tvTopCoursesLabel = ViewBindings.findChildViewById(root, id);
            if (tvTopCoursesLabel == null) {
                break missingId;
            }
            id = ViewIds.tvViewAll4;
            TextView tvViewAll4 = ViewBindings.findChildViewById(root, id);
            if (tvViewAll4 == null) {
                break missingId;
            }
            id = ViewIds.tvViewMore1;
            TextView tvViewMore1 = ViewBindings.findChildViewById(root, id);
            if (tvViewMore1 == null) {
                break missingId;
            }
            id = ViewIds.tvViewallBuyTogether;
            TextView tvViewallBuyTogether = ViewBindings.findChildViewById(root, id);
            if (tvViewallBuyTogether == null) {
                break missingId;
            }
            id = ViewIds.vTopCourse;
            View vTopCourse = ViewBindings.findChildViewById(root, id);
            if (vTopCourse == null) {
                break missingId;
            }
            id = ViewIds.vTopCourse1;
            View vTopCourse1 = ViewBindings.findChildViewById(root, id);
            if (vTopCourse1 == null) {
                break missingId;
            }
            id = ViewIds.watermark;
            View watermark = ViewBindings.findChildViewById(root, id);
            if (watermark == null) {
                break missingId;
            }
            WatermarkBinding watermarkBinding = WatermarkBinding.bind(watermark);
            // Arguments must follow the binding constructor's parameter order exactly; a swap of
            // two views of the same type would compile but wire the wrong views.
            bound = new PartnerFragmentBinding(nestedScrollView, cvViewMore1, ivIconImage, layoutOfferBanner, llBannerBinding,
                    llBuyTogether, llPackages, llTopCourses, llTopEducators, lrShimmer, nestedScrollView, placeholderBinding,
                    rvBuyTogether, rvStudyPackages, rvTopCourses, rvTopEducators, tvTopCoursesLabel, tvViewAll4,
                    tvViewMore1, tvViewallBuyTogether, vTopCourse, vTopCourse1, watermarkBinding);
        }
        // Reached only through a break, and it reports the resource name of the first missing
        // view.
        if (bound == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        binding = bound;
        scrollView = binding.nestedScrollView;

        studyPackages = new ArrayList<>();
        topCourses = new ArrayList<>();
        activity = getActivity();
        if (activity != null) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
        }
        // The cache manager supplies the user profile, the login state and the token used in every
        // request below.
        cacheManager = new UserCacheManager(getActivity());
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);

        userProfile = cacheManager.getUserData();
        // An empty UserData stands in when nothing is cached, so loadContent can call
        // getEnrollments without a null check on the profile.
        if (userProfile == null) {
            userProfile = new UserData();
        }

        // Tapping the label opens a bottom sheet introduction; the okay button's listener receives
        // this fragment.
        binding.tvTopCoursesLabel.setOnClickListener((v) -> {
            PartnerCourseBinding partnerCourseBinding = PartnerCourseBinding.inflate(getLayoutInflater());
            partnerCourseBinding.titleText.setText("Welcome! This is an Acadexa \n Partner Course");
            welcomeDialog = new BottomSheetDialog(requireContext());
            welcomeDialog.setContentView(partnerCourseBinding.getRoot());
            welcomeDialog.setCancelable(true);
            View.OnClickListener myListener = new WelcomeDismissListener(this);
            partnerCourseBinding.okayText.setOnClickListener(myListener);
            try {
                // Returns without showing when the host activity is finishing or destroyed, since
                // a dialog can't be shown on a window that is going away.
                if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                    return;
                }
                analytics.logEvent("pt_tab_intro_popup", null);
                welcomeDialog.show(); // Display the dialog

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.tvTopCoursesLabel.setClickable(true);
        // When walletIconVisible is false or unset, the label loses its drawable and its click, so
        // the introduction sheet can't be opened.
        if (!prefs.getBoolean("walletIconVisible", false)) {
            binding.tvTopCoursesLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvTopCoursesLabel.setClickable(false);
        }

        // Re-reads the same default preferences, now through the activity field.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Top courses scroll with the outer NestedScrollView, while study packages use a
        // horizontal list set below.
        binding.rvTopCourses.setNestedScrollingEnabled(false);
        binding.rvStudyPackages.setNestedScrollingEnabled(true);
        binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Click path for a top course: with no network the click stops after the helper call.
        // Otherwise, a course with a non-zero bundle id opens the payment screen for that bundle,
        // and any other course opens through CourseNavigationUtil.
        topCoursesAdapter = new IncludedCoursesListAdapter(getActivity(), (position, v) -> {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                com.google.android.play.core.appupdate.d.H(requireActivity());
                return;
            }
            // The bounds check ignores positions outside the list, such as -1, which RecyclerView
            // uses for no position.
            if (position > -1 && position < topCourses.size()) {
                analytics.logEvent("Store_TopCourse_click", null);
                Course item = topCourses.get(position);
                if (item.getBundleId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", null);
                    bundle.putInt("bundleId", item.getBundleId());
                    // A bundle purchase is sent with courseId "0" and a null catName alongside the
                    // real bundleId.
                    bundle.putString("courseId", "0");
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    analytics.logEvent("PackageScr_BuyPackage", null);
                } else {
                    CourseNavigationUtil.openCourse(getActivity(), item.getCourseId());
                }
            }
        }, topCourses);
        binding.rvTopCourses.setAdapter(topCoursesAdapter);
        binding.rvTopEducators.setNestedScrollingEnabled(false);
        binding.rvTopEducators.setLayoutManager(new LinearLayoutManager(getActivity()));
        studyPackagesAdapter = new EducatorAdapter(getActivity(), studyPackages);
        binding.rvTopEducators.setAdapter(studyPackagesAdapter);
        binding.rvStudyPackages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Runs on every scroll change. When the bottom of rvTopCourses lines up with the scroll
        // position, a toggle is applied to the bundle list. For example, a 2400 px list in a 1600
        // px scroll view lines up at scrollY 800, because 2400 - 1600 - 800 = 0.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            isReady = true;
            // bundlesAdapter exists only after showBundles has received non-empty data; before
            // that, scrolling does nothing else.
            if (bundlesAdapter == null) {
                return;
            }
            if ((binding.rvTopCourses.getHeight() - binding.nestedScrollView.getHeight() - binding.nestedScrollView.getScrollY()) == 0) {
                if (binding.tvViewMore1.getVisibility() == View.VISIBLE && isReady) {
                    isReady = false;
                    // Collapsing only applies with more than five bundles. It shrinks the list to
                    // five rows and scrolls back to the top of the bundle section so the user
                    // isn't left below it.
                    if (expanded && bundles != null && bundles.size() > 5) {
                        expanded = false;
                        bundlesAdapter.visibleCount = 5;
                        bundlesAdapter.notifyDataSetChanged();
                        binding.nestedScrollView.smoothScrollTo(0, binding.llBuyTogether.getTop());
                    } else {
                        expanded = true;
                        if (bundles != null) {
                            bundlesAdapter.visibleCount = bundles.size();
                        } else {
                            bundlesAdapter.visibleCount = 0;
                        }
                        bundlesAdapter.notifyDataSetChanged();
                    }
                } else {
                    // When the view-more card is hidden, the toggle needs a visible bundle section
                    // with more than five entries.
                    if (binding.llBuyTogether.getVisibility() == View.VISIBLE && bundles != null && bundles.size() > 5 && isReady) {
                        isReady = false;
                        if (expanded) {
                            expanded = false;
                            bundlesAdapter.visibleCount = 5;
                            bundlesAdapter.notifyDataSetChanged();
                            binding.nestedScrollView.smoothScrollTo(0, binding.llBuyTogether.getTop());
                        } else {
                            expanded = true;
                            bundlesAdapter.visibleCount = bundles.size();
                            bundlesAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        ((View) binding.placeholder.cvRetry).setOnClickListener(v -> loadContent());
        // Shows every bundle and hides the link; the catch covers a tap before showBundles has
        // created bundlesAdapter.
        binding.tvViewallBuyTogether.setOnClickListener(v -> {
            try {
                binding.tvViewallBuyTogether.setVisibility(View.GONE);
                bundlesAdapter.visibleCount = bundles.size();
                bundlesAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Both views are handled in onClick below.
        binding.cvViewMore1.setOnClickListener(this);
        binding.tvViewAll4.setOnClickListener(this);
        // The offer banner opens the payment screen with bundle id 0 and a fixed invite code.
        binding.llBanner.cvOffer.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtra("bundleId", 0);
            intent.putExtra("inviteCode", "VALMERIX200");
            analytics.logEvent("Store_offerAvailable_bnr_click", null);
            startActivity(intent);
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the full load on every resume, so cache windows, banner flags and the watermark are
        // re-evaluated whenever the tab returns.
        loadContent();
    }

    /**
     * Reads the selected category from preferences, then loads top courses and bundles either from
     * the network or from the view model. Study packages are loaded on the first run only. It then
     * sets up the offer banner, its countdown and, for logged-out users, the watermark. It must
     * run while the view exists, since it writes to the binding and uses the view lifecycle owner.
     */
    public void loadContent() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String tempCatId = prefs.getString("catId", "0");
        catId = tempCatId;

        // catName defaults to "0" and is replaced only when the stored name differs, ignoring
        // case.
        String tempCatName = prefs.getString("catName", "0");
        if (tempCatName != null) {
            if (!tempCatName.equalsIgnoreCase(catName)) {
                catName = tempCatName;
            }
        }
        if (isAdded()) {
            long now = System.currentTimeMillis();
            // store_api_hit_date is written only when the bundle request succeeds, so 0 means no
            // successful request has been recorded yet.
            long seven = prefs.getLong("store_api_hit_date", 0);
            long difference = now - seven;
            long value2 = prefs.getLong("store_api_hit_date", 0);
            // Fetches when no request is recorded, whatever the network state, or when at least
            // 604800000 ms (7 × 24 × 3600 × 1000, one week) have passed and the device is online.
            // For example, a stamp 8 days old while offline falls to the cached branch.
            if (prefs.getLong("store_api_hit_date", 0) == 0 || (difference >= 604800000L && CommonUtil.Companion.isNetworkAvailable(context))) {
                // no api hit stored yet, or one week passed while online: call the api again
                fetchTopClasses();
                fetchBundlesBoughtTogether();
            } else {
                // Before observing, the view model is given the cache keys for both sections.
                viewModel.clearCache("top_classes");
                viewModel.clearCache("BundlesBoughtTogether");
                // Observers are bound to this fragment's view lifecycle and replaced on each load,
                // so they stop when the view is destroyed.
                viewModel.getTopClassesLiveData().removeObservers(getViewLifecycleOwner());
                // A missing or empty top classes response falls back to a bundle request;
                // otherwise it feeds the bundle section directly.
                viewModel.getTopClassesLiveData().observe(getViewLifecycleOwner(), itemListResponse -> {
                    if (itemListResponse == null || itemListResponse.data == null) {
                        fetchBundlesBoughtTogether();
                    } else {
                        showBundles(itemListResponse);
                    }
                });
                // Removing old observers first keeps repeated loadContent calls from stacking
                // duplicate observers on the same view lifecycle.
                viewModel.getTopCoursesLiveData().removeObservers(getViewLifecycleOwner());
                // Empty or absent cached courses trigger a network request; otherwise they are
                // shown right away, provided the fragment is still added.
                viewModel.getTopCoursesLiveData().observe(getViewLifecycleOwner(), topCourses -> {
                    if (isAdded()) {
                        if (topCourses == null || topCourses.size() == 0) {
                            fetchTopClasses();
                        } else {
                            showTopCourses(topCourses);
                        }
                    }
                });
            }

            // Study packages load only while isFirstLoad is set, and showStudyPackages clears it.
            if (isFirstLoad) {
                // study program latest api hit
                if (TextUtils.isEmpty(prefs.getString("study_package_api_hit", "")) || (!TextUtils.isEmpty(prefs.getString("study_package_api_hit", "")) && DateUtils.isExpired(prefs.getString("study_package_api_hit", "")))) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(cacheManager.getToken(), "token");
                    CommonParams commonParams = new CommonParams(builder);
                    // The request carries the API key and the user token, and the callback
                    // receives this fragment, the activity and the request parameters as text.
                    RestClient.getRestAPI().getStudyPackages(commonParams.getMap()).enqueue(new StudyPackagesCallback(this, requireActivity(), commonParams.toString()));
                } else {
                    viewModel.clearCache("StudyPackages");
                    viewModel.getStudyPackagesLiveData().removeObservers(getViewLifecycleOwner());
                    // Delivered packages go to showStudyPackages, which also clears isFirstLoad.
                    viewModel.getStudyPackagesLiveData().observe(getViewLifecycleOwner(), this::showStudyPackages);
                }
            }
        }

        // The offer banner and its divider appear only when BANNER_VISIBLE_ON_LEARN is true.
        if (!prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
            binding.layoutOfferBanner.setVisibility(View.GONE);
            binding.vTopCourse1.setVisibility(View.GONE);
        } else {
            binding.layoutOfferBanner.setVisibility(View.VISIBLE);
            binding.vTopCourse1.setVisibility(View.VISIBLE);
            binding.llBanner.cvOfferBanner.setVisibility(View.VISIBLE);
            // The course count is stored per category under catId plus "includedCoursesSize". For
            // example, catId "12" reads key "12includedCoursesSize", and a missing key shows
            // "Includes 30+ Courses".
            String coursesSizeKey = prefs.getString("catId", "") + "includedCoursesSize";
            binding.llBanner.tvCoursesCount.setText("Includes " + prefs.getString(coursesSizeKey, "30") + "+ Courses");
        }

        // Re-reads catId, since the enrollment check below parses it.
        catId = prefs.getString("catId", "0");
        // the default study package item is not shown when the user is enrolled in the selected category
        ArrayList<String> enrolledCourses = new ArrayList<>();
        if (userProfile.getEnrollments() != null && userProfile.getEnrollments().size() != 0) {
            List<CourseEnrollment> courses = userProfile.getEnrollments();
            for (int i = 0; i < courses.size(); i++) {
                // catId must be numeric here: the default "0" parses, but any other non-numeric
                // stored value throws NumberFormatException. The first enrollment in this category
                // clears showFirstItem.
                if (catId != null && !catId.isEmpty() && Integer.parseInt(catId) == courses.get(i).getCatId()) {
                    showFirstItem = false;
                    break;
                }
            }
        }

        // A flash sale end time sets the banner icon. On API 24 and up it is set as a resource;
        // below that, it is loaded through AppCompatResources.
        if (prefs.getLong("timerForFlashSale", 0L) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.llBanner.ivOfferIcon.setImageResource(DrawableIds.ic_flash_sale);
            } else {
                binding.llBanner.ivOfferIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), DrawableIds.ic_flash_sale));
            }
        }

        // Checked after the flash sale, so when both timers are stored the icon for this one wins.
        if (prefs.getLong("timerForLps", 0L) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.llBanner.ivOfferIcon.setImageResource(DrawableIds.ic_lps);
            } else {
                binding.llBanner.ivOfferIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), DrawableIds.ic_lps));
            }
            // Counts down from now to the stored end time and ticks every second.
            long differenceInMillis = prefs.getLong("timerForLps", 0L) - System.currentTimeMillis();
            // Cancelling first keeps repeated loads from running several timers that all write the
            // same text view.
            if (offerTimer != null) {
                offerTimer.cancel();
            }
            CountDownTimer mTimer = new CountDownTimer(differenceInMillis, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into hours, minutes and seconds. For example,
                    // 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
                    // shown as 01:02:05.
                    Spanned time = Html.fromHtml(String.format(Locale.ENGLISH, "Offer ends in:<b> %02d:%02d:%02d</b>", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    binding.llBanner.tvOfferTimer.setText(time);
                    binding.llBanner.tvOfferTimer.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_timer_lps, 0, 0, 0);
                }

                public void onFinish() {
                }
            };
            mTimer.start();
            offerTimer = mTimer;
        }
        // The watermark message is set only for users who are not logged in, and WATERMARK_INDEX
        // picks one of three variants, with 1 as the default.
        if (!cacheManager.isLoggedIn()) {
            int watermarkIndex = prefs.getInt("WATERMARK_INDEX", 1);
            if (watermarkIndex == 1) {
                long studentCount = prefs.getLong("enrolled_student_count", 0);
                String countString;
                // Rounds the student count down to whole hundred-thousands, or else to whole
                // thousands. For example, 250000 gives "200,000+", 45678 gives "45,000+", and 999
                // gives a count of 0, which switches to the fixed message below.
                if ((studentCount / 100000L) != 0) {
                    long count = (studentCount / 100000L);
                    countString = count + "00,000+";
                } else {
                    long count = (studentCount / 1000L);
                    countString = count + ",000+";
                    if (count == 0) {
                        studentCount = 0L;
                    }
                }
                String text = "Acadexa stands for Education Revolution. Trusted by " + countString + " students for " + prefs.getString("catName", "") + " exam preparation.\n View Plans";
                SpannableString spannableString = new SpannableString(text);
                if (studentCount == 0) {
                    spannableString = new SpannableString("Acadexa stands for Education Revolution. Trusted by 1.4 Crore+ students for exam preparation.\n View Plans");
                }
                // The span covers the last 10 characters, which are exactly "View Plans" in both
                // possible texts.
                spannableString.setSpan(new ViewPlansSpan(this), spannableString.length() - 10, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.watermark.tvMessage.setText(spannableString);
                // LinkMovementMethod lets spans set on the text receive taps.
                binding.watermark.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                binding.watermark.llWatermark.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtra("bundleId", 0);
                    startActivity(intent);
                });
            } else if (watermarkIndex == 2) {
                // Same count rounding as the first variant, shown here without a link and with an
                // offer row.
                long studentCount = prefs.getLong("enrolled_student_count", 0);
                String countString;
                if ((studentCount / 100000L) != 0) {
                    long count = (studentCount / 100000L);
                    countString = count + "00,000+";
                } else {
                    long count = (studentCount / 1000L);
                    countString = count + ",000+";
                    if (count == 0) {
                        studentCount = 0L;
                    }
                }
                if (studentCount > 0) {
                    String studentCountString = Long.toString(studentCount);
                }
                String text = countString + " students are preparing for " + prefs.getString("catName", "") + " exam using Acadexa Infinity.";
                if (studentCount == 0) {
                    text = "Acadexa stands for Education Revolution. Trusted by 1.4 Crore+ students for exam preparation.";
                }
                binding.watermark.llOffer.setVisibility(View.VISIBLE);
                binding.watermark.tvMessage.setText(text);
                binding.watermark.tvOffer.setText(getString(StringIds.off_valmerix_inifinity));
                binding.watermark.llOffer.setOnClickListener(new OfferClickListener(this));
            } else if (watermarkIndex == 3) {
                // Third variant: the message comes from an HTML string resource, and a span covers
                // its last 9 characters. The offer row is shown and then hidden again, so it ends
                // up hidden.
                Spanned text = Html.fromHtml(context.getString(StringIds.refer_with_friend1));
                SpannableString spannableString = new SpannableString(text);
                binding.watermark.llOffer.setVisibility(View.VISIBLE);
                binding.watermark.tvOffer.setText(context.getString(StringIds.refer_with_friend));
                binding.watermark.llOffer.setVisibility(View.GONE);
                spannableString.setSpan(new ReferFriendSpan(this, 0), spannableString.length() - 9, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.watermark.tvMessage.setText(spannableString);
                binding.watermark.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }
    }

    /**
     * Fills the horizontal package list. When showFirstItem is set, a default store item is placed
     * at index 0; for example, an empty list then shows just that one item. With nothing to show,
     * the section is hidden. A single item, with top courses hidden, also gets an extra top
     * margin. isFirstLoad is cleared in every case.
     */
    public void showStudyPackages(ArrayList<PackageItem> packages) {
        if (packages == null || packages.size() == 0) {
            ArrayList<PackageItem> valmerixStudy = new ArrayList<>();
            if (showFirstItem) {
                PackageItem valmerixItem = new PackageItem();
                valmerixItem.setStoreTitle();
                valmerixItem.setStoreIcon();
                valmerixItem.setStoreDefaults();
                valmerixStudy.add(0, valmerixItem);

                binding.llPackages.setVisibility(View.VISIBLE);
                StoreAdapter adapter = new StoreAdapter("Store", getActivity(), valmerixStudy, !showFirstItem);
                binding.rvStudyPackages.setAdapter(adapter);
                // Always true in this branch, since valmerixStudy holds only the default item.
                if (valmerixStudy.size() == 1) {
                    adapter.singleItem = true;
                    if (binding.llTopCourses.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llPackages.getLayoutParams();
                        params.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._26sdp), 0, 0);
                        binding.llPackages.setLayoutParams(params);
                    }
                }
            } else {
                binding.llPackages.setVisibility(View.GONE);
            }
        } else {
            if (showFirstItem) {
                PackageItem valmerixItem = new PackageItem();
                valmerixItem.setStoreTitle();
                valmerixItem.setStoreIcon();
                valmerixItem.setStoreDefaults();
                // The default item is inserted into the passed list itself, at index 0.
                packages.add(0, valmerixItem);
            }
            binding.llPackages.setVisibility(View.VISIBLE);
            StoreAdapter adapter = new StoreAdapter("Store", getActivity(), packages, !showFirstItem);
            binding.rvStudyPackages.setAdapter(adapter);
            // With exactly one package, the adapter switches to its single-item mode, and the
            // section gets a top margin when top courses are hidden.
            if (packages.size() == 1) {
                adapter.singleItem = true;
                if (binding.llTopCourses.getVisibility() == View.GONE) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llPackages.getLayoutParams();
                    params.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._26sdp), 0, 0);
                    binding.llPackages.setLayoutParams(params);
                }
            }
        }
        isFirstLoad = false;
    }

    /**
     * Shows at most five top courses with a "View N more" card for the rest, or hides the section
     * when the list is empty. It also counts courses per subject.
     */
    public void showTopCourses(ArrayList<Course> videoArrayList) {
        if (videoArrayList.size() != 0) {
            int max = -1;
            // topSubjectMap counts, per subject, the courses that have both a subject and a
            // subtitle; max is only a scratch value for that increment.
            HashMap<String, Integer> topSubjectMap = new HashMap<>();
            ArrayList<String> subjects = new ArrayList<>();
            for (Course v : videoArrayList) {
                if (!TextUtils.isEmpty(v.getSubject())) {
                    if (!subjects.contains(v.getSubject())) {
                        subjects.add(v.getSubject());
                    }
                }
                if (!TextUtils.isEmpty(v.getSubject()) && !TextUtils.isEmpty(v.getSubtitle())) {
                    if (topSubjectMap.get(v.getSubject()) != null) {
                        max = topSubjectMap.get(v.getSubject());
                    } else {
                        max = 0;
                    }
                    topSubjectMap.put(v.getSubject(), ++max);
                }
            }

            Map.Entry<String, Integer> maxEntry = null;

            // Keeps the subject with the highest count; on a tie the entry met first in HashMap
            // iteration order wins.
            for (Map.Entry<String, Integer> entry : topSubjectMap.entrySet()) {
                if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0) {
                    maxEntry = entry;
                }
            }

            if (maxEntry != null) {
                // Takes the part of that subject before the first "+".
                String[] selectedWord = (maxEntry.getKey()).split("\\+");
                String newVal = selectedWord[0];

            }

            // Clears and refills the list in place because topCoursesAdapter was built on this
            // same list object.
            topCourses.clear();
            int visibleItems;
            // For example, 8 courses show 5 rows and "View 3 more". The fifth course, at index 4,
            // is marked not expanded, and onClick marks it expanded again.
            if (videoArrayList.size() <= 5) {
                visibleItems = videoArrayList.size();
                binding.cvViewMore1.setVisibility(View.GONE);
            } else {
                String moreVideos = "" + (videoArrayList.size() - 5);
                videoArrayList.get(4).setExpanded(false);
                binding.tvViewMore1.setText("View " + moreVideos + " more");
                binding.cvViewMore1.setVisibility(View.VISIBLE);
                visibleItems = 5;
            }
            topCourses.addAll(videoArrayList);
            topCoursesAdapter.visibleCount = visibleItems;
            topCoursesAdapter.notifyDataSetChanged();
            binding.llTopCourses.setVisibility(View.VISIBLE);

        } else {
            binding.cvViewMore1.setVisibility(View.GONE);
            binding.llTopCourses.setVisibility(View.GONE);
            binding.vTopCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Enqueues the top classes request with the API key and token; the callback receives this
     * fragment, the activity and the parameters as text.
     */
    public void fetchTopClasses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getRestAPI().getDataTopClasses(commonParams.getMap()).enqueue(new TopClassesCallback(this, getActivity(), commonParams.toString()));
    }

    /**
     * Shows the shimmer, requests bundles for the current catId on an IO thread and handles the
     * result on the main thread. Only a non-null response records store_api_hit_date, which opens
     * the one-week window in loadContent, and saves the JSON under "BundlesBoughtTogether". A null
     * response or an error hides the shimmer and the section.
     */
    public void fetchBundlesBoughtTogether() {
        binding.lrShimmer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(catId, "catId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getRestAPI().getDataBuyTogethrContent(commonParams.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<ItemListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroyView can dispose the request.
                disposables.add(d);
            }

            @Override
            public void onNext(ItemListResponse response) {
                if (response != null) {
                    prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
                    showBundles(response);
                    CommonUtil.Companion.saveString(context, "BundlesBoughtTogether", new Gson().toJson(response));
                } else {
                    binding.lrShimmer.setVisibility(View.GONE);
                    binding.llBuyTogether.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.lrShimmer.setVisibility(View.GONE);
                binding.llBuyTogether.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rebuilds the bundle section from a response. Each bundle gets one of three colors in
     * rotation; for example, five bundles get colors 1, 2, 3, 1, 2. A new adapter is created on
     * each call and starts collapsed to five rows when there are more than five bundles. A missing
     * or empty response hides the section.
     */
    public void showBundles(ItemListResponse response) {
        binding.lrShimmer.setVisibility(View.GONE);
        if (bundles != null)
            bundles.clear();

        ArrayList<Integer> col = new ArrayList<>();
        col.add(ColorRes.infinityColor1);
        col.add(ColorRes.infinityColor2);
        col.add(ColorRes.infinityColor3);

        if (response != null && response.data != null && response.data.size() != 0) {
            binding.rvBuyTogether.setLayoutManager(new LinearLayoutManager(activity));
            int i = 0;
            for (CategoryModel item : response.data) {
                // Resets the index after the third color so col.get never goes past index 2.
                if (i > 2) {
                    i = 0;
                }
                item.setColor(col.get(i++));
                bundles.add(item);
            }
            bundlesAdapter = new BuyTogetherAdapter(activity, bundles, (position, v) -> {
                if (position > -1 && position < bundles.size()) {
                    analytics.logEvent("Store_Bundle_View_click", null);
                    Bundle bundle = new Bundle();
                    bundle.putString("catName", null);
                    // The bundle id arrives as a string and must parse as an int, or the tap
                    // throws NumberFormatException.
                    bundle.putInt("bundleId", Integer.parseInt(bundles.get(position).getBundleId()));
                    bundle.putString("courseId", "0");
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            // With more than five bundles, the view-all link appears and five rows are shown;
            // otherwise every bundle is shown and the link is hidden.
            if (bundles.size() > 5) {
                binding.tvViewallBuyTogether.setVisibility(View.VISIBLE);
                bundlesAdapter.visibleCount = 5;
            } else {
                binding.tvViewallBuyTogether.setVisibility(View.GONE);
                bundlesAdapter.visibleCount = bundles.size();
            }
            binding.rvBuyTogether.setAdapter(bundlesAdapter);
            if (bundles.size() == 0) {
                binding.llBuyTogether.setVisibility(View.GONE);
            }
        } else {
            binding.llBuyTogether.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown and disposes the pending request before the view and its binding are
        // torn down, so neither writes to views that are gone.
        if (offerTimer != null) {
            offerTimer.cancel();
        }
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            // Unregisters the receiver registered in onCreate.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(enrollReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The view-more card is visible only when there are more than five courses, so index 4
        // exists when it is tapped. The tap shows all rows and hides the card.
        if (v.getId() == ViewIds.cvViewMore1) {
            if (!topCourses.isEmpty()) {
                analytics.logEvent("Store_TopCourse_viewMore", null);
                binding.cvViewMore1.setVisibility(View.GONE);
                topCourses.get(4).setExpanded(true);
                topCoursesAdapter.visibleCount = topCourses.size();
                topCoursesAdapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == ViewIds.tvViewAll4) {
            // The label's own text holds the state: showing see_all means collapsed, so a tap
            // shows every entry. Otherwise the list drops back to 5 entries.
            if (binding.tvViewAll4.getText().equals(getString(StringIds.see_all))) {
                binding.tvViewAll4.setText(StringIds.see_less);
                studyPackagesAdapter.itemCount = studyPackages.size();
            } else {
                binding.tvViewAll4.setText(StringIds.see_all);
                studyPackagesAdapter.itemCount = 5;
            }
            studyPackagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the attached context. loadContent uses it for the network check and string lookups,
     * and the bundle response handler uses it to save the JSON.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the string lookups in loadContent.
        this.context = context;
    }

}
