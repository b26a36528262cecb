/*
 * Reacts to each home pager page change by updating the shared header, logging analytics for the
 * tab and touching counters and flags in the activity's SharedPreferences. Page 0 is Learn, page 1
 * a store tab, page 2 the profile and page 3 Discuss. Each branch sets the title, the wallet
 * amount row, the refer and secondary header rows and which header icons show. A final step then
 * may show one promotional overlay, chosen from the activity's launchCount. pendingCategory
 * carries the previous tab's name into each tab-open log call and is then replaced.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.PartnerCourseBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;

public final class HomeTabPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * The activity whose binding, preferences and fields this listener reads and changes; header
     * views are reached through binding.primaryText cast to ContentHomeBinding.
     */
    public final HomeActivity_Depriicated activity;

    public HomeTabPageListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * A page index above 3 matches no header branch, so only the overlay step at the end runs.
     */
    @Override
    public final void onPageSelected(int i) {
        HomeActivity_Depriicated homeActivity_Depriicated = this.activity;
        // getClass() throws NullPointerException here if the activity is null, before any branch
        // runs.
        homeActivity_Depriicated.getClass();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Discuss tab: besides setting the title and icons, it hands the
                        // discuss_visit, special offer and emoneyPopup keys, with their stored
                        // counts, to helper calls, hides the learn badge and may raise the global
                        // e-money popup flag.
                        CommonUtil.Companion.getClass();
                        CommonUtil.Companion.trackScreen(homeActivity_Depriicated, "Home: Discuss");
                        homeActivity_Depriicated.firebaseAnalytics.logEvent("More_Tab_click", null);
                        android.support.v4.media.session.h.l(homeActivity_Depriicated.prefs.getInt("discuss_visit", 0), 1,
                                homeActivity_Depriicated.prefs.edit(), "discuss_visit");
                        // first_time_discuss_open defaults to true, so a device with no stored
                        // value takes the first branch on its first Discuss visit, where the flag
                        // is handed over with false. Later visits read the stored special offer
                        // count instead.
                        if (homeActivity_Depriicated.prefs.getBoolean("first_time_discuss_open", true)) {
                            androidx.compose.ui.modifier.f.h(homeActivity_Depriicated.prefs, "first_time_discuss_open", false);
                            androidx.activity.b.i(homeActivity_Depriicated.prefs, "special_offer_iteration_DISCUSS", 5);
                        } else {
                            SharedPreferences.Editor offerEditor = homeActivity_Depriicated.prefs.edit();
                            android.support.v4.media.session.h.l(homeActivity_Depriicated.prefs.getInt("special_offer_iteration_DISCUSS", 0),
                                    1, offerEditor, "special_offer_iteration_DISCUSS");
                        }
                        SharedPreferences.Editor popupEditor = homeActivity_Depriicated.prefs.edit();
                        android.support.v4.media.session.h.l(homeActivity_Depriicated.prefs.getInt("emoneyPopup", 0), 1, popupEditor, "emoneyPopup");
                        ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).learnBadge.setVisibility(8);
                        CommonUtil.Companion.setCounter(homeActivity_Depriicated.hostActivity, 0);
                        int popupCount = homeActivity_Depriicated.prefs.getInt("emoneyPopup", 0);
                        String emoney = homeActivity_Depriicated.prefs.getString("total_emoney", "");
                        // The flag is raised only when the stored count is exactly 5, the stored
                        // amount is not empty, "0" or "0.0", and the user lacks paid access. For
                        // example, count 5 with "120.0" sets Constants.showEmoneyPopup, while
                        // count 6 or amount "0.0" leaves it untouched. The emoneyPopup key is then
                        // handed over with 0.
                        if (popupCount == 5 && !TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")
                                && !emoney.equalsIgnoreCase("0.0") && !homeActivity_Depriicated.hasPaidAccess) {
                            homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                            emoney.replace(".0", "");
                            com.valmerix.constant.Constants.showEmoneyPopup = true;
                            androidx.activity.b.i(homeActivity_Depriicated.prefs, "emoneyPopup", 0);
                        }
                        // With no category chosen (empty or "0"), cachedEmail is set to the
                        // discuss string as well. The title is set from cachedEmail again a few
                        // lines below and would otherwise overwrite this text.
                        if (TextUtils.isEmpty(homeActivity_Depriicated.categoryName) || homeActivity_Depriicated.categoryName.equalsIgnoreCase("0")) {
                            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setText(R.string.discuss);
                            homeActivity_Depriicated.cachedEmail = homeActivity_Depriicated.getString(R.string.discuss);
                        }
                        // The log call receives the previous tab's name, so pendingCategory must
                        // be replaced only after it; reversing the two lines would record Discuss
                        // as coming from Discuss.
                        CommonUtil.Companion.logDiscussTabOpen(homeActivity_Depriicated, homeActivity_Depriicated.pendingCategory);
                        homeActivity_Depriicated.pendingCategory = "Discuss Tab";
                        ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).llAmount.setVisibility(8);
                        ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setText(homeActivity_Depriicated.cachedEmail);
                        ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setVisibility(0);
                        ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlRefer).setVisibility(0);
                        ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlSecondaryHeader).setVisibility(8);
                        ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivLearnIcon).setVisibility(8);
                        ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivDiscussIcon).setVisibility(0);
                        ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivBrand).setVisibility(8);
                    }
                } else {
                    CommonUtil.Companion companion = CommonUtil.Companion;
                    String screenName = "MyProfile: ".concat(homeActivity_Depriicated.userCacheManager.getUserName());
                    companion.getClass();
                    CommonUtil.Companion.trackScreen(homeActivity_Depriicated, screenName);
                    CommonUtil.Companion.logProfileTabOpen(homeActivity_Depriicated, homeActivity_Depriicated.pendingCategory);
                    homeActivity_Depriicated.pendingCategory = "Profile Tab";
                    UserData userData = homeActivity_Depriicated.userProfile;
                    String displayName;
                    // Without a loaded profile the title is empty. Names over 13 characters are
                    // cut at the first space: "Abcdefg Hijklmnop" (17 characters) becomes
                    // "Abcdefg", while a 13-character name, or one long word with no space, stays
                    // whole.
                    if (userData != null) {
                        displayName = userData.getName();
                        // Long names are shortened to the first word when possible.
                        if (displayName.length() > 13) {
                            if (homeActivity_Depriicated.userProfile.getName().split(" ").length > 1) {
                                displayName = homeActivity_Depriicated.userProfile.getName().split(" ")[0];
                            } else {
                                displayName = homeActivity_Depriicated.userProfile.getName();
                            }
                        }
                    } else {
                        displayName = "";
                    }
                    ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setText(displayName);
                    ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).learnBadge.setVisibility(8);
                    ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setVisibility(8);
                    ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).headerAction.setVisibility(8);
                    // The wallet row shows only when the stored amount is not empty, "0" or "0.0"
                    // and BANNER_VISIBLE_ON_LEARN is true. A trailing ".0" is stripped, so
                    // currency "₹" with "250.0" reads "₹250" while "250.05" stays as is.
                    // walletIconVisible records whether the row is shown.
                    try {
                        String currency = homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                        String emoney = homeActivity_Depriicated.prefs.getString("total_emoney", "");
                        if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")
                                && !emoney.equalsIgnoreCase("0.0")
                                && homeActivity_Depriicated.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                            homeActivity_Depriicated.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvAmount
                                    .setText(currency + homeActivity_Depriicated.prefs.getString("total_emoney", "").replaceAll("\\.0$", ""));
                            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).llAmount.setVisibility(0);
                            homeActivity_Depriicated.prefs.edit().putBoolean("walletIconVisible", true).apply();
                        } else {
                            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).llAmount.setVisibility(8);
                            homeActivity_Depriicated.prefs.edit().putBoolean("walletIconVisible", false).apply();
                        }
                    } catch (Exception e) {
                        // If any step above throws, the catch hands the currency and the raw
                        // stored amount, with ".0" not stripped, to a helper together with the
                        // amount view. Visibility and walletIconVisible are left as they were.
                        String currency = homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                        TextView amountView = ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvAmount;
                        androidx.compose.material3.D.n(currency, homeActivity_Depriicated.prefs.getString("total_emoney", ""), amountView);
                    }
                    ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlRefer).setVisibility(0);
                    ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlSecondaryHeader).setVisibility(8);
                    ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivLearnIcon).setVisibility(8);
                    ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivDiscussIcon).setVisibility(8);
                    ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivBrand).setVisibility(8);
                }
            } else {
                // partner_tab_opened gates the intro popup. After the show attempt, the key is
                // handed over with true whether or not the dialog appeared.
                if (!homeActivity_Depriicated.prefs.getBoolean("partner_tab_opened", false)) {
                    PartnerCourseBinding inflate = PartnerCourseBinding.inflate(homeActivity_Depriicated.getLayoutInflater());
                    // setCancelable(false) keeps back presses and outside taps from dismissing the
                    // popup; a tap on its subheading goes to PartnerPopupClickListener.
                    homeActivity_Depriicated.alertDialog = new AlertDialog.Builder(homeActivity_Depriicated).setView((LinearLayout) inflate.rootOrContentLayout).setCancelable(false).create();
                    if (homeActivity_Depriicated.alertDialog.getWindow() != null) {
                        // Unit 1 is dip, so 20 dp becomes pixels. The window width is the screen
                        // width minus that margin on both sides, and the height wraps content
                        // (-2). At density 3.0 on a 1080 px screen, 20 dp is 60 px and the width
                        // is 1080 - 120 = 960 px.
                        int applyDimension = (int) TypedValue.applyDimension(1, 20, homeActivity_Depriicated.getResources().getDisplayMetrics());
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(homeActivity_Depriicated.alertDialog.getWindow().getAttributes());
                        layoutParams.width = -1;
                        homeActivity_Depriicated.alertDialog.getWindow().setLayout(homeActivity_Depriicated.getResources().getDisplayMetrics().widthPixels - (applyDimension * 2), -2);
                        // A transparent ColorDrawable, inset by 20 px on each side, becomes the
                        // window background.
                        homeActivity_Depriicated.alertDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 20));
                    }
                    inflate.subheadingOrWebView.setOnClickListener(new PartnerPopupClickListener(homeActivity_Depriicated));
                    try {
                        // The popup is shown only for a live activity, and an exception from
                        // show() is printed rather than thrown, so the rest of the tab setup still
                        // runs.
                        if (!homeActivity_Depriicated.isFinishing() && !homeActivity_Depriicated.isDestroyed()) {
                            homeActivity_Depriicated.firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                            homeActivity_Depriicated.alertDialog.show();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    androidx.compose.ui.modifier.f.h(homeActivity_Depriicated.prefs, "partner_tab_opened", true);
                }
                String currency = homeActivity_Depriicated.prefs.getString("total_emoney_currency", "₹");
                String emoney = homeActivity_Depriicated.prefs.getString("total_emoney", "");
                // This uses the same wallet rule as the profile tab, but here the brand image
                // takes the amount row's place when no amount is shown, and the row is filled
                // through a helper instead of setText.
                if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0") && !emoney.equalsIgnoreCase("0.0")
                        && homeActivity_Depriicated.prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                    homeActivity_Depriicated.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null);
                    TextView amountView = ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvAmount;
                    androidx.compose.material3.D.n(currency, homeActivity_Depriicated.prefs.getString("total_emoney", "").replaceAll("\\.0$", ""), amountView);
                    ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).llAmount.setVisibility(0);
                    androidx.compose.ui.modifier.f.h(homeActivity_Depriicated.prefs, "walletIconVisible", true);
                    ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivBrand).setVisibility(8);
                } else {
                    ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivBrand).setVisibility(0);
                    ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).llAmount.setVisibility(8);
                    androidx.compose.ui.modifier.f.h(homeActivity_Depriicated.prefs, "walletIconVisible", false);
                }
                // Unlike the other tabs, the store log call takes no previous tab and
                // pendingCategory is not updated in this branch. The next tab therefore logs
                // whatever tab came before the store.
                CommonUtil.Companion.getClass();
                CommonUtil.Companion.logStoreTabOpen(homeActivity_Depriicated);
                homeActivity_Depriicated.firebaseAnalytics.logEvent("Store_Tab_click", null);
                ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).learnBadge.setVisibility(8);
                ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setVisibility(0);
                ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setText("Acme Store");
                ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivDiscussIcon).setVisibility(8);
                ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlRefer).setVisibility(8);
                ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlSecondaryHeader).setVisibility(8);
                ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivLearnIcon).setVisibility(8);
            }
        } else {
            CommonUtil.Companion.getClass();
            CommonUtil.Companion.trackScreen(homeActivity_Depriicated, "Home: Learn");
            CommonUtil.Companion.logLearnTabOpen(homeActivity_Depriicated, homeActivity_Depriicated.pendingCategory);
            homeActivity_Depriicated.pendingCategory = "Learn Tab";
            // commit() writes catName synchronously, unlike the apply() calls in the other
            // branches, so the category name is stored before the header work continues.
            homeActivity_Depriicated.prefs.edit().putString("catName", homeActivity_Depriicated.categoryName).commit();
            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setText(homeActivity_Depriicated.cachedEmail);
            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).llAmount.setVisibility(8);
            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).tvTitle.setVisibility(0);
            ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivDiscussIcon).setVisibility(8);
            ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlRefer).setVisibility(0);
            ((RelativeLayout) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).rlSecondaryHeader).setVisibility(8);
            ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivLearnIcon).setVisibility(0);
            ((ImageView) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).ivBrand).setVisibility(8);
            // The learn badge shows only for users with paid access whose badge has not been
            // dismissed; either condition alone hides it.
            if (CommonUtil.Companion.isBadgeDismissed(homeActivity_Depriicated) || !homeActivity_Depriicated.hasPaidAccess) {
                ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).learnBadge.setVisibility(8);
            } else {
                ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).learnBadge.setVisibility(0);
            }
        }
        // On Discuss, both overlays and the badge are hidden. Otherwise the chain tries the
        // join-exam prompt when launchCount is a multiple of 9. Only if that whole condition fails
        // does it try the banner for multiples of 6. So launchCount 18, with an exam and a
        // category, takes the 9 path and never reaches the banner check, even if the prompt is not
        // shown in the end. launchCount 0 passes both modulo checks.
        if (i == 3) {
            ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).joinExamLayout).root).setVisibility(8);
            ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).bannerLayout).rootView).setVisibility(8);
            ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).learnBadge.setVisibility(8);
        } else if (homeActivity_Depriicated.launchCount % 9 == 0 && !homeActivity_Depriicated.bannerHidden && homeActivity_Depriicated.hasExam && !TextUtils.isEmpty(homeActivity_Depriicated.categoryName) && !homeActivity_Depriicated.categoryName.equalsIgnoreCase("0") && !homeActivity_Depriicated.isRefreshing) {
            // The prompt is scheduled only while neither it nor the banner is visible, so this
            // path never stacks the two overlays.
            if (((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).joinExamLayout).root).getVisibility() == 8
                    && ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).bannerLayout).rootView).getVisibility() == 8) {
                final String shortExamLabel = homeActivity_Depriicated.getShortExamLabel(homeActivity_Depriicated.categoryName);
                // cachedEmail is replaced here with the result of updateExamLabel, which later
                // Learn and Discuss visits put into the title.
                homeActivity_Depriicated.cachedEmail = homeActivity_Depriicated.updateExamLabel(homeActivity_Depriicated.categoryName);
                // new Handler() uses the calling thread's Looper, which is the main thread for
                // page callbacks. After 1500 ms it puts the short label in place of "Category" in
                // the all_you_need text, shows the prompt and slides it up.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ((TextView) ((AdDialogBinding) ((ContentHomeBinding) HomeTabPageListener.this.activity.binding.primaryText).joinExamLayout).mainText).setText(HomeTabPageListener.this.activity.getString(R.string.all_you_need).replace("Category", shortExamLabel));
                        ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) HomeTabPageListener.this.activity.binding.primaryText).joinExamLayout).root).setVisibility(0);
                        HomeActivity_Depriicated homeActivity_Depriicated = HomeTabPageListener.this.activity;
                        ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).joinExamLayout).root).startAnimation(AnimationUtils.loadAnimation(homeActivity_Depriicated, R.anim.anim_slide_up));
                    }
                }, 1500);
            }
        } else if (homeActivity_Depriicated.launchCount % 6 == 0 && !homeActivity_Depriicated.bannerHidden) {
            // The banner appears only if the attempt-again layout is hidden, the user has not
            // closed the banner (isDarkMode, set by DismissPromoClickListener), neither the banner
            // nor the join-exam prompt is visible, and launchCount is not a multiple of 20.
            // launchCount 12 shows it; 60 does not, because 60 % 20 == 0.
            if (((RelativeLayout) ((DialogAttemptAgainBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).attemptAgainLayout).rootView).getVisibility() == 8 && !homeActivity_Depriicated.isDarkMode) {
                if (((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).bannerLayout).rootView).getVisibility() == 8) {
                    if (((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).joinExamLayout).root).getVisibility() == 8 && homeActivity_Depriicated.launchCount % 20 != 0) {
                        ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) homeActivity_Depriicated.binding.primaryText).bannerLayout).rootView).setVisibility(0);
                    }
                }
            }
        }
    }
}
