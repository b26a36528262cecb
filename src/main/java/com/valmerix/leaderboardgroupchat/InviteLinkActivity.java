/*
 * Shows a class group's invite link and lets the user copy it or send it to any app that accepts
 * shared text. The link comes from the launching intent. Only when that extra is empty does
 * onCreate ask the server for it, passing the cached token and the class id, and watch the view
 * model's liveData for the reply. A reply either fills inviteLink and the link view or, on status
 * 400, opens a blocking dialog with the server's message. The inviteLink and className fields are
 * shared by onCreate, the observer and shareInviteLink, so sharing uses whatever link is held at
 * the moment of the tap.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.R;
import com.valmerix.databinding.ActivityInviteLinkBinding;
import com.valmerix.databinding.ClassDialogBinding;
import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InviteLinkActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ActivityInviteLinkBinding binding;
    public String inviteLink;
    public String className;
    public InviteLinkViewModel viewModel;

    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteLinkBinding.inflate(getLayoutInflater());
        CommonUtil.Companion.setupActivity(this);
        setContentView(binding.getRoot());

        analytics = FirebaseAnalytics.getInstance(this);
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across a configuration change.
        viewModel = new ViewModelProvider(this).get(InviteLinkViewModel.class);
        analytics.logEvent("gp_inviteScr_view", null);

        if (getIntent() != null) {
            inviteLink = getIntent().getStringExtra("classInviteLink");
            // A missing extra gives -1, which is sent to the server unchanged if a fetch happens.
            int classId = getIntent().getIntExtra("classId", -1);
            className = getIntent().getStringExtra("className");

            // TextUtils.isEmpty treats both a missing extra (null) and an empty string as no link,
            // so either one starts a network fetch.
            if (TextUtils.isEmpty(inviteLink)) {
                // The cache must exist before getToken is read, because the token goes into the
                // request parameters.
                viewModel.userCacheManager = new UserCacheManager(this);
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(viewModel.userCacheManager.getToken(), "token");
                builder.add(classId, "classId");
                CommonParams params = new CommonParams(builder);
                // The request runs asynchronously and the callback receives the view model and a
                // string form of the parameters. The observer registered next handles whatever
                // value appears on liveData.
                RestClient.getApiService()
                        .getClassGroupInvitationLink(params.getMap())
                        .enqueue(new InvitationLinkCallback(viewModel, this, params.toString()));
                viewModel.liveData.observe(this, new Observer<InviteLinkResponse>() {
                    @Override
                    public void onChanged(InviteLinkResponse response) {
                        // Status 400 is the only error case checked; any other status is treated
                        // as success and its invite link is shown.
                        if (response.getStatus() == 400) {
                            String msg = response.getMessage();
                            Dialog dialog = new Dialog(InviteLinkActivity.this);
                            // The dialog cannot be cancelled, so it closes only through its accept
                            // view.
                            dialog.setCancelable(false);
                            ClassDialogBinding dialogBinding = ClassDialogBinding.inflate(getLayoutInflater());
                            dialog.setContentView(dialogBinding.getRoot());
                            ((TextView) dialogBinding.headerOrScoreText).setText(R.string.snap);
                            ((TextView) dialogBinding.titleOrUserNameText).setText(msg);
                            dialogBinding.acceptOrRankText.setOnClickListener(view -> dialog.dismiss());
                            // A transparent window background lets the dialog layout's own shape
                            // show instead of the default window frame.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            inviteLink = response.getInviteLink();
                            binding.tvInviteLink.setText(inviteLink);
                        }
                        // The observer detaches after handling one response, so later values on
                        // liveData are not shown here.
                        viewModel.liveData.removeObserver(this);
                    }
                });
            }
        }

        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(view -> onBackPressed());

        binding.toolbar.titleText.setText(className + " Group");
        binding.llInviteLink.setOnClickListener(this);
        binding.copyLink.setOnClickListener(this);
        binding.shareLink.setOnClickListener(this);
        // This runs before the asynchronous request answers, so during a fetch the view first
        // shows the intent value (empty or null) and the observer overwrites it later.
        binding.tvInviteLink.setText(inviteLink);
        binding.invite.setOnClickListener(this);
        binding.tvInviteLink.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back always reports RESULT_OK to the caller, whether or not a link was loaded or shared.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.copyLink) {
            analytics.logEvent("gp_inviteScr_link_copy", null);
            // This copies the text the view currently shows rather than the field. The
            // empty-string prefix makes the clip text a plain String.
            String str = binding.tvInviteLink.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", "" + str));
            Toast.makeText(this, "Copied " + str, Toast.LENGTH_SHORT).show();
        }
        // The share button, the invite button and a tap on the link text all open the same share
        // sheet. Only the invite button also logs an analytics event.
        if (view.getId() == R.id.shareLink)
            shareInviteLink();
        if (view.getId() == R.id.invite) {
            analytics.logEvent("gp_inviteScr_btn_click", null);
            shareInviteLink();
        }
        if (view.getId() == R.id.tvInviteLink)
            shareInviteLink();
    }

    public final void shareInviteLink() {
        // The message is the join text, the group name, the follow-link text and the link, joined
        // by single spaces.
        String shareMessage = getString(R.string.join_text) + ' ' + className + ' ' + getString(R.string.group_name_follow_link) + ' ' + inviteLink;

        // createChooser wraps the plain-text ACTION_SEND intent in an app picker titled with the
        // invite_friends string.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareMessage), getString(R.string.invite_friends)));
    }
}
