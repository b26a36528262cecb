package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmerix.AnimIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.HomeCallback;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.AlreadyInstalledBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.CouponUnlockedBottomSheetBinding;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.FilterSheetBinding;
import com.valmerix.databinding.HomeHeaderBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.PlanUpgradeBinding;
import com.valmerix.databinding.SpecialOffersBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.payment.SubscriptionViewModel;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {

    /**
     * Read by the coupon and special-offer runnables for their lifecycle checks, so it must be
     * non-null by the time they fire.
     */
    public HomeActivity_Depriicated hostActivity;

    public SubscriptionViewModel subscriptionViewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences appPrefs;
    public SharedPreferences userPrefs;
    public SplashShareBinding binding;
    /**
     * bannerHidden blocks every branch of showBannerAds. failed_status and finishOnBack block only
     * the rotating popups.
     */
    public boolean bannerHidden;
    public boolean finishOnBack;
    public boolean hasExam;
    public boolean adsDisabled;
    public long endTime;
    public int bundleId;
    public long launchCount;
    public String categoryId;
    public String categoryName;
    /**
     * Static, so it is shared by every instance. Null means no popup has been claimed yet. The
     * rotating popups check it when they run and set it before showing, so only the first popup to
     * run appears.
     */
    public static PopupType activePopup;
    /**
     * Overwritten by both updateExamLabel and getShortExamLabel, so it holds whichever label was
     * computed last.
     */
    public String cachedEmail;
    /**
     * The change-exam buttons dismiss this dialog only while it is showing and the activity isn't
     * finishing.
     */
    public Dialog activeDialog;

    /**
     * Saves the name as "catName" first, then builds the app name plus a short suffix for known
     * engineering categories. Matching ignores case, and any other name is appended as given. str
     * must be non-null.
     */
    public final String updateExamLabel(String str) {
        this.prefs.edit().putString("catName", str).apply();
        StringBuilder sb;
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" CSE");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" Biotech");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" EE");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" Civil");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append("  Mechanical");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" Chemical");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" ECE ");
            cachedEmail = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" ").append(str);
            cachedEmail = sb.toString();
        }
        return cachedEmail;
    }

    /**
     * Same case-insensitive mapping as updateExamLabel, without the app-name prefix and without
     * touching prefs.
     */
    public final String getShortExamLabel(String str) {
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            cachedEmail = "CSE";
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            cachedEmail = "Biotech";
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            cachedEmail = "EE";
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            cachedEmail = "Civil";
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            cachedEmail = "Mechanical";
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            cachedEmail = "Chemical";
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            cachedEmail = "ECE ";
        } else {
            cachedEmail = str;
        }
        // Long labels start on a new line
        if (cachedEmail.length() > 7) {
            // Example: "Mechanical" (10 characters) becomes "\nMechanical", while "Biotech" (7) is
            // returned unchanged. Unknown names follow the same length rule.
            cachedEmail = "\n" + cachedEmail;
        }
        return cachedEmail;
    }

    public final void showChangeExamDialog() {
        // View is the root layout for the exam-change dialog
        View inflate = getLayoutInflater().inflate(LayoutIds.dialog_change_exam, null, false);
        // id is reassigned before each lookup, so when any required view is missing the exception
        // below names the one that failed.
        int id = ViewIds.llButtons;
        View buttonsView = androidx.browser.trusted.g.t(id, inflate);
        if (buttonsView != null) {
            FilterSheetBinding binding = FilterSheetBinding.bind(buttonsView);
            id = ViewIds.tvOfflineSubTitle;
            TextView subTitleText = (TextView) androidx.browser.trusted.g.t(id, inflate);
            if (subTitleText != null) {
                id = ViewIds.tvOfflineTitle;
                TextView titleText = (TextView) androidx.browser.trusted.g.t(id, inflate);
                if (titleText != null) {
                    RelativeLayout inflate2 = (RelativeLayout) inflate;
                    // With no category name the subtitle keeps its layout text. Otherwise the name
                    // is inserted into the bold part. For example, "GATE" shows "... <b>GATE
                    // Exam</b>".
                    if (!TextUtils.isEmpty(categoryName)) {
                        String text;
                        StringBuilder prefix = new StringBuilder();
                        prefix.append(getString(StringIds.confirm_if_preparing));
                        prefix.append(" <b>%s Exam</b> ");
                        text = String.format(prefix.toString(), categoryName);
                        subTitleText.setText(CommonUtil.Companion.fromHtml(text));
                    }
                    TextView changeExamText = (TextView) binding.changeExamText;
                    changeExamText.setText(getString(StringIds.no_change_exam));
                    TextView confirmText = (TextView) binding.confirmText;
                    confirmText.setText(StringIds.yes);
                    // Back presses and outside taps don't close it, so only the two buttons end
                    // the prompt.
                    Dialog dialogStyle = new AlertDialog.Builder(this).setView(inflate2).setCancelable(false).create();
                    try {
                        // Showing on a finishing or destroyed activity would fail, so the dialog
                        // is skipped then. Any exception from show() is logged and swallowed.
                        if (!isFinishing() && !isDestroyed()) {
                            dialogStyle.show();
                            if (dialogStyle.getWindow() != null) {
                                ColorDrawable bg = new ColorDrawable(0);
                                // Transparent background inset 20 px on each side, so the dialog's
                                // own layout shapes the visible card. It is applied after show()
                                // because the window is only guaranteed to exist then.
                                InsetDrawable cutout = new InsetDrawable(bg, 20);
                                dialogStyle.getWindow().setBackgroundDrawable(cutout);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    changeExamText.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View v) {
                            HomeActivity_Depriicated homeActivity = HomeActivity_Depriicated.this;
                            Dialog dlg = homeActivity.activeDialog;
                            boolean showing = dlg != null && dlg.isShowing();
                            boolean finishing = homeActivity.isFinishing();
                            if (showing) {
                                if (!finishing) {
                                    homeActivity.activeDialog.dismiss();
                                }
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            // Records that the exam-change prompt was answered before leaving for
                            // the class-change screen.
                            homeActivity.prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            homeActivity.startActivity(new Intent(homeActivity, ChangeAddRemoveClassActivity.class));
                        }
                    });
                    confirmText.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            HomeActivity_Depriicated homeActivity = HomeActivity_Depriicated.this;
                            Dialog dlg = homeActivity.activeDialog;
                            boolean showing = dlg != null && dlg.isShowing();
                            boolean finishing = homeActivity.isFinishing();
                            if (showing) {
                                if (!finishing) {
                                    homeActivity.activeDialog.dismiss();
                                }
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            androidx.compose.ui.modifier.f.h(homeActivity.prefs, "isChangeExamPopupShown", true);
                        }
                    });
                    return;
                }
            }
        }
        // Reached only if one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }


    /**
     * The launch counter comes from appPrefs, while the rotation flags live in prefs. Every popup
     * is posted with a delay, so none appears during this call.
     */
    public final void showBannerAds() {
        // Chooses which promotional banner or popup to show for this app launch
        boolean fullBAnnerOneViewed = prefs.getBoolean("fullBAnnerOneViewed", false);
        boolean banner_OfferViewed = prefs.getBoolean("banner_special_offer", false);
        boolean coupon_unlockViewed = prefs.getBoolean("banner_coupon_unlock", false);
        boolean failedStatus = prefs.getBoolean("failed_status", false);
        // Stored on the field so the later modulo checks all use the same count.
        launchCount = appPrefs.getLong("launch_count", 0L);
        // Java's % keeps the sign of the dividend, so launches 0, 1 and 2 give slots 0, -2 and -1.
        // From 3 on, the slots cycle 0, 1, 2. Only slots 0 and 1 pass below, so launches 0, 3, 4,
        // 6, 7, 9, 10 qualify and 1, 2, 5, 8 never do.
        int bannerSlot = (int) ((launchCount - 3L) % 3L);

        // The four flags form a rotation that advances one step each time a popup is claimed. The
        // infinity banner sets coupon, coupon sets special offer, special offer sets the plan
        // banner, and the plan banner clears all three, which leads back to the infinity banner.
        // The flags are tested in this fixed order, so reordering the branches changes the cycle.
        if ((bannerSlot == 0 || bannerSlot == 1) && !bannerHidden && hasExam &&
                !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0") &&
                !failedStatus && !finishOnBack) {
            if (fullBAnnerOneViewed) {
                // Handler() binds to the calling thread's Looper, so showBannerAds must run on a
                // thread that has one. The UI work in every runnable assumes that is the main
                // thread.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        // Checked when the runnable fires, 4 s after scheduling, not when it is
                        // posted. A popup claimed in between suppresses this banner, and the
                        // rotation does not advance.
                        if (activePopup == null) {
                            activePopup = PopupType.INFINITY;
                            androidx.compose.ui.modifier.f.h(prefs, "fullBAnnerOneViewed", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_special_offer", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_coupon_unlock", false);
                            ((ScrollView) ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).contentLayout).setVisibility(View.VISIBLE);
                            firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
                            ((ScrollView) ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).contentLayout).setOnClickListener(new PlanBannerBackgroundClickListener(HomeActivity_Depriicated.this));
                            // Defaults of "99" and "₹" apply when nothing is stored, giving text
                            // that ends in " ₹99/month".
                            String perMonthCost = prefs.getString("per_month_cost", "99");
                            String currency = prefs.getString("total_emoney_currency", "\u20b9");
                            ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).priceText
                                    .setText(String.format(getString(StringIds.start_at_just) + " %s%s/month",
                                    currency, perMonthCost));
                            ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).actionButton
                                    .setOnClickListener(new PlanBannerActionClickListener(HomeActivity_Depriicated.this));
                            ((ImageView) ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).closeImage)
                                    .setOnClickListener(new PlanBannerCloseClickListener(HomeActivity_Depriicated.this));
                            ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).secondaryText
                                    .setOnClickListener(new PlanBannerSecondaryClickListener(HomeActivity_Depriicated.this));
                        }
                    }
                }, 4000L);
            } else if (coupon_unlockViewed) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        if (activePopup == null) {
                            CouponUnlockedBottomSheetBinding couponBinding = CouponUnlockedBottomSheetBinding.inflate(getLayoutInflater());
                            BottomSheetDialog couponSheet = new BottomSheetDialog(HomeActivity_Depriicated.this);
                            couponSheet.setContentView((ConstraintLayout) couponBinding.rootLayout);
                            couponSheet.setCancelable(true);
                            prefs.getString("COUPON_DATA", "");
                            // A missing or empty stored coupon falls back to the fixed code
                            // "STUDY200".
                            boolean empty = prefs.getString("COUPON_DATA", "").isEmpty();
                            TextView couponCodeText = (TextView) couponBinding.couponCodeText;
                            if (!empty) {
                                couponCodeText.setText(prefs.getString("COUPON_DATA", ""));
                            } else {
                                couponCodeText.setText("STUDY200");
                            }
                            firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
                            ((TextView) couponBinding.claimText).setOnClickListener(
                                    new CouponSheetClaimClickListener(HomeActivity_Depriicated.this, couponBinding, couponSheet));
                            ((TextView) couponBinding.codeActionText).setOnClickListener(
                                    new CouponSheetCodeClickListener(couponBinding));
                            try {
                                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                                    // The rotation advances only when the sheet is actually shown.
                                    // If the activity is finishing, the flags stay put and the
                                    // coupon is offered again on a later qualifying launch.
                                    activePopup = PopupType.INFINITY;
                                    prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                                    prefs.edit().putBoolean("banner_special_offer", true).apply();
                                    prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                    couponSheet.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 4000L);
            } else if (banner_OfferViewed) {
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        // Both stored prices are required. If either is missing, nothing is shown
                        // and the rotation jumps straight to the plan banner for the next launch.
                        // This skip happens even while another popup holds activePopup.
                        if (!TextUtils.isEmpty(prefs.getString("showingprice", "")) && !TextUtils.isEmpty(prefs.getString("priceAfterEmoneyApply", ""))) {
                            if (activePopup == null) {
                                SpecialOffersBinding offerBinding = SpecialOffersBinding.inflate(getLayoutInflater());
                                BottomSheetDialog offerSheet = new BottomSheetDialog(HomeActivity_Depriicated.this);
                                offerSheet.setContentView((ConstraintLayout) offerBinding.rootLayout);
                                offerSheet.setCancelable(true);
                                firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
                                // The count is stored per category. For example, categoryId "12"
                                // reads key "12includedCoursesSize", and a missing key leaves the
                                // count empty in the title.
                                String coursesSize = prefs.getString(categoryId + "includedCoursesSize", "");
                                int length = categoryName.length();
                                TextView offerTitleText = (TextView) offerBinding.titleText;
                                // Category names longer than 8 characters get a line break before
                                // the name so the title wraps.
                                if (length > 8) {
                                    offerTitleText.setText(androidx.constraintlayout.core.f.c("Unlock ", coursesSize, "+ courses of\n ",
                                            categoryName, " at"));
                                } else {
                                    offerTitleText.setText(androidx.constraintlayout.core.f.c("Unlock ", coursesSize, "+ courses of ",
                                            categoryName, " at"));
                                }
                                String showingPrice = prefs.getString("showingprice", "");
                                TextView originalPriceText = (TextView) offerBinding.originalPriceText;
                                originalPriceText.setText(showingPrice);
                                String offerPrice = prefs.getString("priceAfterEmoneyApply", "");
                                ((TextView) offerBinding.offerPriceText).setText(offerPrice);
                                // Strike through the original price
                                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 0x10);
                                offerBinding.buyButton.setOnClickListener(
                                        new SpecialOfferBuyClickListener(HomeActivity_Depriicated.this, offerSheet));
                                try {
                                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                                        activePopup = PopupType.INFINITY;
                                        prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                        prefs.edit().putBoolean("banner_special_offer", false).apply();
                                        prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                        offerSheet.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            androidx.compose.ui.modifier.f.h(prefs, "fullBAnnerOneViewed", true);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_special_offer", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_coupon_unlock", false);
                        }

                    }
                }, 4000L);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        if (activePopup == null) {
                            activePopup = PopupType.INFINITY;
                            androidx.compose.ui.modifier.f.h(prefs, "fullBAnnerOneViewed", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_special_offer", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_coupon_unlock", true);
                            ((ScrollView) ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).contentLayout).setVisibility(View.VISIBLE);
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);
                            ((ScrollView) ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).contentLayout).setOnClickListener(new InfinityBannerBackgroundClickListener(HomeActivity_Depriicated.this));
                            String format = String.format(getString(StringIds.learn_practice_test) + " %s",
                                    categoryName);
                            ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).laterText.setText(format);
                            StringBuilder rewardsText = new StringBuilder();
                            rewardsText.append(getString(StringIds.docs4000_videos));
                            rewardsText.append(" %s ");
                            rewardsText.append(getString(StringIds.exam_prep_one_place));
                            String txt2 = String.format(rewardsText.toString(), categoryName);
                            ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).mainText.setText(txt2);
                            ((RelativeLayout) ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).bannerLayout).setOnClickListener(new InfinityBannerCardClickListener(HomeActivity_Depriicated.this));
                            ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).getBannerText.setOnClickListener(new InfinityBannerActionClickListener(HomeActivity_Depriicated.this));
                        }
                    }
                }, 4000L);
            }
        } else if (launchCount % 9L == 0L && !bannerHidden && hasExam && !
                TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            // Every multiple of 9 is also slot 0 above. The checks shared with that branch are
            // identical, so this branch runs only when failed_status or finishOnBack blocked the
            // rotating popup. Example: launch 18 reaches here only in that case.
            String shortName = getShortExamLabel(categoryName);
            new Handler().postDelayed(new Runnable() {

                public final void run() {
                    TextView textView = (TextView) ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).mainText;
                    // Replaces the literal word "Category" in the resource string with the short
                    // label. That label may start with a newline when it is longer than 7
                    // characters.
                    textView.setText(getString(StringIds.all_you_need).replace("Category", shortName));
                    ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).root).setVisibility(View.VISIBLE);
                    ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).root).startAnimation(AnimationUtils.loadAnimation(HomeActivity_Depriicated.this, AnimIds.anim_slide_up));
                    firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);
                }

            }, 1500L);


            new Handler().postDelayed(new Runnable() {

                public final void run() {
                    // 0 is PackageManager.PERMISSION_GRANTED. Without the permission the vibration
                    // is skipped silently. The 2500 ms delay makes it fire 1 s after the 1500 ms
                    // slide-up of the ad dialog.
                    if (checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                        Vibrator vibrator = (Vibrator) getSystemService("vibrator");
                        if (vibrator != null) {
                            vibrator.vibrate(50L);
                        }
                    }
                }

            }, 2500L);

            startPriceTimer();
        } else if (launchCount % 6L == 0L && !bannerHidden) {
            // Multiples of 6 are slot 0 as well, so this branch runs only when a condition above
            // failed without bannerHidden being set. Multiples of 20 are excluded, so launches 60
            // and 120 show nothing here. The arrow also waits until the attempt-again dialog is
            // gone.
            if (((RelativeLayout) ((DialogAttemptAgainBinding) ((ContentHomeBinding) binding.primaryText).attemptAgainDialog).root).getVisibility() == View.GONE && launchCount % 20L != 0L) {
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) binding.primaryText).adBanner).arrowIcon).setVisibility(View.VISIBLE);
                        ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) binding.primaryText).adBanner).arrowIcon).startAnimation(AnimationUtils.loadAnimation(HomeActivity_Depriicated.this, AnimIds.anim_slide_up));
                    }
                }, 1500L);
                // Logged when the arrow is scheduled, 1.5 s before it becomes visible.
                firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);
            }
        }
    }

    /**
     * When isInstalled is true, the sheet's texts are swapped for download wording. Otherwise the
     * layout's defaults remain.
     */
    public final void showSwitchDownloadDialog(boolean isInstalled) {
        AlreadyInstalledBinding sheetBinding = AlreadyInstalledBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetBinding.rootView);
        bottomSheetDialog.setCancelable(true);
        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

        View.OnClickListener switchOnClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                // Opens the store listing through ACTION_VIEW. A failure, such as no app able to
                // handle the link, is ignored, and the sheet still closes.
                if (isInstalled) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.studyapp"));
                        startActivity(intent);
                    } catch (Exception unused) {
                    }
                } else {
                    ((HomeHeaderBinding) binding.headerLayout).switchAppButton.performClick();
                }
                firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                bottomSheetDialog.dismiss();
            }
        };

        sheetBinding.switchAppText.setOnClickListener(switchOnClickListener);
        sheetBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        if (isInstalled) {
            String string = getString(StringIds.download_the_main_app);
            sheetBinding.titleText.setText(string);
            sheetBinding.switchAppText.setText(getString(StringIds.download));
            String string2 = getString(StringIds.unlock_download_app);
            sheetBinding.descriptionText.setText(string2);
        }
        try {
            if (!isDestroyed() && !isFinishing()) {
                bottomSheetDialog.show();
                // Set only after a successful show(). Unlike the banner popups, this claims
                // activePopup without waiting for it to be null.
                activePopup = PopupType.SWITCH_OR_DOWNLOAD_APP;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
