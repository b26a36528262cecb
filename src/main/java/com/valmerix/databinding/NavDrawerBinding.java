/*
 * Provides typed references to the views of LayoutIds.nav_drawer, whose root is a NavigationView:
 * a header with a profile picture, upgrade and pricing blocks, a nested SplashShareBinding for an
 * included section, and many TextView menu entries. inflate creates the tree unattached and calls
 * bind. bind resolves thirty ids in a fixed order, stops at the first that yields null and throws
 * a NullPointerException with that id's resource name. The constructor stores every reference and
 * makes changeExamText a second name for the tvJoinLeave view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class NavDrawerBinding implements ViewBinding {
  /**
   * Typed as NavigationView, so the cast in bind fails with ClassCastException if the layout root
   * is any other class.
   */
  @NonNull
  public final NavigationView rootView;

  @NonNull
  public final TextView flashCard;

  /**
   * A nested binding made by SplashShareBinding.bind from the view with id inReferEarn, not that
   * view itself.
   */
  @NonNull
  public final SplashShareBinding inReferEarn;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final LinearLayout llUpgradeToInfinityBlack;

  @NonNull
  public final LinearLayout llUpgradeToInfinityGolden;

  @NonNull
  public final RelativeLayout rlCheckPricing;

  @NonNull
  public final TextView testActivity;

  @NonNull
  public final TextView tvApplyInviteCode;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEditProfileScreen;

  @NonNull
  public final TextView tvJoinLeave;

  @NonNull
  public final TextView tvJoinNewCourses;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvMyPurchases;

  @NonNull
  public final TextView tvMySaveList;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvShareUniqueId;

  @NonNull
  public final TextView tvStudyActivity;

  @NonNull
  public final TextView tvStudyReminder;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSwitchToValmerix;

  @NonNull
  public final TextView tvUnAttemptedTest;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Has no id of its own; the constructor sets it to the tvJoinLeave view, so text or listeners
   * set through either field land on one TextView.
   */
  @NonNull
  public final TextView changeExamText;

  /**
   * Takes thirty-one arguments: the root, then thirty references in bind's lookup order;
   * changeExamText is not a parameter.
   */
  public NavDrawerBinding(@NonNull NavigationView rootView, @NonNull TextView flashCard,
      @NonNull SplashShareBinding inReferEarn, @NonNull ImageView ivProfilePic,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llMenuLayout,
      @NonNull LinearLayout llUpgradeToInfinityBlack,
      @NonNull LinearLayout llUpgradeToInfinityGolden, @NonNull RelativeLayout rlCheckPricing,
      @NonNull TextView testActivity, @NonNull TextView tvApplyInviteCode,
      @NonNull TextView tvDarkMode, @NonNull TextView tvEditProfile,
      @NonNull TextView tvEditProfileScreen, @NonNull TextView tvJoinLeave,
      @NonNull TextView tvJoinNewCourses, @NonNull TextView tvMessages, @NonNull TextView tvMore,
      @NonNull TextView tvMyProfile, @NonNull TextView tvMyPurchases,
      @NonNull TextView tvMySaveList, @NonNull TextView tvNeedHelp, @NonNull TextView tvShareApp,
      @NonNull TextView tvShareUniqueId, @NonNull TextView tvStudyActivity,
      @NonNull TextView tvStudyReminder, @NonNull TextView tvSupport,
      @NonNull TextView tvSwitchToValmerix, @NonNull TextView tvUnAttemptedTest,
      @NonNull TextView tvVersion, @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.flashCard = flashCard;
    this.inReferEarn = inReferEarn;
    this.ivProfilePic = ivProfilePic;
    this.llHeader = llHeader;
    this.llMenuLayout = llMenuLayout;
    this.llUpgradeToInfinityBlack = llUpgradeToInfinityBlack;
    this.llUpgradeToInfinityGolden = llUpgradeToInfinityGolden;
    this.rlCheckPricing = rlCheckPricing;
    this.testActivity = testActivity;
    this.tvApplyInviteCode = tvApplyInviteCode;
    this.tvDarkMode = tvDarkMode;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfileScreen = tvEditProfileScreen;
    this.tvJoinLeave = tvJoinLeave;
    this.tvJoinNewCourses = tvJoinNewCourses;
    this.tvMessages = tvMessages;
    this.tvMore = tvMore;
    this.tvMyProfile = tvMyProfile;
    this.tvMyPurchases = tvMyPurchases;
    this.tvMySaveList = tvMySaveList;
    this.tvNeedHelp = tvNeedHelp;
    this.tvShareApp = tvShareApp;
    this.tvShareUniqueId = tvShareUniqueId;
    this.tvStudyActivity = tvStudyActivity;
    this.tvStudyReminder = tvStudyReminder;
    this.tvSupport = tvSupport;
    this.tvSwitchToValmerix = tvSwitchToValmerix;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvVersion = tvVersion;
    this.tvWalletAmount = tvWalletAmount;
    this.changeExamText = tvJoinLeave;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for the root from.
   */
  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the NavigationView root itself; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(LayoutIds.nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its identifier into id before checking, so a break leaves the
    // failing identifier there; for example, if only tvVersion is absent, twenty-eight lookups
    // pass and the message names tvVersion.
    missingId: {
      id = R.id.flashCard;
      TextView flashCard = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (flashCard == null) {
        break missingId;
      }

      id = R.id.inReferEarn;
      // Fetched untyped because only SplashShareBinding.bind consumes it.
      View inReferEarn = androidx.browser.trusted.g.t(id, rootView);
      if (inReferEarn == null) {
        break missingId;
      }
      // The include is wrapped at once, so anything thrown by SplashShareBinding.bind surfaces
      // before the later lookups.
      SplashShareBinding inReferEarnBinding = SplashShareBinding.bind(inReferEarn);

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMenuLayout;
      LinearLayout llMenuLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llMenuLayout == null) {
        break missingId;
      }

      // Each of the two upgrade blocks is required; a layout lacking either id makes bind throw
      // rather than return a binding.
      id = R.id.llUpgradeToInfinityBlack;
      LinearLayout llUpgradeToInfinityBlack = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llUpgradeToInfinityBlack == null) {
        break missingId;
      }

      id = R.id.llUpgradeToInfinityGolden;
      LinearLayout llUpgradeToInfinityGolden = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llUpgradeToInfinityGolden == null) {
        break missingId;
      }

      id = R.id.rlCheckPricing;
      // The cast expects a RelativeLayout here, unlike the LinearLayout blocks around it; a
      // different class under this id throws ClassCastException.
      RelativeLayout rlCheckPricing = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlCheckPricing == null) {
        break missingId;
      }

      id = R.id.testActivity;
      TextView testActivity = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (testActivity == null) {
        break missingId;
      }

      id = R.id.tvApplyInviteCode;
      TextView tvApplyInviteCode = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvApplyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvEditProfileScreen;
      TextView tvEditProfileScreen = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEditProfileScreen == null) {
        break missingId;
      }

      id = R.id.tvJoinLeave;
      // This view also becomes changeExamText in the constructor, so it serves both names.
      TextView tvJoinLeave = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = R.id.tvJoinNewCourses;
      TextView tvJoinNewCourses = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvJoinNewCourses == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextView tvMyProfile = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvMyPurchases;
      TextView tvMyPurchases = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMyPurchases == null) {
        break missingId;
      }

      id = R.id.tvMySaveList;
      TextView tvMySaveList = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMySaveList == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvShareUniqueId;
      TextView tvShareUniqueId = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareUniqueId == null) {
        break missingId;
      }

      id = R.id.tvStudyActivity;
      TextView tvStudyActivity = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStudyActivity == null) {
        break missingId;
      }

      id = R.id.tvStudyReminder;
      TextView tvStudyReminder = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStudyReminder == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvSwitchToValmerix;
      TextView tvSwitchToValmerix = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSwitchToValmerix == null) {
        break missingId;
      }

      id = R.id.tvUnAttemptedTest;
      TextView tvUnAttemptedTest = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUnAttemptedTest == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The thirty resolved references go in lookup order, with the include passed as its binding
      // rather than as the raw view.
      return new NavDrawerBinding((NavigationView) rootView, flashCard, inReferEarnBinding,
          ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack,
          llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode,
          tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore,
          tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId,
          tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest,
          tvVersion, tvWalletAmount);
    }
    // getResourceName yields a package-qualified name, so the message identifies the id without a
    // separate lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a drawer layout missing any one of the thirty ids never yields a
    // binding, whichever inflate or bind path was used.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
