/*
 * Gives typed access to the views of the content_home layout, whose root must be a
 * CoordinatorLayout. bind tries 35 ids in a fixed order and stops at the first one that yields
 * null, throwing a NullPointerException that names it. Otherwise it wraps each included sub-layout
 * in its own binding class and hands everything to the constructor. The constructor stores those
 * views, then finds a further set of views and included layouts under the root with findViewById
 * and builds their bindings. Many fields are extra names for one view or binding object, so a
 * change made through one shows through the others. Both inflate overloads end in bind, so all
 * three entry points share its checks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Implements ViewBinding so callers get the root through getRoot. The public constructor can also
 * be called directly with views found elsewhere, in which case bind's checks are skipped.
 */
public final class ContentHomeBinding implements ViewBinding {
  /**
   * Every lookup made inside the constructor searches this root and its descendants, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  /**
   * Holds the binding that bind built over the view with id infinity2, not the raw view;
   * infinityBanner is this same object.
   */
  @NonNull
  public final InfinityBannerBinding infinity2;

  /**
   * Wrapped by InfinityStripBinding, a different class from the InfinityBannerBinding used for
   * infinity2.
   */
  @NonNull
  public final InfinityStripBinding infinity3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNavButton;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final ImageView ivUsrImg;

  @NonNull
  public final ImageView ivWallet;

  /**
   * llCardRazorPay and paymentSuccess are two separate PaymentCardBinding objects, each built by
   * PaymentCardBinding.bind over a different included view.
   */
  @NonNull
  public final PaymentCardBinding llCardRazorPay;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout lrEmony;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PaymentCardBinding paymentSuccess;

  /**
   * bind reads this view under the id payment_webview. fireAnimation, upgradeInfinity and
   * upgradeInfinity2 likewise come from fire_animation, upgrade_infinity and upgrade_infinity2, so
   * renaming a field leaves its id unchanged.
   */
  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final RetryFailureBinding retryFailure;

  @NonNull
  public final RelativeLayout rlDeviceLimit;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlStreak;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmony;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDownloads;

  @NonNull
  public final UpgradeInfinityBinding upgradeInfinity;

  @NonNull
  public final UpgradeInfinityAltBinding upgradeInfinity2;

  /**
   * From here to lottieAnimation, each field is a second name set from the same constructor
   * argument as an earlier field, so it needs no lookup and always holds the same object.
   * tvNetworkStatus is tvNoInternet, which noInternetView also names.
   */
  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final InfinityBannerBinding infinityBanner;

  @NonNull
  public final ImageView ivDiscussIcon;

  /**
   * tvEmony carries four names in all: tvEmony, tvAmount, emoneyText and balanceText. Text set
   * through any one of them is what the others show.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView emoneyText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout topMenu;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ImageView shareIcon;

  /**
   * fireAnimation, lottieAnimation and streakAnimation are one LottieAnimationView, so starting or
   * stopping it through one name affects the others.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Fields from here to pbEmail are not constructor parameters. The constructor finds them under
   * rootView itself, so they fall outside bind's list of required ids and its missing-view
   * message.
   */
  @NonNull
  public final AdBannerBinding adBanner;

  @NonNull
  public final AdDialogBinding adDialog;

  /**
   * Built from the view with id attemptAgainDialog and its children cvViewResult and
   * tvAttemptAgain through the DialogAttemptAgainBinding constructor; attemptAgainLayout is the
   * same object.
   */
  @NonNull
  public final DialogAttemptAgainBinding attemptAgainDialog;

  /**
   * firstOverlay and secondOverlay share the HomeOverlayBinding class but wrap two different
   * included views, under the firstOverlay and secondOverlay ids respectively.
   */
  @NonNull
  public final HomeOverlayBinding firstOverlay;

  @NonNull
  public final HomeOverlayBinding secondOverlay;

  @NonNull
  public final PlaceholderRetryBinding topClassesPlaceholder;

  @NonNull
  public final PlanUpgradeBinding planUpgradeBanner;

  @NonNull
  public final PromoScrollBinding promoLayout;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final RelativeLayout fullScreenLayout;

