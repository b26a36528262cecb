/*
 * One binding type serves two layouts. bind fills it from a toolbar layout with variant 0, and
 * bindReferral fills it from a referral layout with variant 1, each through its own constructor.
 * Both walk a fixed list of ids, calling g.t with each id and the root, and break out at the first
 * null so the failing id can be named in a NullPointerException. Some ids are only checked and not
 * kept. In variant 1 the fields keep their toolbar names but hold referral views, so callers must
 * check variant before treating a field as, say, the back button.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * Each field typed View gets a different widget type from the two constructors. For example,
 * navButton is an ImageView in variant 0 and a LinearLayout in variant 1.
 */
public final class ToolbarBinding implements ViewBinding {
  // 0 when bound to the toolbar layout, 1 when bound to the referral layout
  public final int variant;

  public final LinearLayout rootView;

  /**
   * Variant 0 holds ivBackButton and variant 1 holds iVGirl.
   */
  public final ImageView backButton;

  /**
   * Variant 0 holds ivClose and variant 1 holds iv1.
   */
  public final ImageView closeButton;

  /**
   * Variant 0 holds ivDone and variant 1 holds iv2.
   */
  public final ImageView doneButton;

  /**
   * Variant 0 holds ivInfo and variant 1 holds iv3.
   */
  public final ImageView infoButton;

  /**
   * Variant 0 holds ivMore and variant 1 holds ivBulb.
   */
  public final ImageView moreButton;

  /**
   * Variant 0 holds ivNavButton and variant 1 holds llShareInviteCode.
   */
  public final View navButton;

  /**
   * Variant 0 holds ivNotification and variant 1 holds tvReferralMessage.
   */
  public final View notificationIcon;

  /**
   * Variant 0 holds ivRotate and variant 1 holds tvReferralMessage1.
   */
  public final View rotateButton;

  /**
   * Variant 0 holds ivSearch and variant 1 holds tvReferralMessage2.
   */
  public final View searchButton;

  /**
   * Variant 0 holds ivShare and variant 1 holds tvReferralMessage3.
   */
  public final View shareButton;

  /**
   * Variant 0 holds ivUsrImg and variant 1 holds tvReferralMessageTitle.
   */
  public final View userImage;

  /**
   * Variant 0 holds llUser and variant 1 holds llRefer.
   */
  public final LinearLayout userLayout;

  /**
   * Variant 0 holds rlNotification and variant 1 holds tvShareCode2.
   */
  public final View notificationLayout;

  /**
   * Variant 0 holds tvTitle and variant 1 holds tvInviteCode.
   */
  public final TextView titleText;

  /**
   * Used by bind. Java picks between the two constructors by parameter types: from the seventh
   * parameter on, this one takes ImageView and RelativeLayout where the other takes LinearLayout
   * and TextView.
   */
  public ToolbarBinding(LinearLayout rootView, ImageView backButton,
      ImageView closeButton, ImageView doneButton, ImageView infoButton,
      ImageView moreButton, ImageView navButton,
      ImageView notificationIcon, ImageView rotateButton,
      ImageView searchButton, ImageView shareButton,
      ImageView userImage, LinearLayout userLayout,
      RelativeLayout notificationLayout, TextView titleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.infoButton = infoButton;
    this.moreButton = moreButton;
    this.navButton = navButton;
    this.notificationIcon = notificationIcon;
    this.rotateButton = rotateButton;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.notificationLayout = notificationLayout;
    this.titleText = titleText;
  }

  /**
   * Used by bindReferral. Its order differs from the first constructor: userLayout and navButton
   * come right after moreButton, and titleText comes before the TextView-typed fields.
   */
  public ToolbarBinding(LinearLayout rootView, ImageView backButton,
      ImageView closeButton, ImageView doneButton, ImageView infoButton,
      ImageView moreButton, LinearLayout userLayout, LinearLayout navButton,
      TextView titleText, TextView notificationIcon, TextView rotateButton,
      TextView searchButton, TextView shareButton, TextView userImage,
      TextView notificationLayout) {
    this.variant = 1;
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.infoButton = infoButton;
    this.moreButton = moreButton;
    this.userLayout = userLayout;
    this.navButton = navButton;
    this.titleText = titleText;
    this.notificationIcon = notificationIcon;
    this.rotateButton = rotateButton;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
    this.userImage = userImage;
    this.notificationLayout = notificationLayout;
  }

