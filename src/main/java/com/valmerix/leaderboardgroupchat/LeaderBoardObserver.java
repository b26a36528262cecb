/*
 * Handles the first class detail response for LeaderBoardGroupActivity and sets up that screen
 * from it. A 400 status opens a blocking error dialog. Any other status that carries class details
 * stores the response on the activity, shows the server's group name and builds the tab pager.
 * Member counts and the leaderboard user list choose between three tab layouts, and the observer
 * removes itself after the first response it sees.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ClassDialogBinding;
import com.valmerix.datamodels.ClassDetails;

public final class LeaderBoardObserver implements Observer<ClassDetails> {
    /**
     * The observer writes directly into this activity's classDetails, binding and pagerAdapter
     * fields, and detaches from its viewModel.
     */
    public final LeaderBoardGroupActivity activity;

    public LeaderBoardObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ClassDetails classResponse) {
        if (classResponse.getStatus() == 400) {
            String msg = classResponse.getMessage();
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            ClassDialogBinding dialogBinding = ClassDialogBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            ((TextView) dialogBinding.headerOrScoreText).setText(R.string.snap);
            ((TextView) dialogBinding.titleOrUserNameText).setText(msg);
            // The button row is made visible, and its accept view gets a DialogActionListener
            // built from the activity and this dialog rather than a plain dismiss.
            dialogBinding.buttonLayoutOrRoot.setVisibility(View.VISIBLE);
            dialogBinding.acceptOrRankText.setOnClickListener(new DialogActionListener(activity, dialog));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            // A non-400 response without class details changes nothing on screen and only detaches
            // the observer.
            if(classResponse.getClassDetailBean()!=null) {
                activity.classDetails = classResponse;
                activity.binding.tvTitle.setText(classResponse.getClassDetailBean().getName());
                // Fewer members than the minimum, e.g. 3 of 5, gives setupViewPager with true.
                // Enough members but a null or empty user list, e.g. 5 of 5 with no users, gives
                // it with false. Any other case builds the full layout below.
                if (classResponse.getClassDetailBean().getMemberCount() < classResponse.getClassDetailBean().getMinMemberCount())
                    LeaderBoardGroupActivity.setupViewPager(activity, true);
                else if (classResponse.getClassDetailBean().getMemberCount() >= classResponse.getClassDetailBean().getMinMemberCount() && (classResponse.getLeaderBoardData().getUserList() == null || classResponse.getLeaderBoardData().getUserList().isEmpty()))
                    LeaderBoardGroupActivity.setupViewPager(activity, false);
                else {
                    // The full layout puts the leaderboard tab first and passes the whole response
                    // as the classDetailBean parcelable. The setupViewPager layout puts discussion
                    // first.
                    activity.pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
                    Bundle bundle = new Bundle();
                    bundle.putInt("classId", activity.classId);
                    // The bundles carry the name from the intent, not the server name shown in the
                    // title.
                    bundle.putString("ClassGroupName", activity.className);
                    bundle.putParcelable("classDetailBean", classResponse);
                    bundle.putString("classInviteLink", activity.classInviteLink);
                    LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
                    leaderboardFragment.classId = bundle.getInt("classId");
                    leaderboardFragment.className = bundle.getString("ClassGroupName");
                    leaderboardFragment.setArguments(bundle);
                    activity.pagerAdapter.addFragment(leaderboardFragment, activity.getString(R.string.leaderboard_title));
                    Fragment chatFragment = new GroupChatFragment();
                    Bundle chatArgs = new Bundle();
                    chatArgs.putInt("classId", activity.classId);
                    chatArgs.putString("ClassGroupName", activity.className);
                    chatFragment.setArguments(chatArgs);
                    activity.pagerAdapter.addFragment(chatFragment, activity.getString(R.string.discussion));
                    activity.binding.viewPager.setAdapter(activity.pagerAdapter);
                    activity.binding.viewPager.setPageTransformer(false, new androidx.compose.foundation.text.b());
                }
            }
        }
        // This runs on every path, so this screen ignores any later values on liveData.
        activity.viewModel.liveData.removeObserver(this);
    }
}
