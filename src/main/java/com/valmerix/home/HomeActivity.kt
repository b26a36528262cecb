package com.valmerix.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmerix.R
import com.valmerix.StringIds
import com.valmerix.databinding.HomeScreenBinding
import com.valmerix.databinding.UpgradeInfinityBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.MoreFragment
import com.valmerix.fragment.PartnerFragment
import com.valmerix.fragment.ProfileFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.FeedbackUtils
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The hub after log-in: four tabs (learn, store, profile, more) in a ViewPager2 under a header
 * that HomeTabPageListener sets for each tab.
 */
class HomeActivity : Hilt_HomeActivity() {

    var binding: HomeScreenBinding? = null
    val homeViewModel: HomeViewModel by viewModels()
    var alertDialog: AlertDialog? = null
    var dialog: Dialog? = null
    var message: String? = null
    var pendingTab = 0
    var showPrompt = false
    var examName: String? = null
    var maxRetries = 0
    var infinityPurchased = false
    var bottomAdClicked = false
    var isEnrolled = false
    var isRegistered = false
    val activity: HomeActivity?
        get() = this

    /**
     * Asks for the notification permission; the answer is logged and kept, and once it is given
     * the header's notification icon opens the notifications.
     */
    val notificationSettingsLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
            homeViewModel.firebaseAnalytics.logEvent(if (granted) "Popup_notifs_permit_allow" else "Popup_notifs_permit_deny", null)
            homeViewModel.defaultPreferences!!.edit().putBoolean("NOTIF_PERMISSION_DECLINED", !granted).apply()
            if (granted) binding?.contentLayout?.notificationIcon?.performClick()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = HomeScreenBinding.inflate(layoutInflater)
        binding = screen
        setContentView(screen.root)
        isEnrolled = homeViewModel.catIdEnrolled != null
        isRegistered = homeViewModel.userData != null
        infinityPurchased = homeViewModel.userData?.isPremiumUser() == true
        screen.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 4

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> LearnFragmentNew()
                1 -> PartnerFragment()
                2 -> ProfileFragment()
                else -> MoreFragment()
            }
        }
        screen.viewPager.registerOnPageChangeCallback(HomeTabPageListener(this))
        // Invites friends with the user's referral code; the profile's rewards card taps it too.
        findViewById<View>(R.id.tvShareApp).setOnClickListener {
            DateUtils.shareApp(1, this, homeViewModel.firebaseAnalytics, "")
        }
        val titles = intArrayOf(R.string.learn, R.string.store, R.string.profile, R.string.more)
        TabLayoutMediator(screen.tabLayout, screen.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        val params = CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(homeViewModel.userCacheManager?.token, "token")
        RestClient.getRxApiService().getUserCurrencyTypeAndSymbol(CommonParams(params).getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(com.valmerix.activity.ResponseObserver(this, 1))
        if (intent.getBooleanExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false)) {
            homeViewModel.firebaseAnalytics.logEvent("Home_after_signup", null)
        }
    }

    /** Hides the header banner for this session. */
    fun removeBannerAd() {
        binding?.primaryText?.bannerGroup?.visibility = View.GONE
        homeViewModel.defaultPreferences!!.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
    }

    /** Opens the paywall for the user's category, recording where it was opened from. */
    fun openPaymentScreen(source: String, adText: String) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            android.widget.Toast.makeText(this, R.string.error_internet_connection, android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        CommonUtil.recordPaymentSource(this, source)
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtra("courseId", "0")
        intent.putExtra("catId", homeViewModel.catIdEnrolled)
        intent.putExtra("catName", homeViewModel.catNameEnrolled)
        intent.putExtra("source", source)
        intent.putExtra("ad_text", adText)
        startActivity(intent)
    }

    fun onBottomAdClick(source: String, adText: String) {
        homeViewModel.firebaseAnalytics.logEvent("Home_bottom_ad_click", null)
        openPaymentScreen(source, adText)
    }

    fun showFeedbackDialog() {
        FeedbackUtils.showFeedbackDialog(this, 0)
    }

    /**
     * Applies a referral or coupon code (or the "referrer" of a link) to the user's account and, when
     * [show] is true, shows the server's answer.
     */
    fun applyCouponCode(code: String?, show: Boolean) {
        if (code.isNullOrEmpty() || !CommonUtil.isInternetAvailable(this)) return
        var couponCode: String = code
        if (couponCode.startsWith("http")) {
            android.net.Uri.parse(couponCode).getQueryParameter("referrer")?.takeIf { it.isNotEmpty() }?.let {
                couponCode = it
                homeViewModel.defaultPreferences!!.edit().putString("install_referrer", it).apply()
            }
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(homeViewModel.userCacheManager?.token, "token")
        builder.add(couponCode, "couponCode")
        val params = CommonParams(builder)
        RestClient.getApi().applyUserSpecificCouponCode(params.getMap())
            .enqueue(object : ResponseResolver<FeedbackResponse>(this, "ApplyUserSpecificCouponCode", params.toString()) {
                override fun success(t: FeedbackResponse) {
                    if (t.status == 200) {
                        homeViewModel.defaultPreferences!!.edit().putBoolean("referral_applied", true).apply()
                    }
                    if (show && !isFinishing) {
                        AlertDialog.Builder(this@HomeActivity)
                            .setTitle(if (t.status == 200) getString(StringIds.success_) else null)
                            .setMessage(t.message)
                            .setPositiveButton(StringIds.okay, null)
                            .show()
                    }
                }
            })
    }

    /** Tells the user that the last payment failed and offers to pay again. */
    fun showPaymentFailureDialog() {
        if (isFinishing || isDestroyed) return
        val prefs = homeViewModel.defaultPreferences!!
        alertDialog = AlertDialog.Builder(this)
            .setTitle(StringIds.transaction_failed)
            .setMessage(getString(R.string.payment_failed_message, prefs.getString("failed_cat_name", "")))
            .setPositiveButton(StringIds.retry) { _, _ -> openPaymentScreen("Payment Failure Popup", "") }
            .setNegativeButton(StringIds.cancel, null)
            .show()
    }

    /** Shows the upgrade offer at the bottom of the learn tab, for users without a plan. */
    fun showFloatingAdvertisement() {
        if (infinityPurchased) return
        binding?.primaryText?.bannerGroup?.visibility = View.VISIBLE
    }

    /** Offers the premium plan; its button opens the paywall. */
    fun showUpgradeInfinityDialog() {
        if (isFinishing || isDestroyed || infinityPurchased) return
        val upgrade = UpgradeInfinityBinding.inflate(layoutInflater)
        val sheet = Dialog(this)
        sheet.setContentView(upgrade.root)
        upgrade.root.setOnClickListener {
            sheet.dismiss()
            openPaymentScreen("Upgrade Dialog", "")
        }
        dialog = sheet
        sheet.show()
    }

    companion object {
        @JvmField
        var appHelper: Any? = null
    }
}