  @Override
  public final View getRoot() {
    // Both cases return rootView, so the root is the same field in either variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    // A break leaves id on the first check that failed, and that is the only id the message
    // reports. Checks run in source order, so reordering them changes which id is named when
    // several are absent.
    missingId: {
      id = ViewIds.clRotate;
      // clRotate, rlLeftSideIcon, rlRightSideIcon, tvDone and tvNotificationCount are only checked
      // for presence and not stored. A null for any of them still fails the bind.
      if ((ConstraintLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView backButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.ivDone;
      ImageView doneButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.ivInfo;
      ImageView infoButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (infoButton == null) {
        break missingId;
      }

      id = ViewIds.ivMore;
      ImageView moreButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.ivNavButton;
      ImageView navButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (navButton == null) {
        break missingId;
      }

      id = ViewIds.ivNotification;
      ImageView notificationIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (notificationIcon == null) {
        break missingId;
      }

      id = ViewIds.ivRotate;
      ImageView rotateButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (rotateButton == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView searchButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (searchButton == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView shareButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.ivUsrImg;
      ImageView userImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (userImage == null) {
        break missingId;
      }

      id = ViewIds.llUser;
      LinearLayout userLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (userLayout == null) {
        break missingId;
      }

      id = ViewIds.rlLeftSideIcon;
      if ((RelativeLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.rlNotification;
      RelativeLayout notificationLayout = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (notificationLayout == null) {
        break missingId;
      }

      id = ViewIds.rlRightSideIcon;
      if ((RelativeLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      // This cast sits mid-sequence. A root that is not a LinearLayout throws ClassCastException
      // before tvDone, tvNotificationCount and tvTitle are checked, instead of the missing-view
      // error.
      LinearLayout root = (LinearLayout) rootView;

      id = ViewIds.tvDone;
      if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.tvNotificationCount;
      if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the first constructor's order, so variant becomes 0.
      return new ToolbarBinding(root, backButton, closeButton, doneButton,
          infoButton, moreButton, navButton, notificationIcon, rotateButton, searchButton,
          shareButton, userImage, userLayout, notificationLayout, titleText);
    }
    // For example, if both ivMore and tvTitle are absent, the break at ivMore fires first and only
    // the ivMore resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarBinding bindReferral(View rootView) {
    int id;
    missingId: {
      // Runs the same fail-fast walk as bind over the referral layout's ids. The first null stops
      // it, and the value left in id is the one reported.
      id = ViewIds.iVGirl;
      ImageView girlImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (girlImage == null) {
        break missingId;
      }

      id = ViewIds.iv1;
      ImageView firstImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.iv2;
      ImageView secondImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.iv3;
      ImageView thirdImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.ivBulb;
      ImageView bulbImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (bulbImage == null) {
        break missingId;
      }

      // llFriendSignUp, llGetMoney, llInviteYourFriend, llsubTitle, tvHowItWork and tvShareCode
      // are required but not stored.
      id = ViewIds.llFriendSignUp;
      if ((LinearLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.llGetMoney;
      if ((LinearLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.llInviteYourFriend;
      if ((LinearLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.llRefer;
      LinearLayout referLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (referLayout == null) {
        break missingId;
      }

      id = ViewIds.llShareInviteCode;
      LinearLayout shareInviteCodeLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (shareInviteCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.llsubTitle;
      if ((LinearLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.tvHowItWork;
      if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.tvInviteCode;
      TextView inviteCodeText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage;
      TextView referralMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (referralMessage == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage1;
      TextView referralMessage1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (referralMessage1 == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage2;
      TextView referralMessage2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (referralMessage2 == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage3;
      TextView referralMessage3 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (referralMessage3 == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessageTitle;
      TextView referralMessageTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (referralMessageTitle == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode;
      if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode2;
      TextView shareCodeText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (shareCodeText == null) {
        break missingId;
      }

      // The arguments match the second constructor, so variant becomes 1; for example, backButton
      // gets the iVGirl image and titleText gets the tvInviteCode text. The root cast here runs
      // only after every check passes.
      return new ToolbarBinding((LinearLayout) rootView, girlImage, firstImage, secondImage,
          thirdImage, bulbImage, referLayout, shareInviteCodeLayout, inviteCodeText,
          referralMessage, referralMessage1, referralMessage2, referralMessage3,
          referralMessageTitle, shareCodeText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // and that exception would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
