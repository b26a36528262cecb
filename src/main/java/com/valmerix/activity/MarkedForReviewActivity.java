/*
 * Shows the user's marked-for-review questions in a list, with a picker that filters by test; when
 * the intent's isFromSavedList flag is set, it is titled for saved test questions instead.
 * onCreate binds the layout, wires up the adapters and click handlers, and starts the first
 * request for all marked questions. Both network calls are asynchronous enqueue requests whose
 * results go to MarkedQuestionsCallback and MarkedTestListCallback. The test list is fetched only
 * when the picker is first tapped. The picker is a bottom sheet that reuses the activity's
 * TestSelectionAdapter, and selectedPosition is kept in step with that adapter.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.CourseFilterAdapter;
import com.valmerix.adapter.MarkedForReviewAdapter;
import com.valmerix.adapter.TestSelectionAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.FilterSheetBinding;
import com.valmerix.databinding.MarkedReviewBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.databinding.VpaPaymentBinding;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MarkedForReviewActivity extends BaseActivity {
    // Views
    public MarkedReviewBinding binding;
    /**
     * Source of the token sent with both requests.
     */
    public UserCacheManager userCacheManager;
    /**
     * Default shared preferences, set in onCreate after the layout is attached.
     */
    public SharedPreferences preferences;

    // List & Adapters
    public ArrayList<String> testNames;
    /**
     * This is the same list object that MarkedForReviewAdapter displays and that the attempt
     * button serializes, so it must be changed in place, not replaced.
     */
    public ArrayList<Chapter> markedQuestions;
    /**
     * Fetched test entries; while this list is empty, a tap on the test name or the all-tests view
     * requests them instead of opening the picker.
     */
    public ArrayList<Test> tests;
    public MarkedForReviewAdapter markedAdapter;
    public CourseFilterAdapter testListAdapter;
    /**
     * Shares the testNames list with testListAdapter, so both see the same entries; its
     * selectedPosition tracks the activity's own.
     */
    public TestSelectionAdapter selectionAdapter;

    // UI Elements
    public TextView testNameText, placeholderText;
    public LinearLayout noInternetLayout;

    /**
     * Index into testNames chosen in the picker; retry resets it to 0, the position paired with
     * the all-tests label.
     */
    public int selectedPosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        View root = getLayoutInflater().inflate(LayoutIds.activity_marked_for_review, null, false);

        // Bind the layout by hand; a missing view throws with its resource name
        int rootId = ViewIds.cvTestName;
        // Each lookup stores its id in rootId or placeholderId before the null test, so a break
        // lands on the throw that names exactly the missing view. Ids inside the placeholder view
        // break to missingInPlaceholder; all others break to missingInRoot.
        bound:
        {
            missingInRoot:
            {
                // cvTestName is only checked for presence here; it is fetched again later with
                // findViewById for its click handler.
                if ((CardView) androidx.browser.trusted.g.t(rootId, root) == null) break missingInRoot;
                rootId = ViewIds.ivNoData;
                ImageView ivNoData = (ImageView) androidx.browser.trusted.g.t(rootId, root);
                if (ivNoData == null) break missingInRoot;
                rootId = ViewIds.placholder;
                View placeholderView = androidx.browser.trusted.g.t(rootId, root);
                if (placeholderView == null) break missingInRoot;
                int placeholderId = ViewIds.cvViewDownloads;
                missingInPlaceholder:
                {
                    // Views inside the placeholder are looked up against placeholderView, and only
                    // ivIcon and tvAttemptTest are kept for its binding.
                    if ((CardView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.fire_animation;
                    if ((LottieAnimationView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.ivIcon;
                    ImageView ivIcon = (ImageView) androidx.browser.trusted.g.t(placeholderId, placeholderView);
                    if (ivIcon == null) break missingInPlaceholder;
                    placeholderId = ViewIds.llNoInternet;
                    if ((LinearLayout) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.pbtryagain;
                    if ((ProgressBar) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.tvAttemptTest;
                    TextView tvAttemptTest = (TextView) androidx.browser.trusted.g.t(placeholderId, placeholderView);
                    if (tvAttemptTest == null) break missingInPlaceholder;
                    placeholderId = ViewIds.tvDownload;
                    if ((TextView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.tvNoInternet;
                    if ((TextView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.tvSubTitle;
                    if ((TextView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.tvTitle;
                    if ((TextView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    placeholderId = ViewIds.tvTryAgain;
                    if ((TextView) androidx.browser.trusted.g.t(placeholderId, placeholderView) == null) break missingInPlaceholder;
                    PlaceholderBinding placeholderBinding = new PlaceholderBinding((ConstraintLayout) placeholderView,
                            ivIcon, tvAttemptTest, 3);

                    // These lookups are back at root level: they break to missingInRoot even
                    // though they sit inside the placeholder block, which skips the placeholder
                    // throw.
                    rootId = ViewIds.rlNoData;
                    RelativeLayout rlNoData = (RelativeLayout) androidx.browser.trusted.g.t(rootId, root);
                    if (rlNoData == null) break missingInRoot;
                    rootId = ViewIds.rlshowTest;
                    RelativeLayout rlshowTest = (RelativeLayout) androidx.browser.trusted.g.t(rootId, root);
                    if (rlshowTest == null) break missingInRoot;
                    rootId = ViewIds.rvCustomList;
                    RecyclerView rvList = (RecyclerView) androidx.browser.trusted.g.t(rootId, root);
                    if (rvList == null) break missingInRoot;
                    rootId = ViewIds.shimmerLayout;
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(rootId, root);
                    if (shimmerLayout == null) break missingInRoot;
                    rootId = ViewIds.toolbar;
                    View toolbarView = androidx.browser.trusted.g.t(rootId, root);
                    if (toolbarView == null) break missingInRoot;
                    ToolbarBinding.bind(toolbarView);
                    rootId = ViewIds.tvAccessCount;
                    if ((TextView) androidx.browser.trusted.g.t(rootId, root) == null) break missingInRoot;
                    rootId = ViewIds.tvAllTests;
                    TextView tvAllTests = (TextView) androidx.browser.trusted.g.t(rootId, root);
                    if (tvAllTests == null) break missingInRoot;
                    rootId = ViewIds.tvAttempt;
                    TextView tvAttempt = (TextView) androidx.browser.trusted.g.t(rootId, root);
                    if (tvAttempt == null) break missingInRoot;
                    rootId = ViewIds.tvQuotes;
                    TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(rootId, root);
                    if (tvQuotes == null) break missingInRoot;
                    rootId = ViewIds.tvSubtitle;
                    TextView tvSubtitle = (TextView) androidx.browser.trusted.g.t(rootId, root);
                    if (tvSubtitle == null) break missingInRoot;
                    rootId = ViewIds.tvTestName;
                    if ((TextView) androidx.browser.trusted.g.t(rootId, root) == null) break missingInRoot;
                    binding = new MarkedReviewBinding((RelativeLayout) root, ivNoData, placeholderBinding, rlNoData,
                            rlshowTest, rvList, shimmerLayout, tvAllTests, tvAttempt, tvQuotes, tvSubtitle);
                    // Leaves both labeled blocks with binding set, skipping both throws.
                    break bound;
                }
                // Resolved with placeholderView's resources, because placeholderId holds the last
                // id looked up inside it.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(placeholderView.getResources().getResourceName(placeholderId)));
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(rootId)));
        }
        // The content is set only after binding succeeds, since any missing view throws first.
        setContentView(root);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Init lists and adapters
        tests = new ArrayList<>();
        testNames = new ArrayList<>();
        // Built over the same testNames list that selectionAdapter uses below.
        testListAdapter = new CourseFilterAdapter(this, testNames, true);

        // Toolbar setup
        ImageView back = findViewById(ViewIds.ivBackButton);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());

        TextView title = findViewById(ViewIds.tvTitle);
        // Only the title and the subtitle's visibility differ between the saved and
        // marked-for-review modes here.
        if (getIntent().getBooleanExtra("isFromSavedList", false)) {
            title.setText("Saved Test questions");
            ((TextView) binding.tvSubtitle).setVisibility(View.VISIBLE);
        } else {
            title.setText(StringIds.marked_for_review_questions);
            ((TextView) binding.tvSubtitle).setVisibility(View.GONE);
        }

        userCacheManager = new UserCacheManager(this);

        // RecyclerView setup
        markedQuestions = new ArrayList<>();
        // Looks up the same rvCustomList id that the binding already checked.
        RecyclerView rvCustomList = findViewById(ViewIds.rvCustomList);
        rvCustomList.setNestedScrollingEnabled(false);
        markedAdapter = new MarkedForReviewAdapter(this, markedQuestions);
        androidx.constraintlayout.core.f.h(1, rvCustomList);
        rvCustomList.setAdapter(markedAdapter);

        noInternetLayout = findViewById(ViewIds.llNoInternet);
        placeholderText = findViewById(ViewIds.tvPlaceholder);
        testNameText = findViewById(ViewIds.tvTestName);
        // The callback ignores positions outside testNames. Otherwise it copies the choice into
        // both selectedPosition fields and redraws the rows, so the highlighted row matches the
        // stored index.
        selectionAdapter = new TestSelectionAdapter(MarkedForReviewActivity.this, testNames,  new ItemClickCallback() {
            @Override
            public void onItemClick(int position, View view) {
                if(position <= -1 || position >= testNames.size()) return;
                selectedPosition = position;
                selectionAdapter.selectedPosition = position;
                selectionAdapter.notifyDataSetChanged();
            }

        });
        // While tests is empty, the tap starts loadTests instead of opening the picker; once tests
        // has entries, it opens showTestPicker.
        findViewById(ViewIds.cvTestName).setOnClickListener(v -> {
            if(tests.size() == 0) loadTests(this);
            else showTestPicker(this);
        });
        // Same behaviour as the test-name card.
        binding.tvAllTests.setOnClickListener(v -> {
            if(tests.size() == 0) loadTests(this);
            else showTestPicker(this);
        });
        // Retry button logic
        findViewById(ViewIds.tvTryAgain).setOnClickListener(v -> {
            // Retry throws away the picked test: it resets the position to 0, restores the
            // all-tests label, and sends a fresh request for every marked question.
            selectedPosition = 0;
            selectionAdapter.selectedPosition = 0;
            selectionAdapter.notifyDataSetChanged();
            testNameText.setText(StringIds.all_tests);
            loadAllMarkedQuestions();
        });

        binding.tvAttempt.setOnClickListener(view -> {
            Intent intent = new Intent(MarkedForReviewActivity.this, TestActivity.class);
            intent.putExtra("isForMarkedQuestions", true);
            // Passes the questions currently in markedQuestions to TestActivity as one Gson JSON
            // string under markedQuesList.
            intent.putExtra("markedQuesList", new Gson().toJson(markedQuestions));
            startActivity(intent);
        });
        // The first load runs on every onCreate, recreation included, since nothing here checks
        // savedInstanceState.
        loadAllMarkedQuestions();
    }

    // Load all marked questions
    public final void loadAllMarkedQuestions() {
        // Before the request, this hides the no-data, placeholder and no-internet views and starts
        // the shimmer with a random quote, so only the loading state shows while the request is
        // pending.
        binding.rlNoData.setVisibility(View.GONE);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.shimmerLayout;
        CommonUtil.Companion.startShimmer(shimmerFrameLayout);
        binding.tvQuotes.setText(CommonUtil.Companion.getRandomQuote(this));
        ((ConstraintLayout) ((PlaceholderBinding) binding.placholder).root).setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        // add takes the value first and the key second.
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        CommonParams params = new CommonParams(builder);

        // enqueue returns at once; the response reaches MarkedQuestionsCallback, which receives
        // this activity twice along with the params text.
        RestClient.getApiService().getAllMarkedForReviewQuestions(params.getMap()).enqueue(new MarkedQuestionsCallback(this, this, params.toString()));
    }

    /**
     * Builds a new bottom sheet on each call from VpaPaymentBinding, whose root, list and button
     * are cast to the picker's NestedScrollView, RecyclerView and FilterSheetBinding.
     */
    public static void showTestPicker(MarkedForReviewActivity activity){
        BottomSheetDialog catBottomSheet = new BottomSheetDialog(activity);
        VpaPaymentBinding sheetContent_ = VpaPaymentBinding.inflate(activity.getLayoutInflater());
        catBottomSheet.setContentView((NestedScrollView) sheetContent_.rootView);
        // Clears the window background so only the sheet's own layout draws.
        catBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        RecyclerView categoryRv = (RecyclerView) sheetContent_.vpaInput;
        categoryRv.setLayoutManager(manager);
        // Every sheet reuses the activity's selectionAdapter, so the highlighted test stays
        // highlighted when the sheet is closed and reopened.
        categoryRv.setAdapter(activity.selectionAdapter);
        categoryRv.setNestedScrollingEnabled(false);

        FilterSheetBinding filterSheetBinding = (FilterSheetBinding) sheetContent_.payNowButton;
        // bindActions keeps the submit text as textView and the cancel text as contentView.
        ((TextView) filterSheetBinding.textView).setText(activity.getResources().getString(StringIds.confirm));

        // Refreshes the rows so the sheet opens with the current testNames and selection.
        if(null != activity.selectionAdapter) activity.selectionAdapter.notifyDataSetChanged();

        ((TextView) filterSheetBinding.textView).setOnClickListener(new TestPickerConfirmListener(activity, catBottomSheet));
        ((TextView) filterSheetBinding.contentView).setOnClickListener(new TestPickerCancelListener(catBottomSheet));

        // Showing a dialog for a finishing or destroyed activity fails, so the sheet is skipped in
        // that case; any other exception from show() is printed and swallowed.
        try {
            if (!activity.isFinishing() && !activity.isDestroyed())
                catBottomSheet.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same token and key parameters as loadAllMarkedQuestions; the test list arrives in
     * MarkedTestListCallback, which receives the activity and the params text.
     */
    public static void loadTests(MarkedForReviewActivity activity){
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        CommonParams params = new CommonParams(builder);

        RestClient.getApiService().getMarkedForReviewTestList(params.getMap()).enqueue(new MarkedTestListCallback(activity, activity, params.toString()));
    }
}
