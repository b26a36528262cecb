/*
 * Hosts a class group screen with a discussion tab and a leaderboard tab, built from class details
 * fetched from the server. onCreate shows a one-time intro dialog and reads the group's id, name,
 * invite link and source URL from the intent. It then sends a class detail request and hands the
 * answer to LeaderBoardObserver, which fills classDetails and builds the tabs, either itself or
 * through setupViewPager. The settings icon opens GroupDetailActivity only after classDetails is
 * set, and that screen's result either renames the group or closes this one. The nameChanged and
 * cameFromHome flags decide what result back navigation reports.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActivityLeaderBoardBinding;
import com.valmerix.databinding.DialogClassLeaderboardFirstOpenIntroBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;

public class LeaderBoardGroupActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public int classId;
    public String classInviteLink;
    public String className;
    public String sourceUrl;
    /**
     * Set once the group is renamed from the detail screen; it makes back navigation finish with
     * RESULT_OK.
     */
    public boolean nameChanged = false;
    public LeaderBoardViewModel viewModel;
    public boolean cameFromHome;
    public ActivityLeaderBoardBinding binding;
    public TabPagerAdapter pagerAdapter;
    /**
     * Stays null until LeaderBoardObserver stores a successful response, and the settings click
     * depends on it.
     */
    public ClassDetails classDetails;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = ActivityLeaderBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The intro dialog appears only while the pref_has_opened_leaderboard flag in
        // ValmerixPreferences is false.
        if(!getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE).getBoolean("pref_has_opened_leaderboard", false)) {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            DialogClassLeaderboardFirstOpenIntroBinding binding2 = DialogClassLeaderboardFirstOpenIntroBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding2.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding2.tvAccept.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            // The flag is saved right after show, not when the user taps accept, so leaving with
            // the dialog still open counts as having seen it.
            CommonUtil.Companion.saveBooleanPreference(this, "pref_has_opened_leaderboard", true);
        }

        if(getIntent()!=null){
            sourceUrl= getIntent().getStringExtra("sourceUrl");
            // A missing classId extra becomes -1 and is sent to the server as is.
            classId = getIntent().getIntExtra("classId", -1);
            classInviteLink = getIntent().getStringExtra("classInviteLink");
            className = getIntent().getStringExtra("ClassGroupName");
            cameFromHome = getIntent().getBooleanExtra("is_from_home_to_leaderboard", false);
        }

        viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);

        // The title first uses the name from the intent; a successful response later replaces it
        // with the server's name.
        binding.tvTitle.setText(className + " Group");
        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivSettings.setVisibility(View.VISIBLE);
        binding.ivSettings.setOnClickListener(this);
        binding.ivBackButton.setOnClickListener(this);

        // The tabs are linked to the pager now, but the pager gets an adapter only once the
        // response arrives.
        binding.tabs.setupWithViewPager(binding.viewPager);

        if (viewModel != null) {
            viewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(sourceUrl, "sourceUrl");
            CommonParams params = new CommonParams(builder);
            Call<ClassDetails> classDetailCall = RestClient.getApiService().getClassDetail(params.getMap());
            // The request is asynchronous and the callback receives the view model and a string
            // form of the parameters. The observer registered next reacts to values on the view
            // model's liveData.
            classDetailCall.enqueue(new ClassDetailCallback(viewModel, this, params.toString()));
            viewModel.liveData.observe(this, new LeaderBoardObserver(this));
        }
    }

    /**
     * Builds the layout used when there is no leaderboard list to show: the discussion tab comes
     * first, then a leaderboard tab. The leaderboard tab's arguments carry isLessThanMinUser and
     * always set isNoDataAvailable to true. The method is static so LeaderBoardObserver can call
     * it with the activity whose fields and binding it fills. For example, 2 members against a
     * minimum of 5 calls it with true.
     */
    public static void setupViewPager(LeaderBoardGroupActivity activity, boolean isLessThanMinUser) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", activity.classId);
        bundle.putString("ClassGroupName", activity.className);
        bundle.putBoolean("isLessThanMinUser", isLessThanMinUser);
        bundle.putBoolean("isNoDataAvailable", true);
        bundle.putString("classInviteLink", activity.classInviteLink);
        activity.pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        Fragment chatFragment = new GroupChatFragment();
        Bundle chatArgs = new Bundle();
        chatArgs.putInt("classId", activity.classId);
        chatArgs.putString("ClassGroupName", activity.className);
        chatFragment.setArguments(chatArgs);
        activity.pagerAdapter.addFragment(chatFragment, activity.getString(R.string.discussion));
        LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
        // classId and className are set on the fragment's fields as well as in its argument
        // bundle.
        leaderboardFragment.classId = bundle.getInt("classId");
        leaderboardFragment.className = bundle.getString("ClassGroupName");
        leaderboardFragment.setArguments(bundle);
        activity.pagerAdapter.addFragment(leaderboardFragment, activity.getString(R.string.leaderboard_title));
        activity.binding.viewPager.setAdapter(activity.pagerAdapter);
        activity.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // Default back handling applies only when the user did not come from home and did not
        // rename the group. Otherwise the activity finishes with RESULT_OK.
        if(!cameFromHome && !nameChanged) {
            super.onBackPressed();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ivBackButton)
            onBackPressed();

        if(view.getId() == R.id.ivSettings) {
            // classDetails stays null until the detail request succeeds, so tapping settings
            // earlier, or after a 400 reply, only shows a toast.
            if(classDetails!=null){
                Intent intent = new Intent(this, GroupDetailActivity.class);
                intent.putExtra("classDetailBean", classDetails.getClassDetailBean());
                intent.putExtra("classInviteLink", classInviteLink);
                // Request code 55 is the one matched in onActivityResult.
                startActivityForResult(intent, 55);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }else {
                Toast.makeText(this,"Data not found",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55 && resultCode == RESULT_OK) {
            // An OK result with no intent or no group name also closes this screen with RESULT_OK.
            // Only a non-empty name is treated as a rename.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("ClassGroupName"))) {
                setResult(RESULT_OK);
                finish();
            } else {
                className = data.getStringExtra("ClassGroupName");
                // The loaded details are updated as well, so the next settings tap passes the new
                // name.
                if(classDetails!=null)
                    classDetails.getClassDetailBean().setName(className);
                binding.tvTitle.setText(className + " Group");
                // From now on, back finishes with RESULT_OK instead of using default handling.
                nameChanged = true;
            }
        }
    }
}
