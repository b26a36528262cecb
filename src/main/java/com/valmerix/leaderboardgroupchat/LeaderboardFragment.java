/*
 * Shows a class leaderboard screen that either pages through four ranked tabs or, when there is no
 * leaderboard data, offers invite and share actions plus a list of tests the class has in common.
 * onCreateView builds the view binding, makes this fragment the click listener for the filter
 * card, copy, share, invite and view-all views, reads the screen mode from the fragment arguments,
 * and calls loadCommonTests. loadCommonTests enqueues a request through RestClient and fills the
 * recycler from the view model's LiveData. onClick routes taps by view id, and onItemClick opens a
 * per-test table for an entry in testList. The dialog field is shared by onActivityResult and
 * onStop, and each dismisses it only while it is showing.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.CommonTestAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.FragmentLeaderboardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.TestSummary;
import com.valmerix.fragment.TestListObserver;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.CustomViewPager;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The fragment is its own click listener and its own item callback, so onClick must branch on view
 * id, and onItemClick relies on testList holding the list the tapped rows came from.
 */
public class LeaderboardFragment extends Fragment implements View.OnClickListener, ItemClickCallback {
    /**
     * Set from the "isLessThanMinUser" argument and read only when noDataAvailable is true, where
     * it chooses the activate-leaderboard message instead of loading common tests.
     */
    public boolean lessThanMinUser;
    /**
     * Set from the "isNoDataAvailable" argument, defaulting to false; true hides the leaderboard
     * container and false builds the four tabs from classDetails.
     */
    public boolean noDataAvailable;
    /**
     * Put into the shared invite text and passed to InviteLinkActivity; in shareInviteLink a null
     * value is written as the word null by string concatenation.
     */
    public String className;
    /**
     * Taken from the "classInviteLink" argument, shown in tvInviteLink, placed in each tab's
     * arguments, passed to InviteLinkActivity and appended to the shared invite text.
     */
    public String classInviteLink;
    /**
     * Zero is treated as no class by loadCommonTests, which sends no request while it is zero; the
     * filter-card branch of onClick sends its request whatever the value.
     */
    public int classId = 0;
    /**
     * Dismissed in onActivityResult on an OK result for request code 56 and in onStop, each time
     * only if it is non-null and showing.
     */
    public Dialog dialog;
    /**
     * Index order matches the order in which onCreateView adds the tab fragments: 0 titles the
     * Percentage tab, 1 the Accuracy tab, 2 the Tests tab with isTopList true, and 3 the Tests tab
     * with isTopList false.
     */
    public final String[] tabTitles = {"Top Scorers", "Top Accuracy", "Most Active", "Least Active"};
    /**
     * Obtained at the start of onCreateView; events are logged with null parameters when a
     * non-empty common-test list arrives, when the tabbed leaderboard is built and when a test is
     * picked.
     */
    public FirebaseAnalytics analytics;

    /**
     * Assigned in onCreateView only after every looked-up view is non-null; the other methods
     * reach views through it, so they depend on onCreateView having returned normally.
     */
    public FragmentLeaderboardBinding binding;
    /**
     * Read from the "classDetailBean" argument in the data-present branch; its leaderboard detail
     * goes into every tab's arguments.
     */
    public ClassDetails classDetails;
    /**
     * Recreated on each non-empty common-test result; its visibleCount caps how many rows the
     * recycler shows and is changed by the view-all toggle.
     */
    public CommonTestAdapter commonTestAdapter;
    /**
     * Latest list handled from commonTestLiveData; its size is the row count used when view all is
     * tapped.
     */
    public ArrayList<CommonTest> commonTests;
    /**
     * onItemClick reads entries by adapter position, so this must hold the same list, in the same
     * order, as the rows the user taps.
     */
    public ArrayList<TestSummary> testList;
    /**
     * Scoped to this fragment by ViewModelProvider(this) in onCreateView; each request replaces
     * its userCacheManager, and its LiveData fields carry the network results observed here.
     */
    public LeaderboardViewModel viewModel;

