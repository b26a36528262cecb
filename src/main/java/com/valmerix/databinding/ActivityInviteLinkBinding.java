/*
 * Binds the views of activity_invite_link, including the view under R.id.toolbar wrapped in its
 * own ToolbarBinding. inflate produces the root and bind checks six ids in order, copyLink first
 * and tvInviteLink last, throwing a NullPointerException for the first one without a view; only
 * when all six are present is the binding constructed.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityInviteLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView invite;

  @NonNull
  public final LinearLayout llInviteLink;

  @NonNull
  public final TextView shareLink;

  /**
   * A nested binding, not a view: built from the view under R.id.toolbar, whose children are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInviteLink;

  public ActivityInviteLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView copyLink,
      @NonNull TextView invite, @NonNull LinearLayout llInviteLink, @NonNull TextView shareLink,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvInviteLink) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.invite = invite;
    this.llInviteLink = llInviteLink;
    this.shareLink = shareLink;
    this.toolbar = toolbar;
    this.tvInviteLink = tvInviteLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added to
    // parent below, so parent must not be null then.
    View root = inflater.inflate(LayoutIds.activity_invite_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyLink;
      TextView copyLink = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (invite == null) {
        break missingId;
      }

      // The id is ll_inviteLink with an underscore, while the field is llInviteLink.
      id = R.id.ll_inviteLink;
      LinearLayout llInviteLink = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llInviteLink == null) {
        break missingId;
      }

      id = R.id.shareLink;
      TextView shareLink = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // Runs right after the toolbar null check and before tvInviteLink is looked up, so it only
      // receives a view that is present.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvInviteLink;
      TextView tvInviteLink = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvInviteLink == null) {
        break missingId;
      }

      return new ActivityInviteLinkBinding((LinearLayout) rootView, copyLink, invite, llInviteLink,
          shareLink, toolbarBinding, tvInviteLink);
    }
    // Example: with no view under R.id.shareLink, the fourth check breaks and the message names
    // shareLink's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
