/*
 * Reacts to page changes in the home ViewPager2 by reconfiguring the shared HomeContentBinding2
 * header of HomeActivity for one of four tabs (0 Learn, 1 Store, 2 Profile, 3 Discuss) and logging
 * analytics for each tab. Every branch reads and writes the view model's defaultPreferences, which
 * hold the shared state: one-shot flags, visit counters and the stored emoney amount that decides
 * whether the wallet icon or the banner group shows. After the tab-specific block, a common tail
 * uses vm.launchCount to remove the banner ad, show a floating advertisement or offer the upgrade
 * dialog. All view access casts activity.binding!!.primaryText, so the binding must exist before
 * the pager fires this callback.
 */
package com.valmerix.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.valmerix.StringIds
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.HomeContentBinding2
import com.valmerix.databinding.PartnerCourseBinding
import com.valmerix.util.CommonUtil

/**
 * Keeps no state of its own; everything it reads or changes lives on the activity, its
 * homeViewModel or the preferences.
 */
class HomeTabPageListener(val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val vm = activity.homeViewModel
        activity.pendingTab = position
        when (position) {
            0 -> {
                // The title is stored on the activity before it is shown, and tab 3 sets the same
                // value again.
                activity.message = vm.sHortCatNAmeTitle
                CommonUtil.trackScreenView(activity, "Home: Learn")
                CommonUtil.logLearnTabOpened(activity, "Learn Tab")
                (activity.binding!!.primaryText as HomeContentBinding2).run {
                    titleText.text = activity.message
                    walletIcon.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                    storeGroup.visibility = View.GONE
                    contentGroup.visibility = View.VISIBLE
                    secondaryGroup.visibility = View.GONE
                    learnGroup.visibility = View.VISIBLE
                    bannerGroup.visibility = View.GONE
                    val user = vm.userData
                    // A null user gives null == true, which is false, so the infinity banner is
                    // hidden unless CommonUtil leaves it enabled and the user is premium.
                    if (!CommonUtil.isInfinityBannerDisabled(activity) && user?.isPremium() == true) {
                        infinityBanner.visibility = View.VISIBLE
                    } else {
                        infinityBanner.visibility = View.GONE
                    }
                }
            }

            1 -> {
                //NEED TO SHOW DIALOG
                vm.apply {
                    // The flag is written at the end of this block whether or not show ran or
                    // threw, so the intro is built at most once while the flag stays stored, and
                    // later visits go straight to the emoney check.
                    if (!defaultPreferences!!.getBoolean("partner_tab_opened", false)) {
                        val binding = PartnerCourseBinding.inflate(activity.layoutInflater)
                        val alertDialogBuilder = AlertDialog.Builder(activity)
                        alertDialogBuilder.setView(binding.rootOrContentLayout as LinearLayout)
                        alertDialogBuilder.setCancelable(false)
                        activity.alertDialog = alertDialogBuilder.create()
                        if (activity.alertDialog?.window != null) {
                            val dm = activity.resources.displayMetrics
                            // 20dp in pixels; with density 3 on a 1080 px wide screen this is 60,
                            // so the dialog is 1080 - 2*60 = 960 px wide.
                            val dialogPadding = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20f, dm
                            ).toInt()
                            val lpWindow = WindowManager.LayoutParams()
                            lpWindow.copyFrom(activity.alertDialog?.window!!.attributes)
                            lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT
                            activity.alertDialog?.window!!.setLayout(
                                dm.widthPixels - 2 * dialogPadding,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                            // A transparent background inset by 20 px replaces the default dialog
                            // frame, so only the inflated layout's own drawing is visible.
                            val insetDrawable: Drawable =
                                InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                            activity.alertDialog?.window!!.setBackgroundDrawable(insetDrawable)
                        }
                        binding.subheadingOrWebView.setOnClickListener(
                            PartnerIntroListener(
                                activity,
                                3
                            )
                        )
                        try {
                            // Showing a dialog on a finishing or destroyed activity fails with a
                            // window error, so the show is guarded, and any other exception is
                            // printed and the flow continues.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                firebaseAnalytics.logEvent("pt_tab_intro_popup", null)
                                activity.alertDialog?.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        defaultPreferences!!.edit().putBoolean("partner_tab_opened", true).apply()
                    }
                    val currency = defaultPreferences!!.getString("total_emoney_currency", "\u20B9")
                    val te = defaultPreferences!!.getString("total_emoney", "")
                    // An amount counts as present only when it is non-empty and not "0" or "0.0".
                    // For example "250.0" passes and "0.0" does not.
                    if (!TextUtils.isEmpty(te) && !te.equals("0", true) && !te.equals(
                            "0.0",
                            true
                        )
                    ) {
                        // BANNER_VISIBLE_ON_LEARN chooses between the wallet icon with its amount
                        // and the banner group, and walletIconVisible is saved to match the
                        // choice.
                        if (defaultPreferences!!.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                            firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null)
                            (activity.binding!!.primaryText as HomeContentBinding2).run {
                                // removeSuffix strips only a literal trailing ".0": "250.0"
                                // becomes the currency followed by "250", while "250.50" stays
                                // unchanged.
                                emoneyText.text = String.format(
                                    "%s%s",
                                    currency,
                                    defaultPreferences!!.getString("total_emoney", "")!!.removeSuffix(".0")
                                )
                                walletIcon.visibility = View.VISIBLE
                                defaultPreferences!!.edit()
                                    .putBoolean("walletIconVisible", true).apply()
                                bannerGroup.visibility = View.GONE
                            }
                        } else {
                            (activity.binding!!.primaryText as HomeContentBinding2).run {
                                bannerGroup.visibility = View.VISIBLE
                                walletIcon.visibility = View.GONE
                                defaultPreferences!!.edit().putBoolean("walletIconVisible", false)
                                    .apply()
                            }
                        }
                    } else {
                        (activity.binding!!.primaryText as HomeContentBinding2).run {
                            bannerGroup.visibility = View.VISIBLE
                            walletIcon.visibility = View.GONE
                            defaultPreferences!!.edit().putBoolean("walletIconVisible", false).apply()
                        }
                    }
                    // The closing block hides the content groups and sets the store title, but it
                    // leaves walletIcon and bannerGroup as the emoney branch above set them.
                    CommonUtil.logStoreTabOpened(activity)
                    firebaseAnalytics.logEvent("Store_Tab_click", null)
                    (activity.binding!!.primaryText as HomeContentBinding2).run {
                        infinityBanner.visibility = View.GONE
                        titleText.visibility = View.VISIBLE
                        titleText.text = "Example Store"
                        storeGroup.visibility = View.GONE
                        contentGroup.visibility = View.GONE
                        secondaryGroup.visibility = View.GONE
                        learnGroup.visibility = View.GONE
                    }
                }
            }

            2 -> {
                CommonUtil.trackScreenView(activity, "MyProfile: " + vm.userCacheManager?.getUserId())
                CommonUtil.logProfileTabOpened(activity, "Profile Tab")
                // Names longer than 13 characters are shortened to the first word
                val name = if (vm.userData != null) {
                    // For example, a 16-character name made of two words becomes its first word,
                    // while a 15-character single word splits into one item and is kept whole.
                    // dropLastWhile only removes empty pieces left by trailing spaces.
                    val fullName = vm.userData?.getName() ?: ""
                    if (fullName.length > 13) {
                        val items = vm.userData?.getName()!!.split(" ")
                            .dropLastWhile { s -> s.isEmpty() }.toTypedArray()
                        if (items.size > 1) {
                            vm.userData?.getName()?.split(" ")!!
                                .dropLastWhile { s -> s.isEmpty() }.toTypedArray()[0]
                        } else {
                            vm.userData?.getName()!!
                        }
                    } else {
                        fullName
                    }
                } else {
                    ""
                }
                (activity.binding!!.primaryText as HomeContentBinding2).run {
                    titleText.text = name
                    infinityBanner.visibility = View.GONE
                    titleText.visibility = View.GONE
                    profileGroup.visibility = View.GONE
                    val emoneyEnabled: Boolean
                    // Uses the same emoney rule as tab 1, except that when the flag is false only
                    // the wallet icon is hidden, because bannerGroup is set to GONE below in every
                    // case.
                    try {
                        val currency =
                            vm.defaultPreferences!!.getString("total_emoney_currency", "\u20B9")
                        val te = vm.defaultPreferences!!.getString("total_emoney", "")
                        if (!TextUtils.isEmpty(te) && !te.equals("0", true) && !te.equals(
                                "0.0",
                                true
                            )
                        ) {
                            emoneyEnabled =
                                vm.defaultPreferences!!.getBoolean("BANNER_VISIBLE_ON_LEARN", false)
                            if (emoneyEnabled) {
                                vm.firebaseAnalytics.logEvent("MyProfile_top_emoney_view", null)
                                emoneyText.text =
                                    String.format(
                                        "%s%s",
                                        currency,
                                        vm.defaultPreferences!!.getString("total_emoney", "")!!
                                            .removeSuffix(".0")
                                    )
                                walletIcon.visibility = View.VISIBLE
                                vm.defaultPreferences!!.edit().putBoolean("walletIconVisible", true)
                                    .apply()
                            } else {
                                walletIcon.visibility = View.GONE
                                vm.defaultPreferences!!.edit().putBoolean("walletIconVisible", false)
                                    .apply()
                            }
                        } else {
                            walletIcon.visibility = View.GONE
                            vm.defaultPreferences!!.edit().putBoolean("walletIconVisible", false)
                                .apply()
                        }
                    } catch (e: Exception) {
                        // On any exception the text is rebuilt from the raw stored values without
                        // removing ".0", and walletIcon and walletIconVisible keep their previous
                        // state.
                        emoneyText.text =
                            String.format(
                                "%s%s",
                                vm.defaultPreferences!!.getString("total_emoney_currency", "\u20B9"),
                                vm.defaultPreferences!!.getString("total_emoney", ""),
                            )
                    }
                    contentGroup.visibility = View.VISIBLE
                    secondaryGroup.visibility = View.GONE
                    learnGroup.visibility = View.GONE
                    storeGroup.visibility = View.GONE
                    bannerGroup.visibility = View.GONE
                }
            }

            3 -> {
                CommonUtil.trackScreenView(activity, "Home: Discuss")
                activity.message = vm.sHortCatNAmeTitle
                vm.firebaseAnalytics.logEvent("More_Tab_click", null)
                vm.defaultPreferences!!.apply {
                    // discuss_visit counts every selection of this tab.
                    val discussVisit = getInt("discuss_visit", 0)
                    edit().putInt("discuss_visit", discussVisit + 1).apply()
                    // first_time_discuss_open defaults to true, so the first visit seeds
                    // special_offer_iteration_DISCUSS with 5 and each later visit adds 1, giving
                    // 5, 6, 7 and so on.
                    if (getBoolean("first_time_discuss_open", true)) {
                        edit().putBoolean("first_time_discuss_open", false).apply()
                        edit().putInt("special_offer_iteration_DISCUSS", 5).apply()
                    } else
                        edit().putInt(
                            "special_offer_iteration_DISCUSS",
                            getInt("special_offer_iteration_DISCUSS", 0) + 1
                        ).apply()
                }
                vm.defaultPreferences!!.apply {
                    // apply() updates the in-memory SharedPreferences at once, so the getInt below
                    // already sees the incremented value.
                    edit().putInt("emoneyPopup", getInt("emoneyPopup", 0) + 1).apply()
                    (activity.binding!!.primaryText as HomeContentBinding2).run {
                        infinityBanner.visibility = View.GONE
                        CommonUtil.updateDiscussBadge(activity.activity, 0)
                        val counter = getInt("emoneyPopup", 0)
                        val emoney = getString("total_emoney", "")
                        // The popup needs the counter to be exactly 5 and a non-zero stored
                        // amount. The counter goes back to 0 only when the popup is actually
                        // shown, which requires a non-null, non-premium user.
                        if (counter == 5 && !TextUtils.isEmpty(emoney) && !emoney.equals(
                                "0",
                                true
                            ) && !emoney.equals("0.0", true)
                        ) {
                            val user = vm.userData
                            if (user != null && user.isPremium().not()) {
                                val currencyType =
                                    getString("total_emoney_currency", "\u20B9")
                                // For example, a stored "120.0" becomes the currency symbol
                                // followed by "120".
                                val amount = currencyType + emoney!!.removeSuffix(".0")
                                // A process-wide flag set just before the popup call.
                                AppConstants.isEmoneyPopupShown = true
                                CommonUtil.showEmoneyPopup(
                                    activity.activity!!, vm.defaultPreferences!!,
                                    amount, vm.catIdEnrolled, 0, false,
                                    "0", true
                                )
                                edit().putInt("emoneyPopup", 0).apply()
                            }
                        }
                        titleText.text = activity.message
                        // With no enrolled category name (empty or "0"), the title falls back to
                        // the discuss string resource instead of the message.
                        if (TextUtils.isEmpty(vm.catNameEnrolled) || vm.catNameEnrolled.equals(
                                "0",
                                true
                            )
                        ) {
                            titleText.setText(StringIds.discuss)
                        }

                        CommonUtil.logDiscussTabOpened(activity, "Discuss Tab")
                        walletIcon.visibility = View.GONE
                        titleText.visibility = View.VISIBLE
                        contentGroup.visibility = View.VISIBLE
                        secondaryGroup.visibility = View.GONE
                        learnGroup.visibility = View.GONE
                        storeGroup.visibility = View.VISIBLE
                        bannerGroup.visibility = View.GONE
                    }
                }
            }
        }

        // Tab 3 always removes the banner ad. The other tabs choose an ad by launchCount, checking
        // the floating advertisement first.
        if (position == 3) {
            activity.run {
                removeBannerAd()
                (binding!!.primaryText as HomeContentBinding2).infinityBanner.visibility = View.GONE
            }
        } else if (vm.launchCount % 9L == 0L
            && activity.infinityPurchased.not()
            && activity.isEnrolled
            && !TextUtils.isEmpty(vm.catNameEnrolled)
            && !vm.catNameEnrolled.equals("0", true)
            && activity.isRegistered.not()
        ) {
            // Requires launchCount to be divisible by 9 and the user to be enrolled, unregistered
            // and not purchased, with a valid category. Launch 18 can land here, and if any of
            // those tests fails it falls through to the divisible-by-6 check.
            activity.showFloatingAdvertisement()
        } else if (vm.launchCount % 6 == 0L
            && activity.infinityPurchased.not()
            && activity.showPrompt.not()
        ) {
            // The two literals never match, so this reduces to launchCount % 20 != 0. Launch 12
            // shows the upgrade dialog, while 60, divisible by both 6 and 20, shows nothing.
            if ("com.example.odishapolicesi".equals(
                    "com.example",
                    ignoreCase = true
                ) || ("com.example.odishapolicesi".equals(
                    "com.example",
                    ignoreCase = true
                ).not() && vm.launchCount % 20 != 0L)
            ) {
                activity.showUpgradeInfinityDialog()
            }
        }
    }
}