    /**
     * Resets the panels to the attempt-test view, then, for a non-zero classId, enqueues the class
     * common-test request and waits for one result on commonTestLiveData. A null or empty result
     * swaps back to the invite panel with an add-friends message; a non-empty one builds a fresh
     * adapter for the recycler.
     */
    public final void loadCommonTests() {
        // Done before the classId check, so with classId 0 the attempt-test panel stays visible
        // and nothing else changes.
        binding.rlInviteLinkData.setVisibility(View.GONE);
        binding.rlAttemptTest.setVisibility(View.VISIBLE);
        if (classId != 0) {

            LeaderboardViewModel leaderboardViewModel = viewModel;
            FragmentActivity activity = getActivity();
            // Assigned onto the view model before the parameters are built, because the token
            // entry below is read through this cache manager.
            leaderboardViewModel.userCacheManager = new UserCacheManager(activity);
            // The second argument names each entry, so the request carries apiKey, token and
            // classId; for example classId 42 becomes the entry classId with value 42.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(leaderboardViewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            String str = classId + "";
            leaderboardViewModel.userCacheManager.getToken();
            // getMap supplies the request fields; the callback receives the view model, the
            // activity and the parameters in string form.
            RestClient.getApi().getClassCommonTest(params.getMap()).enqueue(new CommonTestCallback(leaderboardViewModel, activity, params.toString()));
            // Registering after the request is enqueued still works, because LiveData hands a new
            // observer its latest value when it becomes active.
            // A list already held from an earlier load is skipped, so only the new result is shown.
            final ArrayList<CommonTest> previousList = viewModel.commonTestLiveData.getValue();
            // Observed with the host activity as lifecycle owner, so delivery follows the
            // activity's lifecycle rather than this fragment's view.
            viewModel.commonTestLiveData.observe(getActivity(), new Observer<ArrayList<CommonTest>>() {

                @Override
                public void onChanged(ArrayList<CommonTest> commonTestsList) {
                    // A reference comparison, not equals: if list A was held before the call, a
                    // redelivery of A is ignored, while a new list object with the same items is
                    // handled. With no earlier list, the first delivery is handled even when it is
                    // null.
                    if (previousList != null && commonTestsList == previousList) {
                        return;
                    }
                    commonTests = commonTestsList;
                    // Null and empty results take the same path.
                    if (commonTests == null || commonTests.size() == 0) {
                        // The invite panel replaces the attempt-test panel, and the message asks
                        // the user to bring in more classmates to compete with.
                        binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                        binding.rlAttemptTest.setVisibility(View.GONE);
                        binding.tvMessage.setText(StringIds.add_more_friends_or_classmates_to_compete_with_them);
                    } else {
                        analytics.logEvent("gp_leader_commonTest_view", null);
                        // A new adapter per result keeps commonTestAdapter and commonTests
                        // pointing at the same list, which the view-all toggle relies on when it
                        // reads commonTests.size().
                        commonTestAdapter = new CommonTestAdapter(getActivity(), commonTestsList);
                        binding.rvCommonTest.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.rvCommonTest.setAdapter(commonTestAdapter);
                        // Show at most five tests until "view all" is tapped
                        if (commonTestsList.size() <= 5) {
                            // Example: with 3 tests the view-all link is hidden and all 3 rows
                            // show; with 8 tests the link shows and 5 rows show until it is
                            // tapped.
                            binding.tvViewAll.setVisibility(View.GONE);
                            commonTestAdapter.visibleCount = commonTestsList.size();
                        } else {
                            binding.tvViewAll.setVisibility(View.VISIBLE);
                            commonTestAdapter.visibleCount = 5;
                        }
                        // Needed because visibleCount is changed after the adapter has already
                        // been set on the recycler.
                        commonTestAdapter.notifyDataSetChanged();
                    }
                    // Removing itself after one handled delivery means each loadCommonTests call
                    // reacts to a single result; a later call registers a new observer with its
                    // own previousList.
                    viewModel.commonTestLiveData.removeObserver(this);
                }
            });
        }
    }

