/*
 * Shows the tests tab of a sub-course. onCreateView reads ids and a JSON content list from the
 * arguments, sets up the list adapter, and starts requests for the dynamic-test count and the
 * question-type counts. It also decides the subscription by matching the user's enrolled course
 * ids against the sub-course or base course id. Taps on list items reach openContentItem, which
 * routes by item type to a payment, test, document, video or flashcard screen. For
 * non-subscribers, paid opens are counted in the preference "infinityOpenCount"; above 3 for the
 * saved payment bundle, a limit dialog replaces the payment screen. onCreateView must run before
 * any click handler, because it fills prefs, analytics, activity and the adapter.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.Course.ViewClickHandler;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DispatchClickListener;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentAdapter2;
import com.valmerix.callback.ContentActionListener;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.FragmentTestBinding;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseEnrollment;
import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import retrofit2.Call;

public class TestFragment extends Fragment implements ContentActionListener{
    public FragmentTestBinding binding;
    public ContentAdapter2 contentAdapter;
    public ArrayList<ContentItem2> contentList;
    /**
     * Compared with the saved "payment_bundle_id". The open-count limit applies only when the two
     * are equal. It defaults to 0 when the argument is missing.
     */
    public int bundleId = 0;
    /**
     * Filled from the arguments, with "" when a key is absent. Subscription is detected when an
     * enrolled course id equals either subCourseId or baseCourseId.
     */
    public String subCourseId, baseCourseId, catId, catName;
    public DynamicTestDialogFragment dynamicDialog;
    public FragmentActivity activity;
    public SharedPreferences prefs;
    public HashMap<Integer, ContentItem2> itemMap;
    public CourseDetailsObject courseDetails;
    public String hierarchy;
    public boolean isInfinity;
    public FirebaseAnalytics analytics;
    /**
     * Stays false unless onCreateView finds a matching enrolment. Every paid/free branch in this
     * class reads it, and the adapter gets its value at construction.
     */
    public boolean hasActiveSubscription = false;

    /**
     * Reused on every item click. It is cleared, then refilled with up to three items following
     * the clicked one, and handed to courseDetails as the next contents.
     */
    public final ArrayList<ContentItem2> unlockedItems = new ArrayList<>();
    /**
     * Starts empty; the first click that finds it empty replaces it with the host activity's
     * recent sub-course list.
     */
    public ArrayList<String> recentIds = new ArrayList<>();
    /**
     * Searched to compute the "position" extra for the document and test screens, and serialised
     * to JSON for them. It stays -1 when no entry matches.
     */
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();

    /**
     * On a local "content_purchased" broadcast the whole list is rebound, so lock states can
     * refresh. The null check is needed because no adapter exists when the content list is empty.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (contentAdapter != null) {
                contentAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Static twin of the item-type-3 branch of openContentItem. A non-subscriber either sees the
     * limit dialog, hits the network check, or is sent to payment, and the open counter grows. A
     * subscriber starts a dynamic test at the difficulty taken from the item's type label.
     */
    public static void onDynamicTestClick(TestFragment fragment, ContentItem2 item) {
        if (!fragment.hasActiveSubscription) {
            int paymentBundleId = fragment.prefs.getInt("payment_bundle_id", 0);
            int count = fragment.prefs.getInt("infinityOpenCount", 0);
            Bundle bundle = new Bundle();
            bundle.putString("Type", item.getType());
            fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);
            // The limit trips only from the fifth counted open and only for the payment bundle.
            // Example: count 4 with bundleId equal to the saved id shows the dialog; count 3 still
            // opens payment.
            if (count > 3 && fragment.bundleId == paymentBundleId) {
                ((SubCourseActivity__) fragment.requireActivity()).showInfinityLimitDialog(item.getItemType(), item.getType());
            } else if (!CommonUtil.Companion.isNetworkAvailable(fragment.activity)) {
                com.google.android.play.core.appupdate.d.H(fragment.activity);
            } else {
                CommonUtil.Companion.logPaidClick(fragment.requireActivity(), "Paid Test");

                Bundle bun = new Bundle();
                bun.putString("courseId", fragment.baseCourseId);
                bun.putString("catId", fragment.catId);
                bun.putString("catName", fragment.catName);
                bun.putString("source", "Paid Test");
                bun.putString("loader", "Locked Dynamic Test \nPart of Acme Unlimited Package");
                bun.putInt("bundleId", fragment.bundleId);
                bun.putBoolean("isInfinity", fragment.isInfinity);
                // The "qid=" prefix tells the payment screen this is a quiz id; content items use
                // "did=".
                bun.putString("id", "qid=" + item.getQuizId());
                Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
                intent.putExtras(bun);
                // Launched from the host activity with request code 200, so the result is
                // delivered to the activity rather than this fragment.
                fragment.requireActivity().startActivityForResult(intent, 200);
                // The counter grows only on this payment path. apply() writes in the background,
                // so the next read in this process already sees count + 1.
                fragment.prefs.edit().putInt("infinityOpenCount", count + 1).apply();
            }
        } else {
            // Map the difficulty label to the question level
            int level = 0;
            // Only the exact labels "Easy", "Medium" and "Hard" map to levels 1 to 3; any other
            // label keeps 0. A null type would throw NullPointerException from the String switch.
            switch (item.getType()) {
                case "Easy":
                    level = 1;
                    break;
                case "Medium":
                    level = 2;
                    break;
                case "Hard":
                    level = 3;
                    break;
            }
            Bundle bundle = new Bundle();
            bundle.putString("Type", item.getType());
            fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);

            Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
            intent.putExtra("courseId", fragment.baseCourseId);
            intent.putExtra("subCourseId", fragment.subCourseId);
            // Integer.parseInt throws NumberFormatException if the question count is not a plain
            // integer string.
            intent.putExtra("count", Integer.parseInt(item.getQuestionCount()));
            intent.putExtra("name", fragment.hierarchy);
            intent.putExtra("quesLevel", level);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemCountChanged(int type) {
        // A count of 0 from the adapter swaps the list for the empty-state layout, with the oops
        // icon, the "not attempted" message and a continue-learning link.
        if (type == 0) {
            binding.rvCourseContents.setVisibility(View.GONE);

            binding.nodataView.phonePeLayout.setVisibility(View.VISIBLE);

            ((ImageView) binding.nodataView.upiLayout).setImageResource(DrawableIds.ic_oops_icon);
            ((TextView) binding.nodataView.separator).setText(getString(StringIds.you_havnt_attempted_tests));
            binding.nodataView.otherOptionsText.setText(getString(StringIds.continue_learning));
        } else {
            // Any non-zero count restores the list and hides the empty-state layout.
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            binding.nodataView.phonePeLayout.setVisibility(View.GONE);
        }
    }

    public UserCacheManager userCacheManager;
    public ArrayList<String> contentIds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTestBinding.inflate(getLayoutInflater());

        // Cached here because the click handlers and showDynamicDialog use this field instead of
        // calling getActivity() each time.
        activity = getActivity();

        binding.rvCourseContents.setNestedScrollingEnabled(false);

        userCacheManager = new UserCacheManager(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());

        String studentID = UserCacheManager.Companion.getInstance(getActivity()).getUserToken();
        new BottomSheetDialog(activity);
        userCacheManager.isSubscribed();

        DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());

        analytics = FirebaseAnalytics.getInstance(activity);

        // getString's default applies only to a missing key; "bundleId" falls back to 0 and
        // "isInfinity" to false.
        if (getArguments()!=null) {
            subCourseId = getArguments().getString("courseId", "");
            baseCourseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            bundleId = getArguments().getInt("bundleId");
            isInfinity = getArguments().getBoolean("isInfinity",false);
            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }

        // The enrolment scan runs only when user data exists and the user is subscribed. It stops
        // at the first course whose id, as a string, equals either id. Example: an enrolled course
        // 42 with subCourseId "42" sets the flag.
        if (userCacheManager.getUserData() != null) {
            List<CourseEnrollment> enrollmentsList = new ArrayList<>();

            if (userCacheManager.isSubscribed()) {
                enrollmentsList = userCacheManager.getUserData().getCourses();
                for (int i = 0; i < enrollmentsList.size(); i++) {
                    if (String.valueOf(enrollmentsList.get(i).getCourseId()).equals(subCourseId) || String.valueOf(enrollmentsList.get(i).getCourseId()).equals(baseCourseId)) {
                        hasActiveSubscription = true;
                        break;
                    }
                }
            }
        }

        Gson gson = new Gson();
        // An absent "course_content" key is turned into the JSON of an empty list, so parsing
        // gives an empty list rather than failing.
        String defaultJson = gson.toJson(new ArrayList<ContentItem2>());
        String contentListJson = getArguments().getString("course_content", defaultJson);

        contentList = gson.fromJson(contentListJson, new TypeToken<ArrayList<ContentItem2>>() {}.getType());

        // Gson yields null for a literal "null" string, hence the null test. In this branch no
        // adapter is created, which is why later code checks contentAdapter for null.
        if (contentList == null || contentList.size() == 0) {
            binding.rvCourseContents.setVisibility(View.GONE);
            binding.cvPersonalPractice.setVisibility(View.GONE);
        } else {
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            // The click callback forwards only the adapter position; openContentItem resolves it
            // against the adapter's visible items.
            contentAdapter = new ContentAdapter2(requireActivity(), (pos, view) -> openContentItem(pos), contentList, hasActiveSubscription);

            // Runs 10 ms later on the main thread. The personal-practice card shows only when the
            // adapter reports at least 10 questions and the network is up; for example, 9
            // questions hide it.
            new Handler().postDelayed(() -> {
                if(contentAdapter.totalQuestionCount >= 10 && CommonUtil.Companion.isNetworkAvailable(getActivity()))
                    binding.cvPersonalPractice.setVisibility(View.VISIBLE);
                else
                    binding.cvPersonalPractice.setVisibility(View.GONE);
            },10L);

            binding.rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Quiz ids are collected in list order, one per content item.
            contentIds = new ArrayList<>();
            for (ContentItem2 value : contentList) {
                contentIds.add(value.getQuizId());
            }
            binding.rvCourseContents.setAdapter(contentAdapter);
        }

        // A logged-in user without a subscription first triggers a request for their dynamic-test
        // count, and DynamicTestCountCallback handles the reply. Subscribers, and users without
        // cached data, get the dialog straight away.
        binding.dynamicTest.attemptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdded()) {
                    return;
                }
                FirebaseAnalytics.getInstance(activity).logEvent("SubCourseScr_testsTab_dynamic_test_click", null);

                if (userCacheManager.getUserData() != null && !userCacheManager.isSubscribed()) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCacheManager.getUserData().getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    CommonParams commonParams = new CommonParams(builder);
                    RestClient.getClient().getUserDynamicTestCount(commonParams.getMap())
                            .enqueue(new DynamicTestCountCallback(TestFragment.this, activity, commonParams.toString()));
                }else{
                    showDynamicDialog();
                }
            }
        });

        // Registered on every view creation and unregistered in onDestroyView, so each
        // registration has a matching removal for the same view lifetime.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
        }

        if (getActivity() != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String FORMATED_SUBSCRIPTION_COST = prefs.getString("per_month_cost", "99");
            String CURRENCY_CODE = prefs.getString("total_emoney_currency", "₹");
        }

        // The listener receives the fragment so it can react to scroll changes of the outer scroll
        // view.
        binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));

        // Hidden at first; onItemCountChanged toggles it afterwards as the adapter reports counts.
        binding.nodataView.phonePeLayout.setVisibility(View.GONE);

        // The adapter reports item counts back through onItemCountChanged. Without an adapter
        // there is nothing to report.
        if (contentAdapter != null) {
            contentAdapter.actionListener = this;
        }

        binding.tvAttempted.setOnClickListener(new DispatchClickListener(this, 6));
        binding.tvNotAttempted.setOnClickListener(new ViewClickHandler(this, 7));
        // The empty-state link simulates a tap on the not-attempted tab, reusing that tab's
        // handler.
        binding.nodataView.otherOptionsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvNotAttempted.performClick();
            }
        });

        // The practice count is read once per view creation and boxed in an array. The listener
        // and the dialogs it spawns then share one mutable value.
        final int[] attemptCount = new int[]{prefs.getInt("practiceOpenCount", 0)};
        binding.practiceRevise.actionView.setOnClickListener(new PracticeAttemptClickListener(this, attemptCount));

        itemMap = new HashMap<>();

        // Question-type counts are requested only for a non-empty user token. The three difficulty
        // icons are hidden before the call, and QuestionTypeCountCallback receives the reply.
        if (!TextUtils.isEmpty(studentID)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(studentID, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(subCourseId, "subCourseId");
            CommonParams commonParams = new CommonParams(builder);

            binding.easyMediumHard.mediumIcon.setVisibility(View.GONE);
            binding.easyMediumHard.easyIcon.setVisibility(View.GONE);
            ((View) binding.easyMediumHard.hardIcon).setVisibility(View.GONE);

            Call<QuestionTypeCount> call = RestClient.getClient().getQuestionTypeCount(commonParams.getMap());
            call.enqueue(new QuestionTypeCountCallback(this, getActivity(), commonParams.toString()));
        }

        binding.title.secondTextView.setText(hierarchy);

        return binding.getRoot();
    }

    public boolean isFetchingCount = false;

    /**
     * pos indexes the adapter's visible items, which also replace contentList. The method first
     * works out the next items, updates the host activity's course details and recent sub-courses,
     * then branches on item type: 1 for documents, videos and flashcards, 2 for tests, 3 for
     * dynamic tests, and 4, whose locked screen is labelled live class.
     */
    public final void openContentItem(int pos) {
        contentList = contentAdapter.visibleItems;
        ContentItem2 item = contentList.get(pos);
        int paymentBundleId = prefs.getInt("payment_bundle_id", 0);

        // Collect the items following the clicked one
        unlockedItems.clear();
        // Up to three following items are taken. Example with 10 items: pos 5 takes items 6 to 8,
        // skipping practice items. With 8 items, pos 5 takes items 6 and 7, skipping type 3. With
        // 7 items, pos 5 takes item 6 only if it is not type 3. The last item takes none.
        if (contentList.size() >= pos + 4 && pos <= contentList.size() - 3) {
            if (!contentList.get(pos + 1).isPractice()) {
                unlockedItems.add(contentList.get(pos + 1));
            }
            if (!contentList.get(pos + 2).isPractice()) {
                unlockedItems.add(contentList.get(pos + 2));
            }
            if (!contentList.get(pos + 3).isPractice()) {
                unlockedItems.add(contentList.get(pos + 3));
            }
        } else if (contentList.size() >= pos + 3) {
            if (contentList.get(pos + 1).getItemType() != 3) {
                unlockedItems.add(contentList.get(pos + 1));
            }
            if (contentList.get(pos + 2).getItemType() != 3) {
                unlockedItems.add(contentList.get(pos + 2));
            }
        } else if (contentList.size() >= pos + 2 && contentList.get(pos + 1).getItemType() != 3) {
            unlockedItems.add(contentList.get(pos + 1));
        }

        // The host must be SubCourseActivity__, or this cast throws ClassCastException.
        // courseDetails comes from the "courseDetailsObject" argument.
        courseDetails.setSubCourseData(((SubCourseActivity__)getActivity()).subCourseData);
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(bundleId);
        courseDetails.setNextContents(unlockedItems);

        ((SubCourseActivity__) requireActivity()).updateCourseDetails(courseDetails);

        // The assignment takes the activity's list reference, so the additions below change that
        // same list.
        if (recentIds == null || recentIds.isEmpty()) {
            recentIds = ((SubCourseActivity__) requireActivity()).recentSubCourseIds;
        }

        // Recent sub-courses are recorded only when next items exist. The id goes to the front and
        // a LinkedHashSet keeps first occurrences. Example: [B, A, C] with id A becomes [A, B, A,
        // C], then [A, B, C].
        if (unlockedItems.size() > 0) {
            recentIds.add(0, subCourseId);
            Set<String> set = new LinkedHashSet<>(recentIds);
            recentIds.clear();
            recentIds.addAll(set);

            // Both branches keep the first three ids; streams are used only on API 24 and above,
            // and subList otherwise.
            List<String> uniqueIds = recentIds.size() > 3 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? recentIds.stream().limit(3).collect(Collectors.toList()) : recentIds.subList(0, 3) : new ArrayList<>(recentIds);

            String jsonItem = new Gson().toJson(uniqueIds);
            ((SubCourseActivity__) requireActivity()).saveRecentSubCourses(jsonItem);
        }

        if (item.getItemType() == 1) {
            // A price above 0 marks paid content. Integer.parseInt throws if the price is not an
            // integer string.
            if (Integer.parseInt(item.getPrice()) > 0 && !hasActiveSubscription) {

                analytics.logEvent("App_unlock_content_click", null);
                int count = prefs.getInt("infinityOpenCount", 0);
                // Types 1, 3 and 4 check the open limit before the network; type 2 checks the
                // network first.
                if (count > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getItemType(), item.getType());
                } else {
                    if(!CommonUtil.Companion.isNetworkAvailable(getActivity())){
                        com.google.android.play.core.appupdate.d.H(getActivity());
                        return;
                    }

                    CommonUtil.Companion.logPaidClick(requireActivity(), "Paid Content");

                    Bundle bun = new Bundle();
                    bun.putString("courseId", baseCourseId);
                    bun.putString("catId", catId);
                    bun.putString("catName", catName);
                    bun.putString("source", "Paid Content");
                    bun.putInt("bundleId", bundleId);
                    bun.putBoolean("isInfinity", isInfinity);
                    bun.putString("id", "did=" + item.getContentId());
                    // The loader text follows the type code: "p" or "t" is a document, "f" a
                    // flashcard, and any other code a video.
                    if (item.getType().equalsIgnoreCase("p") || item.getType().equalsIgnoreCase("t")) {
                        bun.putString("loader", "Locked Document \nPart of Acme Unlimited Package");
                    } else if (item.getType().equalsIgnoreCase("f")) {
                        bun.putString("loader", "Locked Flashcard \nPart of Acme Unlimited Package");
                    } else {
                        bun.putString("loader", "Locked Video \nPart of Acme Unlimited Package");
                    }
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bun);
                    startActivity(intent);
                    prefs.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            } else {
                // The loop does not break, so the last matching page wins; with no match the index
                // stays -1.
                int index = -1;
                for (ContentPageList item1 : contentPages) {
                    if (item.getContentId() == item1.getConId()) {
                        index = contentPages.indexOf(item1);
                    }
                }
                // The item is marked visited before any screen opens, even if the network check
                // below returns early.
                item.markVisited();
                if (item.getType().equalsIgnoreCase("c") || item.getType().equalsIgnoreCase("v")) {
                    analytics.logEvent("Course_Screen_Video_Click", null);
                } else if (item.getType().equalsIgnoreCase("f")) {
                    analytics.logEvent("Course_Screen_FlashCard_Click", null);
                } else {
                    analytics.logEvent("Course_Screen_Document_Click", null);
                }
                // Flashcards open without a network check; documents and videos require the
                // network.
                if (item.getType().equalsIgnoreCase("f")) {
                    Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(item.getContentId()));
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("TITLE", item.getTitle());
                    intent.putExtra("DURATION", item.getDuration());
                    requireActivity().startActivity(intent);
                } else {
                    if(!CommonUtil.Companion.isNetworkAvailable(getActivity())){
                        com.google.android.play.core.appupdate.d.H(getActivity());
                        return;
                    }
                    Bundle bun = new Bundle();
                    bun.putInt("position", index);
                    bun.putString("docsVideosList", new Gson().toJson(contentPages));
                    bun.putLong("conId", item.getContentId());
                    bun.putBoolean("isCalledFromCourse", true);
                    bun.putString("contentType", item.getType());
                    bun.putString("hierarchy", hierarchy);
                    bun.putString("click_src", "SubCourse Doc Screen");
                    bun.putString("click_src_name", "Course");
                    bun.putString("catName", catName);
                    bun.putInt("bundleId", bundleId);
                    bun.putInt("sourceType", 2);
                    bun.putString("sourceId", subCourseId);
                    bun.putString("baseCourseId", baseCourseId);
                    Intent intent = new Intent(requireActivity(), DocViewerActivity.class);

                    // Codes "v" and "c" switch the target to ContentDisplayActivity; every other
                    // code stays on DocViewerActivity.
                    if (item.getType().equalsIgnoreCase("v") || item.getType().equalsIgnoreCase("c"))
                        intent = new Intent(requireActivity(), ContentDisplayActivity.class);

                    intent.putExtras(bun);
                    requireActivity().startActivity(intent);
                    CommonUtil.Companion.logContentOpen(requireContext(), "SubCourse Doc Screen", item.getType());
                }
            }
        } else if (item.getItemType() == 2) {
            if (Integer.parseInt(item.getPrice()) > 0 && !hasActiveSubscription) {

                if(!CommonUtil.Companion.isNetworkAvailable(getActivity())){
                    com.google.android.play.core.appupdate.d.H(getActivity());
                    return;
                }

                int count = prefs.getInt("infinityOpenCount", 0);
                if (count > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getItemType(), item.getType());
                } else {

                    CommonUtil.Companion.logPaidClick(requireActivity(), "Paid Test");

                    Bundle bun = new Bundle();
                    bun.putString("courseId", baseCourseId);
                    bun.putString("catId", catId);
                    bun.putString("catName", catName);
                    bun.putString("source", "Paid Test");
                    bun.putString("loader", "Locked Test \nPart of Acme Unlimited Package");
                    bun.putInt("bundleId", bundleId);
                    bun.putBoolean("isInfinity", isInfinity);
                    bun.putString("id", "qid=" + item.getQuizId());
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bun);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            } else {
                // The practice-test event is logged only for practice items whose time limit
                // equals the exact string "518400"; every other test logs the one-time event.
                if (item.isPractice() && item.getTimeLimit().equals("518400")) {
                    analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
                } else {
                    analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
                }

                // When the item has a quiz id, pages are matched by quiz id, case-insensitively.
                // Otherwise they are matched by content id. The last match wins.
                int index = -1;
                for (ContentPageList item1 : contentPages) {
                    if (!TextUtils.isEmpty(item.getQuizId())) {
                        if (item.getQuizId().equalsIgnoreCase(item1.getQuizId())) {
                            index = contentPages.indexOf(item1);
                        }
                    } else {
                        if (item.getContentId() == item1.getConId()) {
                            index = contentPages.indexOf(item1);
                        }
                    }
                }
                // Attempted or practice tests go through the activity's openTest without a network
                // check. Others need the network and open the instructions screen with an empty
                // quizGuid.
                if (item.isAttempted() || item.isPractice()) {
                    ((SubCourseActivity__) requireActivity()).openTest(item);
                } else {
                    if(!CommonUtil.Companion.isNetworkAvailable(getActivity())){
                        com.google.android.play.core.appupdate.d.H(getActivity());
                        return;
                    }
                    Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
                    intent.putExtra("quizId", item.getQuizId());
                    intent.putExtra("quizGuid", "");
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("subCourseId", subCourseId);
                    intent.putExtra("docsVideosList", new Gson().toJson(contentPages));
                    intent.putExtra("position", index);
                    intent.putExtra("sourceType", 2);
                    intent.putExtra("sourceId", subCourseId);
                    requireActivity().startActivity(intent);
                }
                // Logged for both paths, naming the host activity's simple class name as the
                // source.
                CommonUtil.Companion.logTestOpen(requireContext(), requireActivity().getClass().getSimpleName());
            }
        } else if (item.getItemType() == 3) {
            // Mirrors onDynamicTestClick. The click event is logged before the limit check, so
            // dialog, offline and payment outcomes are all counted.
            if (!hasActiveSubscription) {
                final int count = prefs.getInt("infinityOpenCount", 0);
                Bundle bundle = new Bundle();
                bundle.putString("Type", item.getType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);

                if (count > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getItemType(), item.getType());
                } else {
                    if(!CommonUtil.Companion.isNetworkAvailable(getActivity())){
                        com.google.android.play.core.appupdate.d.H(getActivity());
                        return;
                    }

                    CommonUtil.Companion.logPaidClick(requireActivity(), "Paid Test");

                    Bundle bun = new Bundle();
                    bun.putString("courseId", baseCourseId);
                    bun.putString("catId", catId);
                    bun.putString("catName", catName);
                    bun.putString("source", "Paid Test");
                    bun.putString("loader", "Locked Dynamic Test \nPart of Acme Unlimited Package");
                    bun.putInt("bundleId", bundleId);
                    bun.putBoolean("isInfinity", isInfinity);
                    bun.putString("id", "qid=" + item.getQuizId());
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bun);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            } else {
                // Labels other than "Easy", "Medium" and "Hard" start the test at level 0.
                int level = 0;
                switch (item.getType()) {
                    case "Easy":
                        level = 1;
                        break;
                    case "Medium":
                        level = 2;
                        break;
                    case "Hard":
                        level = 3;
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("Type", item.getType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", bundle);

                Intent intent = new Intent(requireActivity(), TestActivity.class);
                intent.putExtra("courseId", baseCourseId);
                intent.putExtra("subCourseId", subCourseId);
                intent.putExtra("count", Integer.parseInt(item.getQuestionCount()));
                intent.putExtra("name", hierarchy);
                intent.putExtra("quesLevel", level);
                requireActivity().startActivity(intent);
            }
        } else if (item.getItemType() == 4) {
            // Only paid items for non-subscribers are acted on here; they go through the same
            // limit, network and payment steps as locked content.
            if (Integer.parseInt(item.getPrice()) > 0 && !hasActiveSubscription) {
                final int count = prefs.getInt("infinityOpenCount", 0);
                if (count > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity__) requireActivity()).showInfinityLimitDialog(item.getItemType(), item.getType());
                } else {
                    if(!CommonUtil.Companion.isNetworkAvailable(getActivity())){
                        com.google.android.play.core.appupdate.d.H(getActivity());
                        return;
                    }

                    CommonUtil.Companion.logPaidClick(requireActivity(), "Paid Content");

                    Bundle bun = new Bundle();
                    bun.putString("courseId", baseCourseId);
                    bun.putString("catId", catId);
                    bun.putString("catName", catName);
                    bun.putString("source", "Paid Content");
                    bun.putInt("bundleId", bundleId);
                    bun.putBoolean("isInfinity", isInfinity);
                    bun.putString("id", "did=" + item.getContentId());
                    bun.putString("loader", "Locked Live class \nPart of Acme Unlimited Package");
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bun);
                    requireActivity().startActivityForResult(intent, 200);
                    prefs.edit().putInt("infinityOpenCount", count + 1).apply();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added in onCreateView before the view is torn down.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentPurchasedReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no content the header stays hidden. It appears only when the list mixes attempted
        // and unattempted items. Example: [true, true, false] shows it at index 2, while all true
        // or all false hide it.
        if (contentList == null || contentList.isEmpty()) {
            binding.llHeader.setVisibility(View.GONE);
            return;
        }
        boolean flag = contentList.get(0).isAttempted();
        for (int i = 1; i < contentList.size(); i++) {
            if (contentList.get(i).isAttempted() != flag) {
                binding.llHeader.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.llHeader.setVisibility(View.GONE);
    }

    /**
     * The dialog is built with a zero limit, empty strings and false flags. It is shown under the
     * tag "DynamicDialog" on the child fragment manager, only while the activity is neither
     * finishing nor destroyed and the fragment is still added.
     */
    public final void showDynamicDialog() {
        Long localMaxadds = 0L;
        String avaliableAttempts = "";
        String targetUrl = "";
        String templateName = "";
        dynamicDialog = new DynamicTestDialogFragment(localMaxadds, avaliableAttempts, targetUrl, templateName, subCourseId, false, "");
        if (!activity.isFinishing()) {
            if (isAdded() && !activity.isDestroyed()) {
                dynamicDialog.show(getChildFragmentManager(), "DynamicDialog");
            }
        }
    }
}
