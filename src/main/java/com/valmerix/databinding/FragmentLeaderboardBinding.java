/*
 * Wraps the views of the leaderboard screen so callers reach them as typed final fields. Either
 * inflate overload builds the tree from LayoutIds.fragment_leaderboard and hands its root to bind.
 * bind passes each of the nineteen child ids, with that root, to g.t, and builds the binding only
 * when no result is null. The fields are set once in the constructor and never change, and getRoot
 * returns the same NestedScrollView that bind received.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * This is the top of the inflated layout. bind casts its argument to NestedScrollView, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final CardView cvFilterTest;

  @NonNull
  public final Button invite;

  @NonNull
  public final Button invite2;

  @NonNull
  public final Button invite3;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout llLeaderboardData;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlAttemptTest;

  @NonNull
  public final RelativeLayout rlInviteLinkData;

  @NonNull
  public final RecyclerView rvCommonTest;

  /**
   * The three separator fields are typed as plain View. bind applies no cast to them, so a view of
   * any class under those ids is accepted.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperatorLeaderBoard;

  @NonNull
  public final View seperatorViewAll;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvViewAll;

  public FragmentLeaderboardBinding(@NonNull NestedScrollView rootView, @NonNull TextView copyLink,
      @NonNull CardView cvFilterTest, @NonNull Button invite, @NonNull Button invite2,
      @NonNull Button invite3, @NonNull ImageView ivUserImage,
      @NonNull RelativeLayout llLeaderboardData, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rlAttemptTest, @NonNull RelativeLayout rlInviteLinkData,
      @NonNull RecyclerView rvCommonTest, @NonNull View seperator,
      @NonNull View seperatorLeaderBoard, @NonNull View seperatorViewAll,
      @NonNull TextView shareLink, @NonNull CustomTabLayout tabs, @NonNull TextView tvInviteLink,
      @NonNull TextView tvMessage, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.cvFilterTest = cvFilterTest;
    this.invite = invite;
    this.invite2 = invite2;
    this.invite3 = invite3;
    this.ivUserImage = ivUserImage;
    this.llLeaderboardData = llLeaderboardData;
    this.mViewPager = mViewPager;
    this.rlAttemptTest = rlAttemptTest;
    this.rlInviteLinkData = rlInviteLinkData;
    this.rvCommonTest = rvCommonTest;
    this.seperator = seperator;
    this.seperatorLeaderBoard = seperatorLeaderBoard;
    this.seperatorViewAll = seperatorViewAll;
    this.shareLink = shareLink;
    this.tabs = tabs;
    this.tvInviteLink = tvInviteLink;
    this.tvMessage = tvMessage;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, and that root is what bind must receive. The parent still supplies the root's layout
    // parameters, and the root is attached by hand below when asked.
    View root = inflater.inflate(LayoutIds.fragment_leaderboard, parent, false);
    // The view is added to parent before bind runs, so if bind then throws, the inflated tree
    // stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose view
    // came back null, which the throw below names.
    int id;
    // Each null check breaks out of this block and skips the return, so control reaches the throw
    // only for a missing view. Checks run in this order and stop at the first gap. For example, if
    // both invite2 and tabs are absent, the error names invite2 and tabs is never tried.
    missingId: {
      id = R.id.copyLink;
      // Each cast is to the field's declared class, so a view of another class under an id fails
      // with ClassCastException instead of the missing-view error.
      TextView copyLink = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.cvFilterTest;
      CardView cvFilterTest = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFilterTest == null) {
        break missingId;
      }

      id = R.id.invite;
      Button invite = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite2;
      Button invite2 = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (invite2 == null) {
        break missingId;
      }

      id = R.id.invite3;
      Button invite3 = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (invite3 == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_data;
      RelativeLayout llLeaderboardData = (RelativeLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llLeaderboardData == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rl_attempt_test;
      RelativeLayout rlAttemptTest = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlAttemptTest == null) {
        break missingId;
      }

      id = R.id.rl_invite_link_data;
      RelativeLayout rlInviteLinkData = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlInviteLinkData == null) {
        break missingId;
      }

      id = R.id.rvCommonTest;
      RecyclerView rvCommonTest = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCommonTest == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = androidx.browser.trusted.g.t(id, rootView);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperatorLeaderBoard;
      View seperatorLeaderBoard = androidx.browser.trusted.g.t(id, rootView);
      if (seperatorLeaderBoard == null) {
        break missingId;
      }

      id = R.id.seperatorViewAll;
      View seperatorViewAll = androidx.browser.trusted.g.t(id, rootView);
      if (seperatorViewAll == null) {
        break missingId;
      }

      id = R.id.shareLink;
      TextView shareLink = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = (CustomTabLayout) androidx.browser.trusted.g.t(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvInviteLink;
      TextView tvInviteLink = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all nineteen results are non-null. The root cast here is what requires a
      // NestedScrollView at the top of the layout.
      return new FragmentLeaderboardBinding((NestedScrollView) rootView, copyLink, cvFilterTest,
          invite, invite2, invite3, ivUserImage, llLeaderboardData, mViewPager, rlAttemptTest,
          rlInviteLinkData, rvCommonTest, seperator, seperatorLeaderBoard, seperatorViewAll,
          shareLink, tabs, tvInviteLink, tvMessage, tvViewAll);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tvMessage when that view is missing, so the message shows the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
