/*
 * Shows a class group's settings screen: the member and blocked-user lists, invite link, rename,
 * exit and delete actions. onCreate binds every view by hand, reads the class from the intent, and
 * starts a members request whose results reach the screen through ClassMembersViewModel's
 * membersResult. Each later action follows the same shape: build CommonParams with apiKey, token
 * and classId, enqueue a RestClient call with a callback given the view model, then observe the
 * matching LiveData to show an error dialog or update the screen. The adapter listener callbacks
 * store the pressed row positions, and onCreateContextMenu and onContextItemSelected read them
 * back, so a row must be pressed before its menu is used.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ClickHandler2;
import com.valmerix.Course.DeleteConfirmClick;
import com.valmerix.Course.ViewClickHandler;
import com.valmerix.DialogDismissClick;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.MenuRes;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.R;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.ClickDispatcher;
import com.valmerix.adapter.BlockedUsersAdapter;
import com.valmerix.adapter.ClassMembersAdapter;
import com.valmerix.databinding.AllCourseItemBinding;
import com.valmerix.databinding.ClassDialogBinding;
import com.valmerix.databinding.InsightsItemBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.GroupMembersResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.CustomTypeFace;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Acts as its own click listener and as the listener of both list adapters; the adapter callbacks
 * only record the pressed position, and the menu code acts on that stored index.
 */
public class GroupDetailActivity extends AppCompatActivity implements View.OnClickListener, BlockedUsersAdapter.Listener, ClassMembersAdapter.Listener {