  /**
   * Typed as plain View, like homeTabExtra and headerAction, so any view class under this id is
   * accepted without a cast failure.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final RelativeLayout rlRefer;

  @NonNull
  public final RelativeLayout rlSecondaryHeader;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final ImageView animatedIcon;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivLearnIcon;

  @NonNull
  public final View homeTabExtra;

  @NonNull
  public final View headerAction;

  @NonNull
  public final TextView learnBadge;

  @NonNull
  public final TextView emoneyBadge;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final ProgressBar pbEmail;

  /**
   * Fields from here to the end are aliases assigned last in the constructor. Six copy constructor
   * arguments, while bannerLayout, joinExamLayout and attemptAgainLayout copy bindings the
   * constructor has just built.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView streakImage;

  @NonNull
  public final LottieAnimationView streakAnimation;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView noInternetView;

  /**
   * nameText and examNameText both hold tvTitle, so text written through one replaces text written
   * through the other.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView examNameText;

  @NonNull
  public final AdBannerBinding bannerLayout;

  @NonNull
  public final AdDialogBinding joinExamLayout;

  @NonNull
  public final DialogAttemptAgainBinding attemptAgainLayout;

  /**
   * Takes the root and the 35 views bind verifies, with the includes already wrapped. Every other
   * field is either found here under rootView or copied from an argument. A direct caller must
   * therefore pass a root whose tree also holds those extra ids, attemptAgainDialog above all,
   * since its children are read from it.
   */
  public ContentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView fireAnimation, @NonNull AppBarLayout homeAppBarLayout,
      @NonNull InfinityBannerBinding infinity2, @NonNull InfinityStripBinding infinity3,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBackButton, @NonNull ImageView ivDiscuss,
      @NonNull ImageView ivInfo, @NonNull ImageView ivNavButton, @NonNull ImageView ivNotification,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ImageView ivStreak,
      @NonNull ImageView ivUsrImg, @NonNull ImageView ivWallet,
      @NonNull PaymentCardBinding llCardRazorPay, @NonNull LinearLayout llUser,
      @NonNull LinearLayout lrEmony, @NonNull ViewPager pager,
      @NonNull PaymentCardBinding paymentSuccess, @NonNull WebView paymentWebview,
      @NonNull PlaceholderBinding placeholder, @NonNull RetryFailureBinding retryFailure,
      @NonNull RelativeLayout rlDeviceLimit, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlStreak, @NonNull TabLayout tabs, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvEmony, @NonNull TextView tvNoInternet,
      @NonNull TextView tvNotificationCount, @NonNull TextView tvTitle,
      @NonNull TextView tvViewDownloads, @NonNull UpgradeInfinityBinding upgradeInfinity,
      @NonNull UpgradeInfinityAltBinding upgradeInfinity2) {
    this.rootView = rootView;
    this.fireAnimation = fireAnimation;
    this.homeAppBarLayout = homeAppBarLayout;
    this.infinity2 = infinity2;
    this.infinity3 = infinity3;
    this.ivArrow = ivArrow;
    this.ivBackButton = ivBackButton;
    this.ivDiscuss = ivDiscuss;
    this.ivInfo = ivInfo;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivStreak = ivStreak;
    this.ivUsrImg = ivUsrImg;
    this.ivWallet = ivWallet;
    this.llCardRazorPay = llCardRazorPay;
    this.llUser = llUser;
    this.lrEmony = lrEmony;
    this.pager = pager;
    this.paymentSuccess = paymentSuccess;
    this.paymentWebview = paymentWebview;
    this.placeholder = placeholder;
    this.retryFailure = retryFailure;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEmony = tvEmony;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.upgradeInfinity = upgradeInfinity;
    this.upgradeInfinity2 = upgradeInfinity2;
    // These alias lines read the parameters, not the fields, so their position does not change the
    // result. tvEmony, for instance, fills tvAmount and emoneyText here and balanceText further
    // down.
    this.tvNetworkStatus = tvNoInternet;
    this.llAmount = lrEmony;
    this.viewPager = pager;
    this.infinityBanner = infinity2;
    this.ivDiscussIcon = ivDiscuss;
    this.tvAmount = tvEmony;
    this.emoneyText = tvEmony;
    this.menuIcon = ivNavButton;
    this.topMenu = toolbar;
    this.searchIcon = ivSearch;
    this.notificationIcon = ivNotification;
    this.profileLayout = llUser;
    this.shareIcon = ivShare;
    this.lottieAnimation = fireAnimation;
    // Each included root is found under rootView and passed to its binding's bind. adBanner and
    // adDialog must be assigned before the alias lines at the end that read them.
    this.adBanner = AdBannerBinding.bind(rootView.findViewById(R.id.adBanner));
    this.adDialog = AdDialogBinding.bind(rootView.findViewById(R.id.adDialog));
    // The included dialog_attempt_again has a RelativeLayout root, which DialogAttemptAgainBinding.bind
    // (the weak-tests variant) does not take; its views are handed over directly.
    RelativeLayout attemptAgainRoot = rootView.findViewById(R.id.attemptAgainDialog);
    // The two children are cast to TextView as they are read, so a child of another class under
    // either id throws ClassCastException here. attemptAgainRoot itself must be present, since
    // findViewById is called on it.
    this.attemptAgainDialog = new DialogAttemptAgainBinding(attemptAgainRoot,
        (TextView) attemptAgainRoot.findViewById(R.id.cvViewResult),
        (TextView) attemptAgainRoot.findViewById(R.id.tvAttemptAgain));
    this.firstOverlay = HomeOverlayBinding.bind(rootView.findViewById(R.id.firstOverlay));
    this.secondOverlay = HomeOverlayBinding.bind(rootView.findViewById(R.id.secondOverlay));
    this.topClassesPlaceholder = PlaceholderRetryBinding.bind(rootView.findViewById(R.id.topClassesPlaceholder));
    this.planUpgradeBanner = PlanUpgradeBinding.bind(rootView.findViewById(R.id.planUpgradeBanner));
    this.promoLayout = PromoScrollBinding.bind(rootView.findViewById(R.id.promoLayout));
    // findViewById is generic, so each result is cast to the field's declared type on assignment.
    // A view of another class throws ClassCastException, while an id with no match leaves the
    // field null.
    this.offlineLayout = rootView.findViewById(R.id.offlineLayout);
    this.fullScreenLayout = rootView.findViewById(R.id.fullScreenLayout);
    this.overlayView = rootView.findViewById(R.id.overlayView);
    this.titleLayout = rootView.findViewById(R.id.titleLayout);
    this.categoryLayout = rootView.findViewById(R.id.categoryLayout);
    this.rlRefer = rootView.findViewById(R.id.rlRefer);
    this.rlSecondaryHeader = rootView.findViewById(R.id.rlSecondaryHeader);
    this.homeIcon = rootView.findViewById(R.id.homeIcon);
    this.profileIcon = rootView.findViewById(R.id.profileIcon);
    this.storeIcon = rootView.findViewById(R.id.storeIcon);
    this.moreIcon = rootView.findViewById(R.id.moreIcon);
    this.upgradeIcon = rootView.findViewById(R.id.upgradeIcon);
    this.animatedIcon = rootView.findViewById(R.id.animatedIcon);
    this.offerIcon = rootView.findViewById(R.id.offerIcon);
    this.ivBrand = rootView.findViewById(R.id.ivBrand);
    this.ivLearnIcon = rootView.findViewById(R.id.ivLearnIcon);
    this.homeTabExtra = rootView.findViewById(R.id.homeTabExtra);
    this.headerAction = rootView.findViewById(R.id.headerAction);
    this.learnBadge = rootView.findViewById(R.id.learnBadge);
    this.emoneyBadge = rootView.findViewById(R.id.emoneyBadge);
    this.tvEmail = rootView.findViewById(R.id.tvEmail);
    this.pbEmail = rootView.findViewById(R.id.pbEmail);
    this.tabLayout = tabs;
    this.streakImage = ivStreak;
    this.streakAnimation = fireAnimation;
    this.balanceText = tvEmony;
    this.noInternetView = tvNoInternet;
    this.nameText = tvTitle;
    this.examNameText = tvTitle;
    // bannerLayout, joinExamLayout and attemptAgainLayout read the fields adBanner, adDialog and
    // attemptAgainDialog by simple name. Java rejects reading a blank final field before it is
    // definitely assigned, so these three lines must stay below those assignments.
    this.bannerLayout = adBanner;
    this.joinExamLayout = adDialog;
    this.attemptAgainLayout = attemptAgainDialog;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return parent rather
    // than the layout's root, and bind needs the root. A non-null parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(LayoutIds.content_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws, parent already holds the
    // new view.
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // id is reassigned before each try. When the labeled block is left by break, it holds the
    // first id that yielded null, which the code after the block reports.
    int id;
    missingId: {
      // The order of tries decides what is reported: with ivArrow and tvTitle both absent, the
      // walk stops at ivArrow and tvTitle is never tried.
      id = R.id.fire_animation;
      // The value g.t returns is cast before the null check, so a view of the wrong class fails
      // with ClassCastException instead of the missing-view message.
      LottieAnimationView fireAnimation = (LottieAnimationView) androidx.browser.trusted.g.t(id,
          rootView);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = (AppBarLayout) androidx.browser.trusted.g.t(id, rootView);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.infinity2;
      // Included layouts are taken as plain View, checked for null, then wrapped; this one goes
      // through bindInfinityBanner where the others use bind.
      View infinity2 = androidx.browser.trusted.g.t(id, rootView);
      if (infinity2 == null) {
        break missingId;
      }
      InfinityBannerBinding infinity2Binding = InfinityBannerBinding.bindInfinityBanner(infinity2);

      id = R.id.infinity3;
      View infinity3 = androidx.browser.trusted.g.t(id, rootView);
      if (infinity3 == null) {
        break missingId;
      }
      InfinityStripBinding infinity3Binding = InfinityStripBinding.bind(infinity3);

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivDiscuss;
      ImageView ivDiscuss = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivNavButton;
      ImageView ivNavButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivNavButton == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStreak;
      ImageView ivStreak = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.ivUsrImg;
      ImageView ivUsrImg = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUsrImg == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llCardRazorPay;
      View llCardRazorPay = androidx.browser.trusted.g.t(id, rootView);
      if (llCardRazorPay == null) {
        break missingId;
      }
      PaymentCardBinding llCardRazorPayBinding = PaymentCardBinding.bind(llCardRazorPay);

      id = R.id.llUser;
      LinearLayout llUser = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.lrEmony;
      LinearLayout lrEmony = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrEmony == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.paymentSuccess;
      View paymentSuccess = androidx.browser.trusted.g.t(id, rootView);
      if (paymentSuccess == null) {
        break missingId;
      }
      PaymentCardBinding paymentSuccessBinding = PaymentCardBinding.bind(paymentSuccess);

      id = R.id.payment_webview;
      WebView paymentWebview = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholder);

      id = R.id.retryFailure;
      View retryFailure = androidx.browser.trusted.g.t(id, rootView);
      if (retryFailure == null) {
        break missingId;
      }
      RetryFailureBinding retryFailureBinding = RetryFailureBinding.bind(retryFailure);

      id = R.id.rlDeviceLimit;
      RelativeLayout rlDeviceLimit = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlDeviceLimit == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlStreak;
      RelativeLayout rlStreak = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlStreak == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) androidx.browser.trusted.g.t(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmony;
      TextView tvEmony = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEmony == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDownloads;
      TextView tvViewDownloads = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewDownloads == null) {
        break missingId;
      }

      id = R.id.upgrade_infinity;
      View upgradeInfinity = androidx.browser.trusted.g.t(id, rootView);
      if (upgradeInfinity == null) {
        break missingId;
      }
      UpgradeInfinityBinding upgradeInfinityBinding = UpgradeInfinityBinding.bind(upgradeInfinity);

      id = R.id.upgrade_infinity2;
      View upgradeInfinity2 = androidx.browser.trusted.g.t(id, rootView);
      if (upgradeInfinity2 == null) {
        break missingId;
      }
      UpgradeInfinityAltBinding upgradeInfinity2Binding = UpgradeInfinityAltBinding.bind(upgradeInfinity2);

      // Reached only when all 35 ids were found. The CoordinatorLayout cast of the root runs after
      // every child try, so a root of another class fails here with ClassCastException.
      return new ContentHomeBinding((CoordinatorLayout) rootView, fireAnimation, homeAppBarLayout,
          infinity2Binding, infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo,
          ivNavButton, ivNotification, ivSearch, ivShare, ivStreak, ivUsrImg, ivWallet,
          llCardRazorPayBinding, llUser, lrEmony, pager, paymentSuccessBinding, paymentWebview,
          placeholderBinding, retryFailureBinding, rlDeviceLimit, rlNotification, rlStreak, tabs,
          toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads,
          upgradeInfinityBinding, upgradeInfinity2Binding);
    }
    // getResourceName gives the package:type/entry form. For example, if the first four ids are
    // found and ivArrow is not, id is R.id.ivArrow and the message ends in :id/ivArrow. The String
    // reuses the label's name, which Java permits because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
