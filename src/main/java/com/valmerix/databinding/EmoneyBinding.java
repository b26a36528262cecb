/*
 * Binds a large menu-style layout with a LinearLayout root to thirty-six required children.
 * Twenty-three of them are kept as plain Views, six as TextViews, six as LinearLayouts and one as
 * an ImageView. inflate builds the root unattached, optionally adds it to parent, and passes it to
 * bind. bind resolves every id in a fixed order and either constructs the binding or throws for
 * the first one it could not resolve. The constructor also fills seven alias fields that point at
 * views already held under another name, so each of those views is reachable through two fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class EmoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields typed as View, like this one, are assigned in bind without a cast, so the layout may
   * use any widget class for these ids. Code needing widget-specific methods must cast the field
   * itself.
   */
  @NonNull
  public final View aboutItem;

  /**
   * analysisItem and changeExamItem are cast to TextView, unlike most fields ending in Item. Their
   * ids must therefore be TextViews or subclasses in the layout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView analysisItem;

  @NonNull
  public final TextView changeExamItem;

  @NonNull
  public final View contactItem;

  @NonNull
  public final View coursesItem;

  @NonNull
  public final View downloadsItem;

  @NonNull
  public final View emoneyItem;

  @NonNull
  public final TextView emoneyText;

  @NonNull
  public final View feedbackItem;

  @NonNull
  public final View groupsItem;

  @NonNull
  public final View helpItem;

  @NonNull
  public final View homeItem;

  @NonNull
  public final View infinityItem;

  @NonNull
  public final ImageView ivShareEarn;

  @NonNull
  public final View leaderboardItem;

  @NonNull
  public final LinearLayout llEmoney;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llShareEarn;

  @NonNull
  public final LinearLayout llTrial;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final View logoutItem;

  /**
   * Held as a plain View like the item fields, so any typed access needs a cast by the caller.
   */
  @NonNull
  public final View notificationSwitch;

  @NonNull
  public final View profileItem;

  @NonNull
  public final View rateItem;

  @NonNull
  public final View referralItem;

  @NonNull
  public final View reportItem;

  @NonNull
  public final TextView ribbon;

  @NonNull
  public final View savedItem;

  @NonNull
  public final View settingsItem;

  @NonNull
  public final View shareItem;

  @NonNull
  public final View subscriptionItem;

  @NonNull
  public final View testsItem;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvShareEarn;

  @NonNull
  public final View upgradeItem;

  /**
   * From here on the fields are aliases: the constructor copies existing references into them
   * instead of resolving new ids. subscribeLayout is llTrial, memberLayout is llPremium,
   * upgradeLayout is llUpgrade and shareLayout is llShareEarn, each the same object.
   */
  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * memberBadge is the ribbon TextView, so text set through either field appears on the same view.
   */
  @NonNull
  public final TextView memberBadge;

  /**
   * actionText refers to tvPlan and, below, shareText refers to tvShareEarn.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView shareText;

  /**
   * Takes the root plus the thirty-six resolved children. The seven alias fields have no
   * parameters of their own and are derived inside the constructor.
   */
  public EmoneyBinding(@NonNull LinearLayout rootView, @NonNull View aboutItem,
      @NonNull TextView analysisItem, @NonNull TextView changeExamItem, @NonNull View contactItem,
      @NonNull View coursesItem, @NonNull View downloadsItem, @NonNull View emoneyItem,
      @NonNull TextView emoneyText, @NonNull View feedbackItem, @NonNull View groupsItem,
      @NonNull View helpItem, @NonNull View homeItem, @NonNull View infinityItem,
      @NonNull ImageView ivShareEarn, @NonNull View leaderboardItem,
      @NonNull LinearLayout llEmoney, @NonNull LinearLayout llOffer,
      @NonNull LinearLayout llPremium, @NonNull LinearLayout llShareEarn,
      @NonNull LinearLayout llTrial, @NonNull LinearLayout llUpgrade, @NonNull View logoutItem,
      @NonNull View notificationSwitch, @NonNull View profileItem, @NonNull View rateItem,
      @NonNull View referralItem, @NonNull View reportItem, @NonNull TextView ribbon,
      @NonNull View savedItem, @NonNull View settingsItem, @NonNull View shareItem,
      @NonNull View subscriptionItem, @NonNull View testsItem, @NonNull TextView tvPlan,
      @NonNull TextView tvShareEarn, @NonNull View upgradeItem) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.analysisItem = analysisItem;
    this.changeExamItem = changeExamItem;
    this.contactItem = contactItem;
    this.coursesItem = coursesItem;
    this.downloadsItem = downloadsItem;
    this.emoneyItem = emoneyItem;
    this.emoneyText = emoneyText;
    this.feedbackItem = feedbackItem;
    this.groupsItem = groupsItem;
    this.helpItem = helpItem;
    this.homeItem = homeItem;
    this.infinityItem = infinityItem;
    this.ivShareEarn = ivShareEarn;
    this.leaderboardItem = leaderboardItem;
    this.llEmoney = llEmoney;
    this.llOffer = llOffer;
    this.llPremium = llPremium;
    this.llShareEarn = llShareEarn;
    this.llTrial = llTrial;
    this.llUpgrade = llUpgrade;
    this.logoutItem = logoutItem;
    this.notificationSwitch = notificationSwitch;
    this.profileItem = profileItem;
    this.rateItem = rateItem;
    this.referralItem = referralItem;
    this.reportItem = reportItem;
    this.ribbon = ribbon;
    this.savedItem = savedItem;
    this.settingsItem = settingsItem;
    this.shareItem = shareItem;
    this.subscriptionItem = subscriptionItem;
    this.testsItem = testsItem;
    this.tvPlan = tvPlan;
    this.tvShareEarn = tvShareEarn;
    this.upgradeItem = upgradeItem;
    // Aliases copy the parameters, not new lookups, so each alias always refers to exactly the
    // view stored in its source field.
    this.subscribeLayout = llTrial;
    this.memberLayout = llPremium;
    this.upgradeLayout = llUpgrade;
    this.shareLayout = llShareEarn;
    this.memberBadge = ribbon;
    this.actionText = tvPlan;
    this.shareText = tvShareEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so parent only provides layout parameters. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.emoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. For
    // example, if every lookup through llEmoney succeeds but llOffer yields null, the message
    // names llOffer and the remaining twenty ids are never checked.
    missingId: {
      id = R.id.aboutItem;
      // No cast, since the field type is View. A null result still counts as missing and triggers
      // the exception.
      View aboutItem = androidx.browser.trusted.g.t(id, rootView);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.analysisItem;
      // Cast before the null check, so a non-TextView under this id fails with ClassCastException
      // instead of the missing-view message.
      TextView analysisItem = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (analysisItem == null) {
        break missingId;
      }

      id = R.id.changeExamItem;
      TextView changeExamItem = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (changeExamItem == null) {
        break missingId;
      }

      id = R.id.contactItem;
      View contactItem = androidx.browser.trusted.g.t(id, rootView);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.coursesItem;
      View coursesItem = androidx.browser.trusted.g.t(id, rootView);
      if (coursesItem == null) {
        break missingId;
      }

      id = R.id.downloadsItem;
      View downloadsItem = androidx.browser.trusted.g.t(id, rootView);
      if (downloadsItem == null) {
        break missingId;
      }

      id = R.id.emoneyItem;
      View emoneyItem = androidx.browser.trusted.g.t(id, rootView);
      if (emoneyItem == null) {
        break missingId;
      }

      id = R.id.emoneyText;
      TextView emoneyText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (emoneyText == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      View feedbackItem = androidx.browser.trusted.g.t(id, rootView);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.groupsItem;
      View groupsItem = androidx.browser.trusted.g.t(id, rootView);
      if (groupsItem == null) {
        break missingId;
      }

      id = R.id.helpItem;
      View helpItem = androidx.browser.trusted.g.t(id, rootView);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.homeItem;
      View homeItem = androidx.browser.trusted.g.t(id, rootView);
      if (homeItem == null) {
        break missingId;
      }

      id = R.id.infinityItem;
      View infinityItem = androidx.browser.trusted.g.t(id, rootView);
      if (infinityItem == null) {
        break missingId;
      }

      id = R.id.ivShareEarn;
      ImageView ivShareEarn = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivShareEarn == null) {
        break missingId;
      }

      id = R.id.leaderboardItem;
      View leaderboardItem = androidx.browser.trusted.g.t(id, rootView);
      if (leaderboardItem == null) {
        break missingId;
      }

      id = R.id.llEmoney;
      LinearLayout llEmoney = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llEmoney == null) {
        break missingId;
      }

      id = R.id.llOffer;
      LinearLayout llOffer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.llShareEarn;
      LinearLayout llShareEarn = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llShareEarn == null) {
        break missingId;
      }

      id = R.id.llTrial;
      LinearLayout llTrial = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.logoutItem;
      View logoutItem = androidx.browser.trusted.g.t(id, rootView);
      if (logoutItem == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      View notificationSwitch = androidx.browser.trusted.g.t(id, rootView);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.profileItem;
      View profileItem = androidx.browser.trusted.g.t(id, rootView);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.rateItem;
      View rateItem = androidx.browser.trusted.g.t(id, rootView);
      if (rateItem == null) {
        break missingId;
      }

      id = R.id.referralItem;
      View referralItem = androidx.browser.trusted.g.t(id, rootView);
      if (referralItem == null) {
        break missingId;
      }

      id = R.id.reportItem;
      View reportItem = androidx.browser.trusted.g.t(id, rootView);
      if (reportItem == null) {
        break missingId;
      }

      // ribbon is resolved once here and is also exposed as memberBadge by the constructor.
      id = R.id.ribbon;
      TextView ribbon = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.savedItem;
      View savedItem = androidx.browser.trusted.g.t(id, rootView);
      if (savedItem == null) {
        break missingId;
      }

      id = R.id.settingsItem;
      View settingsItem = androidx.browser.trusted.g.t(id, rootView);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.shareItem;
      View shareItem = androidx.browser.trusted.g.t(id, rootView);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.subscriptionItem;
      View subscriptionItem = androidx.browser.trusted.g.t(id, rootView);
      if (subscriptionItem == null) {
        break missingId;
      }

      id = R.id.testsItem;
      View testsItem = androidx.browser.trusted.g.t(id, rootView);
      if (testsItem == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvShareEarn;
      TextView tvShareEarn = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareEarn == null) {
        break missingId;
      }

      id = R.id.upgradeItem;
      View upgradeItem = androidx.browser.trusted.g.t(id, rootView);
      if (upgradeItem == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbours share a type (View,
      // LinearLayout or TextView), so a swap would compile and silently bind the wrong view. The
      // root must also be a LinearLayout or the cast throws.
      return new EmoneyBinding((LinearLayout) rootView, aboutItem, analysisItem, changeExamItem,
          contactItem, coursesItem, downloadsItem, emoneyItem, emoneyText, feedbackItem,
          groupsItem, helpItem, homeItem, infinityItem, ivShareEarn, leaderboardItem, llEmoney,
          llOffer, llPremium, llShareEarn, llTrial, llUpgrade, logoutItem, notificationSwitch,
          profileItem, rateItem, referralItem, reportItem, ribbon, savedItem, settingsItem,
          shareItem, subscriptionItem, testsItem, tvPlan, tvShareEarn, upgradeItem);
    }
    // Turns the numeric id into its resource name for the exception message. This relies on the
    // root's Resources containing that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