    /**
     * Assigned in onCreate once every required view is found; before that it is null and no
     * handler that uses it can run.
     */
    public AllCourseItemBinding binding;
    /**
     * Parcelable read from the "classDetailBean" extra; its id, name and admin flag feed the
     * title, every request and the menu visibility rules.
     */
    public ClassDetails.ClassDetailsBean classDetails;
    /**
     * Records which list opened the current context menu, so the "view profile" item can pick
     * between the blocked list and the member list.
     */
    public RecyclerView contextRecyclerView;
    public BlockedUsersAdapter blockedAdapter;
    /**
     * Source for every name, user id and admin flag shown in the menus and used by the actions;
     * each of those reads dereferences it without a null check, so it must be set first.
     */
    public GroupMembersResponse membersData;
    public ClassMembersViewModel viewModel;
    public ClassMembersAdapter membersAdapter;
    /**
     * Open/closed state of the blocked-users section, flipped on each tap of the ll_blocked row.
     */
    public boolean blockedListExpanded;
    /**
     * When true, back returns RESULT_OK with groupName instead of the default back behaviour.
     */
    public boolean resultPending;
    /**
     * Row indices into membersData.getMembers() and getBlockedUsers() respectively; they are not
     * re-checked against the list sizes when read.
     */
    public int memberPosition, blockedPosition;
    /**
     * inviteLink comes from the "classInviteLink" extra and is passed on to InviteLinkActivity;
     * groupName is the value returned under "ClassGroupName" on back.
     */
    public String inviteLink, groupName;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.applyStatusBar(this);
        // Inflated without a parent and with attachToRoot false, so the root can be cast and
        // handed to setContentView below.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_group_detail, null, false);
        // Views are bound by hand; missingId holds the id of the view looked up last
        int missingId = ViewIds.deleteGroup;
        // Each lookup is nested inside the previous null check; the first view that comes back
        // null drops out of every block to the throw at the end, with missingId still holding that
        // view's id.
        TextView deleteGroupView = (TextView) androidx.browser.trusted.g.t(missingId, rootView);
        if (deleteGroupView != null) {
            missingId = ViewIds.exitGroup;
            TextView exitGroupView = (TextView) androidx.browser.trusted.g.t(missingId, rootView);
            if (exitGroupView != null) {
                missingId = ViewIds.ivUserImage;
                ImageView userImageView = (ImageView) androidx.browser.trusted.g.t(missingId, rootView);
                if (userImageView != null) {
                    missingId = ViewIds.ll_blocked;
                    LinearLayout blockedLayoutView = (LinearLayout) androidx.browser.trusted.g.t(missingId, rootView);
                    if (blockedLayoutView != null) {
                        missingId = ViewIds.ll_inviteLink;
                        LinearLayout inviteLinkLayoutView = (LinearLayout) androidx.browser.trusted.g.t(missingId, rootView);
                        if (inviteLinkLayoutView != null) {
                            missingId = ViewIds.mScroll;
                            // The scroll view and, further down, the tvUserName view are only
                            // checked for presence and are not passed into the binding.
                            if ((NestedScrollView) androidx.browser.trusted.g.t(missingId, rootView) != null) {
                                missingId = ViewIds.rvBlocked;
                                RecyclerView blockedListView = (RecyclerView) androidx.browser.trusted.g.t(missingId, rootView);
                                if (blockedListView != null) {
                                    missingId = ViewIds.rvContacts;
                                    RecyclerView contactsListView = (RecyclerView) androidx.browser.trusted.g.t(missingId, rootView);
                                    if (contactsListView != null) {
                                        missingId = ViewIds.seperator;
                                        View separatorView = androidx.browser.trusted.g.t(missingId, rootView);
                                        if (separatorView != null) {
                                            missingId = ViewIds.seperator2;
                                            View separatorView2 = androidx.browser.trusted.g.t(missingId, rootView);
                                            if (separatorView2 != null) {
                                                missingId = ViewIds.seperator3;
                                                View separatorView3 = androidx.browser.trusted.g.t(missingId, rootView);
                                                if (separatorView3 != null) {
                                                    missingId = ViewIds.toolbar;
                                                    View toolbarView = androidx.browser.trusted.g.t(missingId, rootView);
                                                    if (toolbarView != null) {
                                                        // The toolbar gets its own binding, which is why its
                                                        // children are reached as
                                                        // binding.toolbar.backButton, titleText and
                                                        // moreButton.
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        missingId = ViewIds.totalParticipants;
                                                        TextView participantsView = (TextView) androidx.browser.trusted.g.t(missingId, rootView);
                                                        if (participantsView != null) {
                                                            missingId = ViewIds.tv_blockedList;
                                                            TextView blockedTitleView = (TextView) androidx.browser.trusted.g.t(missingId, rootView);
                                                            if (blockedTitleView != null) {
                                                                missingId = ViewIds.tvUserName;
                                                                if ((TextView) androidx.browser.trusted.g.t(missingId, rootView) != null) {
                                                                    // The layout's root must be a RelativeLayout or this
                                                                    // cast throws ClassCastException.
                                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                                    // Argument order must match the AllCourseItemBinding
                                                                    // constructor; the fields read later are named
                                                                    // deleteGroup, exitGroup, inviteLinkLayout,
                                                                    // blockedLayout, blockedList, contactsList and
                                                                    // blockedTitle.
                                                                    binding = new AllCourseItemBinding(root, deleteGroupView, exitGroupView,
                                                                            userImageView, blockedLayoutView, inviteLinkLayoutView, blockedListView,
                                                                            contactsListView, separatorView, separatorView2, separatorView3,
                                                                            toolbarBinding, participantsView, blockedTitleView);
                                                                    setContentView(root);
                                                                    // Logged on every creation, including recreation
                                                                    // after a configuration change, with no parameters.
                                                                    FirebaseAnalytics.getInstance(this).logEvent("gp_setting_view", null);

                                                                    // With no intent, setup stops after the content view
                                                                    // is set: no listeners are attached and no request
                                                                    // is sent.
                                                                    if (getIntent() == null)
                                                                        return;

                                                                    // Must not be null: getName and getId are called on
                                                                    // it directly below.
                                                                    classDetails = getIntent().getParcelableExtra("classDetailBean");
                                                                    inviteLink = getIntent().getStringExtra("classInviteLink");

                                                                    binding.toolbar.backButton.setVisibility(View.VISIBLE);
                                                                    binding.toolbar.backButton.setOnClickListener(new ClickDispatcher(this, 2));
                                                                    // For a class named "Physics" the title reads
                                                                    // "Physics Group".
                                                                    binding.toolbar.titleText.setText(classDetails.getName() + " Group");

                                                                    binding.exitGroup.setOnClickListener(this);
                                                                    binding.inviteLinkLayout.setOnClickListener(this);
                                                                    binding.deleteGroup.setOnClickListener(this);
                                                                    binding.blockedLayout.setOnClickListener(this);
                                                                    binding.toolbar.moreButton.setVisibility(View.VISIBLE);
                                                                    binding.toolbar.moreButton.setImageResource(DrawableIds.ic_edit_white_24dp);
                                                                    // onClick opens the rename dialog only for
                                                                    // ViewIds.ivMore, so the toolbar's more button must
                                                                    // carry that id for this listener to do anything.
                                                                    binding.toolbar.moreButton.setOnClickListener(this);

                                                                    // Scoped to this activity, so the same view model
                                                                    // and its LiveData survive recreation; the
                                                                    // UserCacheManager is replaced each time.
                                                                    viewModel = new ViewModelProvider(this).get(ClassMembersViewModel.class);
                                                                    int classId = classDetails.getId();
                                                                    viewModel.userCacheManager = new UserCacheManager(this);
                                                                    // Builder.add takes the value first and the key
                                                                    // second, so the map holds apiKey, token and classId
                                                                    // entries.
                                                                    CommonParams.Builder builder = new CommonParams.Builder();
                                                                    builder.add("YOUR_API_KEY", "apiKey");
                                                                    builder.add(viewModel.userCacheManager.getToken(), "token");
                                                                    builder.add(classId, "classId");
                                                                    CommonParams commonParams = new CommonParams(builder);
                                                                    String.valueOf(classId);
                                                                    viewModel.userCacheManager.getToken();
                                                                    Call<GroupMembersResponse> classGroupUsers = RestClient.getService()
                                                                            .getClassGroupUsers(commonParams.getMap());
                                                                    // The callback gets the view model, this activity
                                                                    // and the params text; the screen is updated only
                                                                    // through membersResult, observed next.
                                                                    classGroupUsers.enqueue(new GroupUsersCallback(viewModel, this, commonParams.toString()));
                                                                    // Bound to the activity lifecycle, so the observer
                                                                    // is dropped automatically when the activity is
                                                                    // destroyed.
                                                                    viewModel.membersResult.observe(this, new MembersObserver(this));
                                                                    return;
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
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name such as "…:id/toolbar" for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Non-cancelable, so back and outside taps do nothing; only the accept view, wired to
     * DismissDialogClick, closes it. The callers use it to show the server message when a request
     * returns status 400.
     */
    public static void showErrorDialog(GroupDetailActivity gdActivity, String msg) {
        final Dialog dialog = new Dialog(gdActivity);
        dialog.setCancelable(false);
        ClassDialogBinding dialogBinding = ClassDialogBinding.inflate(gdActivity.getLayoutInflater());
        // The binding's fields are typed more generally than TextView, hence the casts on the next
        // two lines.
        dialog.setContentView(dialogBinding.rootOrUserImage);
        ((TextView) dialogBinding.headerOrScoreText).setText(StringIds.snap);
        ((TextView) dialogBinding.titleOrUserNameText).setText(msg);
        dialogBinding.acceptOrRankText.setOnClickListener(new DismissDialogClick(dialog));
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.ll_inviteLink) {
            // Passes the link, class name and class id on to InviteLinkActivity.
            Intent inviteLink = new Intent(this, InviteLinkActivity.class);
            inviteLink.putExtra("classInviteLink", this.inviteLink);
            inviteLink.putExtra("className", classDetails.getName());
            inviteLink.putExtra("classId", classDetails.getId());
            startActivity(inviteLink);
        }

        // The labeled block lets the code break out after showing the dialog, so the throw at its
        // end runs only when a dialog view is missing.
        exitDialog:
        {
            if (v.getId() == ViewIds.exitGroup) {
                Dialog dialog = new Dialog(this);
                // Cancelable, so back or an outside tap closes the dialog without exiting the
                // group.
                dialog.setCancelable(true);
                View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_exit_group, null, false);
                int missingId = ViewIds.llButtonLayout;
                // tvContentTitle and tvSubText are only checked for presence; the cancel and exit
                // views are the ones wired up.
                if ((LinearLayout) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                    missingId = ViewIds.tvCancel;
                    TextView cancelView = (TextView) androidx.browser.trusted.g.t(missingId, dialogView);
                    if (cancelView != null) {
                        missingId = ViewIds.tvContentTitle;
                        if ((TextView) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                            missingId = ViewIds.tvExit;
                            TextView exitView = (TextView) androidx.browser.trusted.g.t(missingId, dialogView);
                            if (exitView != null) {
                                missingId = ViewIds.tvSubText;
                                if ((TextView) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                                    dialog.setContentView((RelativeLayout) dialogView);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    cancelView.setOnClickListener(new DialogDismissClick(dialog, 1));
                                    exitView.setOnClickListener(new ClickHandler2(7, this, dialog));

                                    dialog.show();
                                    break exitDialog;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
        }

        deleteDialog:
        {
            // Same structure as the exit dialog but built from dialog_delete_group, with a delete
            // view wired to DeleteConfirmClick.
            if (v.getId() == ViewIds.deleteGroup) {
                Dialog dialog = new Dialog(this);
                dialog.setCancelable(true);
                View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_delete_group, null, false);
                int missingId = ViewIds.llButtonLayout;
                if ((LinearLayout) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                    missingId = ViewIds.tvCancel;
                    TextView cancelView = (TextView) androidx.browser.trusted.g.t(missingId, dialogView);
                    if (cancelView != null) {
                        missingId = ViewIds.tvContentTitle;
                        if ((TextView) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                            missingId = ViewIds.tvDelete;
                            TextView deleteView = (TextView) androidx.browser.trusted.g.t(missingId, dialogView);
                            if (deleteView != null) {
                                missingId = ViewIds.tvSubText;
                                if ((TextView) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                                    dialog.setContentView((RelativeLayout) dialogView);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    cancelView.setOnClickListener(new ViewClickHandler(dialog, 8));
                                    deleteView.setOnClickListener(new DeleteConfirmClick(7, this, dialog));

                                    dialog.show();
                                    break deleteDialog;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
        }

        // Expanding rebuilds the blocked list through setupMembersList each time, so membersData
        // must already be loaded; collapsing only hides the list and flips the arrow.
        if (v.getId() == ViewIds.ll_blocked) {
            if (!blockedListExpanded) {
                blockedListExpanded = true;
                binding.blockedTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_keyboard_arrow_up, 0);
                binding.blockedList.setVisibility(View.VISIBLE);
                setupMembersList(membersData.getBlockedUsers());
            } else {
                blockedListExpanded = false;
                binding.blockedTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_keyboard_arrow_down_24dp, 0);
                binding.blockedList.setVisibility(View.GONE);
            }
        }


        // Opens the rename dialog; the return after show skips the throw, which is reached only
        // when a dialog view is missing.
        if (v.getId() == ViewIds.ivMore) {
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_edit_class_group_name, null, false);
            int missingId = ViewIds.btn_create;
            TextView createButton = (TextView) androidx.browser.trusted.g.t(missingId, dialogView);
            if (createButton != null) {
                missingId = ViewIds.etClassGroupName;
                EditText groupNameInput = (EditText) androidx.browser.trusted.g.t(missingId, dialogView);
                if (groupNameInput != null) {
                    missingId = ViewIds.llButtonLayout;
                    if ((LinearLayout) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                        missingId = ViewIds.tvContentTitle;
                        if ((TextView) androidx.browser.trusted.g.t(missingId, dialogView) != null) {
                            missingId = ViewIds.tvDecline;
                            TextView declineView = (TextView) androidx.browser.trusted.g.t(missingId, dialogView);
                            if (declineView != null) {
                                RelativeLayout dialogRoot = (RelativeLayout) dialogView;
                                // Argument order is input, root, create button, decline view;
                                // EditNameSaveClick receives this binding so it can read the typed
                                // name.
                                InsightsItemBinding dialogBinding = new InsightsItemBinding(groupNameInput, dialogRoot, createButton, declineView);
                                dialog.setContentView(dialogRoot);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                createButton.setOnClickListener(new EditNameSaveClick(this, dialogBinding, dialog));


                                declineView.setOnClickListener(new CancelDialogClick(dialog));

                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
        }

    }

    @Override
    public void onMemberPressed(int position) {
        memberPosition = position;
    }

    @Override
    public void onBlockedUserPressed(int position) {
        blockedPosition = position;
    }

    @Override
    public final void onBackPressed() {
        if (resultPending) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ClassGroupName", groupName);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        if (view.getId() == ViewIds.rvContacts) {
            contextRecyclerView = binding.contactsList;
            getMenuInflater().inflate(MenuRes.menu_class_member_options, menu);
            MenuItem menuOptionView = menu.findItem(ViewIds.viewProfile);
            MenuItem menuOptionMake = menu.findItem(ViewIds.makeAdmin);
            MenuItem menuOptionRemove = menu.findItem(ViewIds.remove);
            MenuItem menuOptionDismiss = menu.findItem(ViewIds.removeAdmin);
            MenuItem menuOptionBlock = menu.findItem(ViewIds.blockUser);
            // With view_text as its prefix and a member named X, the title renders as that prefix
            // followed by a bold X.
            menuOptionView.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.view_text) + " <font><b>" + membersData.getMembers().get(memberPosition).getName() + "</b></font>"));
            menuOptionMake.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.make_text) + " <font><b>" + membersData.getMembers().get(memberPosition).getName() + "</b></font> " + getString(StringIds.admin)));
            menuOptionRemove.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.remove_text) + " <font><b>" + membersData.getMembers().get(memberPosition).getName() + "</b></font>"));
            menuOptionDismiss.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.dismiss_text) + " <font><b>" + membersData.getMembers().get(memberPosition).getName() + "</b></font> " + getString(StringIds.as_an_admin)));
            menuOptionBlock.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.block) + " <font><b>" + membersData.getMembers().get(memberPosition).getName() + "</b></font>"));

            // An admin viewer sees make-admin, remove and block; if the pressed member is already
            // an admin, dismiss-admin is shown and make-admin hidden. A non-admin viewer has all
            // four hidden, and items not touched here keep the visibility set in the menu file.
            if (classDetails.isAdmin()) {
                menuOptionMake.setVisible(true);
                menuOptionRemove.setVisible(true);
                menuOptionBlock.setVisible(true);
                if (membersData.getMembers().get(memberPosition).isAdmin()) {
                    menuOptionDismiss.setVisible(true);
                    menuOptionMake.setVisible(false);
                }
            } else {
                menuOptionMake.setVisible(false);
                menuOptionRemove.setVisible(false);
                menuOptionDismiss.setVisible(false);
                menuOptionBlock.setVisible(false);
            }

        } else if (view.getId() == ViewIds.rvBlocked) {
            // The blocked-user menu only sets titles; nothing in it is hidden by role.
            contextRecyclerView = binding.blockedList;
            getMenuInflater().inflate(MenuRes.menu_class_blocked_user_options, menu);
            MenuItem menuOptionView = menu.findItem(ViewIds.viewProfile);
            MenuItem menuOptionUnblock = menu.findItem(ViewIds.unblockUser);
            menuOptionView.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.view) + " <font><b>" + membersData.getBlockedUsers().get(blockedPosition).getName() + "</b></font>"));
            menuOptionUnblock.setTitle(CommonUtil.Companion.fromHtml(getString(StringIds.unblock) + " <font><b>" + membersData.getBlockedUsers().get(blockedPosition).getName() + "</b></font>"));
        }

        // Applies the lato_black font as a span over each item's full title; the font file is read
        // from assets again for every item.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
            SpannableString mNewTitle = new SpannableString(item.getTitle());
            mNewTitle.setSpan(new CustomTypeFace(font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(mNewTitle);
        }
    }

    /**
     * Visibility depends on membersData's blocked list, not on the argument: an empty or null
     * blocked list hides the section and leaves the adapter unchanged.
     */
    public final void setupMembersList(ArrayList<GroupMembersResponse.Member> members) {
        if (membersData.getBlockedUsers() == null || membersData.getBlockedUsers().size() == 0) {
            binding.blockedLayout.setVisibility(View.GONE);
            return;
        }
        binding.blockedLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, replacing the previous one together with its list
        // reference.
        membersAdapter = new ClassMembersAdapter();
        membersAdapter.context = this;
        membersAdapter.members = members;
        membersAdapter.listener = this;
        if (members != null) {
            members.size();
        }
        // Vertical and not reversed, so rows appear in list order from the top.
        binding.blockedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.blockedList.setAdapter(membersAdapter);
        // Enables the long-press menu on the blocked list; onCreateContextMenu matches it by the
        // rvBlocked id.
        registerForContextMenu(binding.blockedList);
    }

    /**
     * Sends the delete request and waits for the next deleteGroupResult value; status 400 shows
     * the server message, any other status returns RESULT_OK and closes the screen.
     */
    public final void deleteGroup() {
        ClassMembersViewModel classMembersViewModel = viewModel;
        int classId = classDetails.getId();
        classMembersViewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(classMembersViewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams commonParams = new CommonParams(builder);
        // LiveData hands its current value to a new observer straight away, so an earlier result
        // would be replayed; keeping it lets the observer skip that replay by identity.
        final Object staleResult = classMembersViewModel.deleteGroupResult.getValue();
        RestClient.getService().deleteClassGroup(commonParams.getMap()).enqueue(new DeleteGroupCallback(classMembersViewModel, this, commonParams.toString()));

        classMembersViewModel.deleteGroupResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o == staleResult) return;
                FeedbackResponse groupsResponse = (FeedbackResponse) o;
                // Only exactly 400 counts as failure here; every other code is handled as success.
                if (groupsResponse.getStatusCode() == 400) {
                    showErrorDialog(GroupDetailActivity.this, groupsResponse.getMessage());
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                // The observer removes itself after handling the new result, so repeated calls do
                // not stack observers on deleteGroupResult.
                viewModel.deleteGroupResult.removeObserver(this);
            }
        });
    }

    /**
     * Same flow as deleteGroup, with an extra classUserType entry taken from the argument, and
     * watching leaveGroupResult instead.
     */
    public final void leaveGroup(String type) {
        ClassMembersViewModel classMembersViewModel = viewModel;
        int classId = classDetails.getId();
        classMembersViewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(classMembersViewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(type, "classUserType");
        CommonParams commonParams = new CommonParams(builder);
        final Object staleResult = classMembersViewModel.leaveGroupResult.getValue();
        RestClient.getService().leaveClassGroup(commonParams.getMap()).enqueue(new LeaveGroupCallback(classMembersViewModel, this, commonParams.toString()));
        classMembersViewModel.leaveGroupResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Skips the replayed earlier value, as in deleteGroup, so only the response to
                // this request is handled.
                if (o == staleResult) return;
                FeedbackResponse groupsResponse = (FeedbackResponse) o;
                if (groupsResponse.getStatusCode() == 400) {
                    showErrorDialog(GroupDetailActivity.this, groupsResponse.getMessage());
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                viewModel.leaveGroupResult.removeObserver(this);
            }
        });
    }

    /**
     * The action string is the role code sent to updateMemberRole: "2" removes a member, "1,2"
     * removes a member who is an admin, "3" blocks; the returned LiveData is observed for the
     * response.
     */
    public final void removeOrBlockMember(String action) {
        viewModel.updateMemberRole(classDetails.getId(), this, action, membersData.getMembers().get(memberPosition).getUserId()).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                FeedbackResponse response = (FeedbackResponse) o;
                if (response.getStatusCode() == 400) {
                    showErrorDialog(GroupDetailActivity.this, response.getMessage());
                } else {
                    // For removals the member is dropped from membersData at memberPosition, then
                    // the adapter is told which row went away.
                    if (!(action.equals("3"))) {
                        membersData.getMembers().remove(memberPosition);
                        blockedAdapter.notifyItemRemoved(memberPosition);
                        blockedAdapter.notifyItemRangeChanged(memberPosition, 1);
                        // Once a single member remains, the delete option is shown; for example,
                        // removing one of two members leaves size 1 and reveals it.
                        if (membersData.getMembers().size() == 1) {
                            binding.deleteGroup.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("GroupDetailActivity", "blockPosition" + memberPosition);
                        Log.e("GroupDetailActivity", "block block size" + membersData.getBlockedUsers().size());
                        Log.e("GroupDetailActivity", "block class size" + membersData.getMembers().size());

                        // For a block, a copy of the member is moved into the blocked list. With
                        // an existing adapter it is appended and announced at the last index
                        // (three blocked rows become four, inserted at index 3); without one it is
                        // added to membersData and the list is built, and setupMembersList now
                        // finds it non-empty.
                        if (memberPosition < membersData.getMembers().size()) {
                            GroupMembersResponse.Member member = new GroupMembersResponse.Member(membersData.getMembers().get(memberPosition).getUserId(), membersData.getMembers().get(memberPosition).getName(), membersData.getMembers().get(memberPosition).getImage(), membersData.getMembers().get(memberPosition).isAdmin());
                            if (membersAdapter != null) {
                                ArrayList<GroupMembersResponse.Member> members = membersAdapter.members;
                                members.add(member);
                                membersAdapter.notifyItemInserted(members.size() - 1);
                                int sizeChanged = members.size() - 1;
                                membersAdapter.notifyItemRangeChanged(sizeChanged, 1);
                            } else {
                                membersData.getBlockedUsers().add(member);
                                setupMembersList(membersData.getBlockedUsers());
                            }
                        }

                        // Reveals the blocked section once the list has entries, covering the case
                        // where it was hidden while empty.
                        if (membersData.getBlockedUsers() != null && !membersData.getBlockedUsers().isEmpty()) {
                            binding.blockedLayout.setVisibility(View.VISIBLE);
                        }

                        // The row is then removed at memberPosition from blockedAdapter's list,
                        // and the rows from that index on are refreshed.
                        blockedAdapter.blockedUsers.remove(memberPosition);
                        blockedAdapter.notifyItemRemoved(memberPosition);
                        blockedAdapter.notifyItemRangeChanged(memberPosition, blockedAdapter.blockedUsers.size());
                    }
                }
                viewModel.removeMemberResult.removeObserver(this);
            }
        });
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {

        super.onContextItemSelected(item);
        if (item.getItemId() == ViewIds.viewProfile) {
            // contextRecyclerView tells which list opened the menu; any list other than rvBlocked
            // uses the member list and memberPosition.
            if (contextRecyclerView.getId() == ViewIds.rvBlocked) {
                CourseNavigationUtil.openProfile(this, String.valueOf(membersData.getBlockedUsers().get(blockedPosition).getUserId()));
            } else {
                CourseNavigationUtil.openProfile(this, String.valueOf(membersData.getMembers().get(memberPosition).getUserId()));
                Log.e("GroupDetailActivity", String.valueOf(membersData.getMembers().get(memberPosition).getUserId()));
            }
            return true;
        } else if (item.getItemId() == R.id.messageMember) {
            // A one-to-one chat with the member.
            startActivity(new Intent(this, ContactChatActivity.class)
                    .putExtra("userId", String.valueOf(membersData.getMembers().get(memberPosition).getUserId()))
                    .putExtra("userName", membersData.getMembers().get(memberPosition).getName()));
            return true;
        } else if (item.getItemId() == ViewIds.makeAdmin) {
            // Sends classId and the pressed member's user id as adminUserId; MakeAdminObserver
            // handles addAdminResult.
            ClassMembersViewModel classMembersViewModel = viewModel;
            int classId = classDetails.getId();
            int adminUserId = membersData.getMembers().get(memberPosition).getUserId();

            classMembersViewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(classMembersViewModel.userCacheManager.getToken(), "token");
            builder.add(adminUserId, "adminUserId");
            builder.add(classId, "classId");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getService().addAsAdmin(commonParams.getMap()).enqueue(new AddAdminCallback(classMembersViewModel, this, commonParams.toString()));
            classMembersViewModel.addAdminResult.observe(this, new MakeAdminObserver(this));
            return true;
        } else if (item.getItemId() == ViewIds.remove) {
            // The role code depends on whether the target is an admin: "1,2" for an admin, "2"
            // otherwise.
            if (membersData.getMembers().get(memberPosition).isAdmin()) {
                removeOrBlockMember("1,2");
            } else
                removeOrBlockMember("2");

            return true;
        } else if (item.getItemId() == ViewIds.removeAdmin) {
            // Code "1" alone dismisses the admin role; RemoveAdminObserver handles the response.
            viewModel.updateMemberRole(classDetails.getId(), this, "1", membersData.getMembers().get(memberPosition).getUserId()).observe(this, new RemoveAdminObserver(this));
            return true;
        } else if (item.getItemId() == ViewIds.blockUser) {
            removeOrBlockMember("3");
            return true;
        } else if (item.getItemId() == ViewIds.unblockUser) {
            // Unblock reads the user from the blocked list at blockedPosition and sends its id as
            // userId; UnblockObserver handles unblockResult.
            ClassMembersViewModel classMembersViewModel = viewModel;
            int classId = classDetails.getId();
            int userId = membersData.getBlockedUsers().get(blockedPosition).getUserId();
            classMembersViewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(classMembersViewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(userId, "userId");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getService().unblockClassGroup(commonParams.getMap()).enqueue(new UnblockCallback(classMembersViewModel, this, commonParams.toString()));
            classMembersViewModel.unblockResult.observe(this, new UnblockObserver(this));
            return true;
        }
        return false;
    }
}