    /**
     * Builds the invite message as join_text, className, group_name_follow_link and
     * classInviteLink joined by single spaces, for example "<join text> Physics <follow text>
     * <link>", and offers it through a chooser.
     */
    public final void shareInviteLink() {
        Intent shareIntent = new Intent();
        // ACTION_SEND with EXTRA_TEXT, written as the framework's literal action and extra names,
        // carries the message as plain text.
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", getString(StringIds.join_text)
            + " " + className + " "
            + getString(StringIds.group_name_follow_link) + " " + classInviteLink);
        // With the text/plain type, apps that accept shared text are offered, and the chooser is
        // titled with invite_friends.
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, getString(StringIds.invite_friends)));
    }

    /**
     * Opens TestDetailTableActivity for the tapped test, passing its name, GUID and this classId.
     * The host activity, not the fragment, starts it with request code 56, the same code
     * onActivityResult checks.
     */
    @Override
    public final void onItemClick(int position, View view) {
        analytics.logEvent("gp_leader_filter_by_test_click", null);
        Intent intent = new Intent(getActivity(), TestDetailTableActivity.class);
        // The position indexes testList directly, so a position outside the list makes
        // ArrayList.get throw.
        intent.putExtra("testName", testList.get(position).getTestName());
        intent.putExtra("TestGuid", testList.get(position).getTestGuid());
        intent.putExtra("classId", classId);
        // Skipped when the fragment is detached, since getActivity returns null then.
        if (getActivity() != null) getActivity().startActivityForResult(intent, 56);
    }

    /**
     * Only an OK result for request code 56 closes the dialog; other codes and cancelled results
     * leave it as it is.
     */
    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        if (request == 56 && result == Activity.RESULT_OK) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Independent if tests rather than else-if, each matching one view id; the share, invite,
     * invite2 and tvInviteLink ids all end in shareInviteLink.
     */
    @Override
    public final void onClick(View view) {
        // Sends the class test-list request with the same apiKey, token and classId entries as
        // loadCommonTests, then observes testListLiveData through TestListObserver.
        if (view.getId() == ViewIds.cvFilterTest) {
            String str = classId + "";
            LeaderboardViewModel leaderboardViewModel = viewModel;
            int i = classId;
            FragmentActivity activity = getActivity();
            leaderboardViewModel.userCacheManager = new UserCacheManager(activity);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(leaderboardViewModel.userCacheManager.getToken(), "token");
            builder.add(i, "classId");
            CommonParams params = new CommonParams(builder);
            String str2 = i + "";
            leaderboardViewModel.userCacheManager.getToken();
            RestClient.getApi().getClassTestList(params.getMap()).enqueue(new TestListCallback(leaderboardViewModel, activity, params.toString()));
            // Registered with the host activity as lifecycle owner, and a new observer is created
            // on each tap of the filter card.
            leaderboardViewModel.testListLiveData.observe(getActivity(), new TestListObserver(this, 3));
        }
        if (view.getId() == ViewIds.copyLink) {
            // Copies whatever tvInviteLink currently shows, which onCreateView set to
            // classInviteLink, and the toast repeats the copied text.
            String testLink = binding.tvInviteLink.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // "message" is only the clip label; the clip content is the link text.
            ClipData clip = ClipData.newPlainText("message", "" + testLink);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Copied " + testLink, Toast.LENGTH_SHORT).show();
        }
        // The shareLink, invite, invite2 and tvInviteLink taps all share the same invite text.
        if (view.getId() == ViewIds.shareLink || view.getId() == ViewIds.invite) {
            shareInviteLink();
        }
        if (view.getId() == ViewIds.invite2) {
            shareInviteLink();
        }
        // Unlike the other invite controls, invite3 does not share directly but opens
        // InviteLinkActivity with className, classInviteLink and classId.
        if (view.getId() == ViewIds.invite3) {
            Intent intent = new Intent(getActivity(), InviteLinkActivity.class);
            intent.putExtra("className", className);
            intent.putExtra("classInviteLink", classInviteLink);
            intent.putExtra("classId", classId);
            startActivity(intent);
        }
        if (view.getId() == ViewIds.tvInviteLink) {
            shareInviteLink();
        }
        // Toggles by comparing the current label with the view_all string: on a match all rows
        // show and the label becomes view_less, otherwise the cap goes back to five. With 8 tests:
        // 5 rows, tap gives 8, tap again gives 5. It relies on commonTestAdapter and commonTests
        // having been set by a non-empty result.
        if (view.getId() == ViewIds.tvViewAll) {
            if (binding.tvViewAll.getText().toString().equals(getActivity().getString(StringIds.view_all))) {
                binding.tvViewAll.setText(StringIds.view_less);
                commonTestAdapter.visibleCount = commonTests.size();
                commonTestAdapter.notifyDataSetChanged();
            } else {
                binding.tvViewAll.setText(StringIds.view_all);
                commonTestAdapter.visibleCount = 5;
                commonTestAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Inflates the layout, checks each required view in turn, and builds the binding only when
     * every one is non-null; any null skips straight to the exception at the end. It then wires
     * click listeners, gets the view model and chooses between the invite layout and the tabbed
     * leaderboard from the arguments.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fetched first so that the logging later in this method and in loadCommonTests has an
        // instance.
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root, which the binding casts to NestedScrollView.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_leaderboard, null, false);
        // id is overwritten before each lookup, so when a result is null it still holds that
        // view's id. For example, a null result for tvMessage exits the nesting and the exception
        // names tvMessage.
        int id = com.valmerix.ViewIds.copyLink;
        TextView txtCopyLink = (TextView) androidx.browser.trusted.g.t(id, view);

        if (txtCopyLink != null) {
            id = com.valmerix.ViewIds.cvFilterTest;
            CardView cvFilterTest = (CardView) androidx.browser.trusted.g.t(id, view);
            if (cvFilterTest != null) {
                id = com.valmerix.ViewIds.invite;
                Button invite = (Button) androidx.browser.trusted.g.t(id, view);
                if (invite != null) {
                    id = com.valmerix.ViewIds.invite2;
                    Button invite2 = (Button) androidx.browser.trusted.g.t(id, view);
                    if (invite2 != null) {
                        id = com.valmerix.ViewIds.invite3;
                        Button invite3 = (Button) androidx.browser.trusted.g.t(id, view);
                        if (invite3 != null) {
                            id = com.valmerix.ViewIds.ivUserImage;
                            ImageView userImage = (ImageView) androidx.browser.trusted.g.t(id, view);
                            if (userImage != null) {
                                id = com.valmerix.ViewIds.label_leaderboard;
                                TextView leaderboardLbl = (TextView) androidx.browser.trusted.g.t(id, view);
                                if (leaderboardLbl != null) {
                                    id = com.valmerix.ViewIds.ll_inviteLink;
                                    LinearLayout llInviteLink = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                                    if (llInviteLink != null) {
                                        id = com.valmerix.ViewIds.ll_leaderboard_data;
                                        RelativeLayout llLeaderboardData = (RelativeLayout) androidx.browser.trusted.g.t(id, view);
                                        if (llLeaderboardData != null) {
                                            id = com.valmerix.ViewIds.ll_Or;
                                            LinearLayout llOR = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                                            if (llOR != null) {
                                                id = com.valmerix.ViewIds.llinviteButton;
                                                LinearLayout llinviteButton = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                                                if (llinviteButton != null) {
                                                    id = com.valmerix.ViewIds.llinviteButton2;
                                                    LinearLayout llinviteButton2 = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                                                    if (llinviteButton2 != null) {
                                                        id = com.valmerix.ViewIds.llinviteButton3;
                                                        LinearLayout llinviteButton3 = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                                                        if (llinviteButton3 != null) {
                                                            id = com.valmerix.ViewIds.mViewPager;
                                                            CustomViewPager mViewPager = (CustomViewPager) androidx.browser.trusted.g.t(id, view);
                                                            if (mViewPager != null) {
                                                                id = com.valmerix.ViewIds.rl_attempt_test;
                                                                RelativeLayout rlAttemptTest = (RelativeLayout) androidx.browser.trusted.g.t(id, view);
                                                                if (rlAttemptTest != null) {
                                                                    id = com.valmerix.ViewIds.rl_invite_link_data;
                                                                    RelativeLayout rlInviteLinkData = (RelativeLayout) androidx.browser.trusted.g.t(id, view);
                                                                    if (rlInviteLinkData != null) {
                                                                        id = com.valmerix.ViewIds.rvCommonTest;
                                                                        RecyclerView rvCommonTest = (RecyclerView) androidx.browser.trusted.g.t(id, view);
                                                                        if (rvCommonTest != null) {
                                                                            id = com.valmerix.ViewIds.seperator;
                                                                            View seperator = androidx.browser.trusted.g.t(id, view);
                                                                            if (seperator != null) {
                                                                                id = com.valmerix.ViewIds.seperatorLeaderBoard;
                                                                                View seperatorLeaderBoard = androidx.browser.trusted.g.t(id, view);
                                                                                if (seperatorLeaderBoard != null) {
                                                                                    id = com.valmerix.ViewIds.seperatorViewAll;
                                                                                    View seperatorViewAll = androidx.browser.trusted.g.t(id, view);
                                                                                    if (seperatorViewAll != null) {
                                                                                        id = com.valmerix.ViewIds.shareLink;
                                                                                        TextView shareLink = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                        if (shareLink != null) {
                                                                                            id = com.valmerix.ViewIds.tabs;
                                                                                            CustomTabLayout tabs = (CustomTabLayout) androidx.browser.trusted.g.t(id, view);
                                                                                            if (tabs != null) {
                                                                                                id = com.valmerix.ViewIds.tvAttemptTestMessage;
                                                                                                TextView tvAttemptTestMessage = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                if (tvAttemptTestMessage != null) {
                                                                                                    id = com.valmerix.ViewIds.tvInviteLabel;
                                                                                                    TextView tvInviteLabel = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                    if (tvInviteLabel != null) {
                                                                                                        id = com.valmerix.ViewIds.tvInviteLink;
                                                                                                        TextView txtInviteLink = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                        if (txtInviteLink != null) {
                                                                                                            id = com.valmerix.ViewIds.tvMessage;
                                                                                                            TextView txtMessage = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                            if (txtMessage != null) {
                                                                                                                id = com.valmerix.ViewIds.tvSelectTest;
                                                                                                                TextView tvSelectTest = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                                if (tvSelectTest != null) {
                                                                                                                    id = com.valmerix.ViewIds.tvViewAll;
                                                                                                                    TextView txtViewAll = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                                    if (txtViewAll != null) {
                                                                                                                        id = com.valmerix.ViewIds.tvaddmoreText;
                                                                                                                        TextView addMoreText = (TextView) androidx.browser.trusted.g.t(id, view);
                                                                                                                        if (addMoreText != null) {
                                                                                                                            // The root is cast to NestedScrollView here, so a
                                                                                                                            // layout whose root is another view type throws
                                                                                                                            // ClassCastException.
                                                                                                                            binding = new FragmentLeaderboardBinding((NestedScrollView) view, txtCopyLink, cvFilterTest, invite, invite2, invite3, userImage, llLeaderboardData, mViewPager, rlAttemptTest, rlInviteLinkData, rvCommonTest, seperator, seperatorLeaderBoard, seperatorViewAll, shareLink, tabs, txtInviteLink, txtMessage, txtViewAll);
                                                                                                                            // All views wired here send taps to onClick, which
                                                                                                                            // tells them apart by view id.
                                                                                                                            cvFilterTest.setOnClickListener(this);
                                                                                                                            binding.copyLink.setOnClickListener(this);
                                                                                                                            binding.shareLink.setOnClickListener(this);
                                                                                                                            binding.invite.setOnClickListener(this);
                                                                                                                            binding.invite2.setOnClickListener(this);
                                                                                                                            binding.invite3.setOnClickListener(this);
                                                                                                                            binding.tvViewAll.setOnClickListener(this);
                                                                                                                            binding.tvInviteLink.setOnClickListener(this);
                                                                                                                            // ViewModelProvider(this) scopes the view model to
                                                                                                                            // this fragment, so it is kept across configuration
                                                                                                                            // changes while the fragment lives.
                                                                                                                            viewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
                                                                                                                            binding.tabs.setupWithViewPager(binding.mViewPager);
                                                                                                                            // Without arguments both flags stay false and
                                                                                                                            // classInviteLink keeps its current value, so the
                                                                                                                            // tabbed branch runs.
                                                                                                                            if (getArguments() != null) {
                                                                                                                                noDataAvailable = getArguments().getBoolean("isNoDataAvailable", false);
                                                                                                                                lessThanMinUser = getArguments().getBoolean("isLessThanMinUser", false);
                                                                                                                                classInviteLink = getArguments().getString("classInviteLink");
                                                                                                                            }
                                                                                                                            // Three outcomes. With no data and too few users,
                                                                                                                            // only the invite panel shows the
                                                                                                                            // activate-leaderboard message. With no data but
                                                                                                                            // enough users, common tests are loaded. With data,
                                                                                                                            // the four tabs are built and common tests are also
                                                                                                                            // loaded. The leaderboard container is hidden in
                                                                                                                            // both no-data cases.
                                                                                                                            if (noDataAvailable) {
                                                                                                                                if (lessThanMinUser) {
                                                                                                                                    binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                                                                                                                                    binding.rlAttemptTest.setVisibility(View.GONE);
                                                                                                                                    binding.tvMessage.setText(StringIds.add_friends_or_classmates_to_activate_leaderboard);
                                                                                                                                } else {
                                                                                                                                    loadCommonTests();
                                                                                                                                }
                                                                                                                                binding.llLeaderboardData.setVisibility(View.GONE);
                                                                                                                            } else {
                                                                                                                                if (getArguments() != null) {
                                                                                                                                    // The tab bundles below call getLeaderBoardDetail on
                                                                                                                                    // this value, so this branch expects the
                                                                                                                                    // classDetailBean argument to be present.
                                                                                                                                    classDetails = getArguments().getParcelable("classDetailBean");
                                                                                                                                }
                                                                                                                                binding.llLeaderboardData.setVisibility(View.VISIBLE);
                                                                                                                                binding.rlInviteLinkData.setVisibility(View.GONE);
                                                                                                                                ViewPager vpPager = binding.mViewPager;
                                                                                                                                // Each tab gets its own bundle with isTopList,
                                                                                                                                // ResultType, classInviteLink and the same
                                                                                                                                // leaderboard detail. They differ only in ResultType
                                                                                                                                // (Percentage, Accuracy, Tests, Tests) and in
                                                                                                                                // isTopList, which is false only for the fourth.
                                                                                                                                Bundle hashMapMyPoints = new Bundle();
                                                                                                                                hashMapMyPoints.putBoolean("isTopList", true);
                                                                                                                                hashMapMyPoints.putString("classInviteLink", classInviteLink);
                                                                                                                                hashMapMyPoints.putString("ResultType", "Percentage");
                                                                                                                                hashMapMyPoints.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                Bundle hashMap2 = new Bundle();
                                                                                                                                hashMap2.putBoolean("isTopList", true);
                                                                                                                                hashMap2.putString("ResultType", "Accuracy");
                                                                                                                                hashMap2.putString("classInviteLink", classInviteLink);
                                                                                                                                hashMap2.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                Bundle hashMap3 = new Bundle();
                                                                                                                                hashMap3.putBoolean("isTopList", true);
                                                                                                                                hashMap3.putString("classInviteLink", classInviteLink);
                                                                                                                                hashMap3.putString("ResultType", "Tests");
                                                                                                                                hashMap3.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                Bundle hashMapLeastActive = new Bundle();
                                                                                                                                hashMapLeastActive.putBoolean("isTopList", false);
                                                                                                                                hashMapLeastActive.putString("ResultType", "Tests");
                                                                                                                                hashMapLeastActive.putString("classInviteLink", classInviteLink);
                                                                                                                                hashMapLeastActive.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                                                                                                                                // The child fragment manager nests the tab fragments
                                                                                                                                // under this fragment; the add order sets the tab
                                                                                                                                // order, and the titles come from tabTitles.
                                                                                                                                TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
                                                                                                                                adapter.addFragment(LeaderBoardFragment.newInstance(hashMapMyPoints), tabTitles[0]);
                                                                                                                                adapter.addFragment(LeaderBoardFragment.newInstance(hashMap2), tabTitles[1]);
                                                                                                                                adapter.addFragment(LeaderBoardFragment.newInstance(hashMap3), tabTitles[2]);
                                                                                                                                adapter.addFragment(LeaderBoardFragment.newInstance(hashMapLeastActive), tabTitles[3]);
                                                                                                                                vpPager.setAdapter(adapter);
                                                                                                                                // The false argument keeps ViewPager's normal
                                                                                                                                // forward drawing order for pages.
                                                                                                                                vpPager.setPageTransformer(false, new android.support.v4.media.a(15));
                                                                                                                                analytics.logEvent("gp_leader_commonTest_view", null);
                                                                                                                                loadCommonTests();
                                                                                                                            }
                                                                                                                            // Set in every branch, so the copy and share actions
                                                                                                                            // use the link from the arguments whichever layout
                                                                                                                            // was chosen.
                                                                                                                            binding.tvInviteLink.setText(classInviteLink);
                                                                                                                            return binding.rootView;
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

        // Reached only when some check found a null view; id then holds that view's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStop() {
        // super.onStop comes first as the lifecycle requires; dismissing here keeps the dialog
        // from staying open while the fragment is stopped.
        super.onStop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
