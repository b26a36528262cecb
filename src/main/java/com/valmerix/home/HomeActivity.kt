/*
 * Hosts the home screen. onCreate inflates the layout and builds a four-page ViewPager2, whose
 * tabs are titled by TabLayoutMediator. It also wires the header buttons and the banner ad,
 * fetches the user's currency, follows a class invite token from the intent, registers
 * networkCallback and may show the payment-failure dialog. onResume runs the device check and
 * schedules the daily study-progress alarm; onDestroy unregisters the callback that onCreate
 * registered. The remaining methods are dialogs and paywall entry points. dialog holds the latest
 * dialog opened here. Most state lives in homeViewModel and its defaultPreferences, which several
 * methods assume to be non-null.
 */
package com.valmerix.home

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.wonderslate.appinapp.views.ClickDispatcher
import com.android.wonderslate.appinapp.views.SwitchingClickListener
import com.valmerix.Course.ClickHandler2
import com.valmerix.Course.DialogClickHandler
import com.valmerix.R
import com.valmerix.StringIds
import com.valmerix.activity.ActionClickListener2
import com.valmerix.activity.CheckDeviceCallback
import com.valmerix.activity.NetworkStateCallback
import com.valmerix.activity.NotificationActivity
import com.valmerix.callback.AlarmReciever
import com.valmerix.databinding.AdBannerBinding
import com.valmerix.databinding.BottomDialogFeedbackBinding
import com.valmerix.databinding.DialogClassInviteBinding
import com.valmerix.databinding.HomeScreenBinding
import com.valmerix.databinding.ReminderConfirmationBinding
import com.valmerix.databinding.UpgradeInfinityBinding
import com.valmerix.datamodels.ClassInfoResponse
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar

/**
 * The hub after log-in: four tabs (learn, store, profile, more) in a ViewPager2 under a header
 * that HomeTabPageListener sets for each tab.
 */
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Null until onCreate sets it; the null-safe calls below allow for that.
     */
    var binding: HomeScreenBinding? = null
    val homeViewModel: HomeViewModel by viewModels()
    var alertDialog: AlertDialog? = null
    var dialog: Dialog? = null
    var message: String? = null
    var pendingTab = 0
    var showPrompt = false
    var examName: String? = null
    var maxRetries = 0
    /**
     * Set in onCreate from the cached user data. It gates the device check, the failure popup, the
     * floating banner and the upgrade dialog.
     */
    var infinityPurchased = false
    var bottomAdClicked = false
    var isEnrolled = false
    var isRegistered = false
    /** Sends the connectivity broadcast (com.valmerix.CONNECTIVITY_CHANGE) that StudyActivity listens to. */
    val networkCallback = NetworkStateCallback(this)
    val activity: HomeActivity?
        get() = this

    /**
     * Asks for the notification permission; the answer is logged and kept, and once it is given
     * the header's notification icon opens the notifications.
     */
    val notificationSettingsLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
            homeViewModel.firebaseAnalytics.logEvent(if (granted) "Popup_notifs_permit_allow" else "Popup_notifs_permit_deny", null)
            // Stored inverted: true after a refusal, false after a grant.
            homeViewModel.defaultPreferences!!.edit().putBoolean("NOTIF_PERMISSION_DECLINED", !granted).apply()
            // After a grant, the icon tap is replayed so the user reaches the notifications
            // without tapping again.
            if (granted) binding?.contentLayout?.notificationIcon?.performClick()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = HomeScreenBinding.inflate(layoutInflater)
        binding = screen
        setContentView(screen.root)
        // True whenever the view model holds an enrolled category id.
        isEnrolled = homeViewModel.catIdEnrolled != null
        // False when userData is null as well as when the user is not premium.
        infinityPurchased = homeViewModel.userData?.isPremiumUser() == true
        screen.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at four. createFragment maps positions 0 to 2 directly and sends any other
            // position to MoreFragment.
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
        screen.contentLayout.notificationIcon.setOnClickListener {
            homeViewModel.firebaseAnalytics.logEvent("Home_notification_click", null)
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        // The ad binding is made from bannerGroup's first child, so bannerGroup must be a
        // ViewGroup with the banner layout at index 0.
        val ad = AdBannerBinding.bind((screen.primaryText.bannerGroup as android.view.ViewGroup).getChildAt(0))
        ad.rootView.setOnClickListener(SwitchingClickListener(15, this, ad))
        findViewById<View>(R.id.tvJoinNow).setOnClickListener(ClickDispatcher(9, this, ad))
        ad.ivHideAd3.setOnClickListener { removeBannerAd() }
        // This order must follow createFragment: index 1 is the store (PartnerFragment) and index
        // 2 the profile.
        val titles = intArrayOf(R.string.learn, R.string.store, R.string.profile, R.string.more)
        TabLayoutMediator(screen.tabLayout, screen.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        // Picking the profile tab reloads the user (a name saved under More shows), as the first hub's tab did.
        screen.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // onTabReselected calls this same handler, so tapping the profile tab again also
                // refreshes every attached ProfileFragment.
                if (tab.position == 2) supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().forEach { it.refreshProfile() }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })
        // CommonParams.Builder.add takes the value first and the key second, here and in every
        // request below.
        val params = CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(homeViewModel.userCacheManager?.token, "token")
        // The request runs on the IO scheduler, and its answer reaches ResponseObserver kind 1 on
        // the main thread.
        RestClient.getRxApiService().getUserCurrencyTypeAndSymbol(CommonParams(params).getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(com.valmerix.activity.ResponseObserver(this, 1))
        if (intent.getBooleanExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false)) {
            homeViewModel.firebaseAnalytics.logEvent("Home_after_signup", null)
        }
        // A launch that carries "token" is treated as a class invite and looked up at once.
        intent.getStringExtra("token")?.let { requestClassInfo(it) }
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        val prefs = homeViewModel.defaultPreferences!!
        val failedPopups = prefs.getInt("failed_popup_shown_count", 0)
        // The failure popup is capped. Stored counts 0 through 4 pass, so while failed_status
        // stays true it shows on at most five launches, and never to premium users. The count is
        // saved before the dialog is built.
        if (prefs.getBoolean("failed_status", false) && failedPopups < 5 && !infinityPurchased) {
            prefs.edit().putInt("failed_popup_shown_count", failedPopups + 1).apply()
            showPaymentFailureDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        checkDeviceUseAllowed()
        // The study-progress notification (AlarmReciever), daily at 08:00 from tomorrow; the fixed
        // request code replaces the alarm of the previous resume.
        val prefs = homeViewModel.defaultPreferences!!
        // Case id 4 turns study_progress_should_show back on at every resume.
        if (prefs.getInt("study_progress_Case_id", 0) == 4) prefs.edit().putBoolean("study_progress_should_show", true).apply()
        val time = Calendar.getInstance()
        // Moves one day ahead, then sets the clock to 08:00:00. A resume at 22:30 Monday schedules
        // Tuesday 08:00; a resume at 07:00 Monday also schedules Tuesday, not that same morning.
        time.timeInMillis = System.currentTimeMillis() + 86400000
        time.set(Calendar.HOUR_OF_DAY, 8)
        time.set(Calendar.MINUTE, 0)
        time.set(Calendar.SECOND, 0)
        // FLAG_IMMUTABLE states the PendingIntent's mutability, which newer Android versions
        // require. FLAG_UPDATE_CURRENT keeps the single intent for this request code current.
        val alarm = PendingIntent.getBroadcast(this, 4793, Intent(this, AlarmReciever::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        (getSystemService(ALARM_SERVICE) as AlarmManager).setInexactRepeating(AlarmManager.RTC_WAKEUP, time.timeInMillis, 86400000, alarm)
        prefs.edit().putBoolean("study_progress_alarm_set", true).apply()
    }

    override fun onDestroy() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * A paid user's device is checked once a day (at most every 15 s after an allowed answer); a
     * refused device closes the home screen until the next log-in, which checks it again.
     */
    fun checkDeviceUseAllowed() {
        val prefs = homeViewModel.defaultPreferences!!
        // A stored "true" blocks at once, without asking the server again.
        if (prefs.getString("infinity_device_limit", "") == "true") {
            CheckDeviceCallback.showLimit(this, getString(R.string.device_limit_message))
            return
        }
        val date = prefs.getString("CHECKDEVICE_API_CALL_DATE", "")
        // Returns early in three cases: the user is not premium, a stored check date has not
        // passed yet, or the last call was 15 s ago or less. For example, a premium user whose
        // date has passed and whose last call was 20 s ago gets a new request.
        if (!infinityPurchased || !(date.isNullOrEmpty() || DateUtils.isDatePassed(date))
            || System.currentTimeMillis() - prefs.getLong("CHECKDEVICE_API_CALL_TIME", 0) <= 15000) return
        val builder = CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(homeViewModel.userCacheManager?.token, "token")
        builder.add(prefs.getString("AndroidAdvertiserId", ""), "androidId")
        builder.add(android.os.Build.VERSION.RELEASE, "androidVersion")
        builder.add("5.3.0_partner", "appVersion")
        builder.add(CommonUtil.getConnectionType(this), "connectionMode")
        builder.add(android.os.Build.BRAND, "brand")
        builder.add(android.os.Build.MODEL, "model")
        builder.add(android.os.Build.MANUFACTURER, "manufacturer")
        val params = CommonParams(builder)
        // The answer is handled by CheckDeviceCallback; this method itself stores neither the call
        // date nor the call time.
        RestClient.getApiService().checkDeviceUseAllowed(params.getMap()).enqueue(CheckDeviceCallback(this, this, params.toString()))
    }

    /** Looks up a class invite and offers to join the class (DialogClickHandler kind 8 opens it). */
    fun requestClassInfo(inviteToken: String) {
        // The token is trimmed, so spaces around a typed or pasted code are not sent.
        val params = CommonParams(CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
            .add(homeViewModel.userCacheManager?.token, "token").add(inviteToken.trim(), "inviteToken"))
        RestClient.getApiService().getClassInfoByToken(params.getMap())
            .enqueue(object : ResponseResolver<ClassInfoResponse>(this, "Class_GetClassInfoByToken", params.toString()) {
                override fun success(t: ClassInfoResponse) {
                    // The answer can arrive after the activity has closed, and a dialog cannot be
                    // shown then, so the answer is dropped.
                    if (isFinishing || isDestroyed) return
                    val invite = DialogClassInviteBinding.inflate(layoutInflater)
                    val sheet = Dialog(this@HomeActivity)
                    sheet.setContentView(invite.root)
                    invite.tvTitle.text = getString(R.string.join_class_title, t.getClassGroupName())
                    invite.tvAccept.setOnClickListener(DialogClickHandler(8, this@HomeActivity, t))
                    invite.tvDecline.setOnClickListener { sheet.dismiss() }
                    // Overwrites dialog without dismissing any earlier one; only the latest is
                    // kept.
                    dialog = sheet
                    sheet.show()
                }
            })
    }

    /** A code entry dialog: a friend's referral code (ClickHandler2 kind 6) or a class invite code. */
    fun showCodeDialog(classInvite: Boolean) {
        val entry = ReminderConfirmationBinding.inflate(layoutInflater)
        val sheet = Dialog(this)
        sheet.setContentView(entry.root)
        if (classInvite) {
            entry.root.findViewById<android.widget.TextView>(R.id.tvDialogTitle).setText(R.string.class_invite_title)
            entry.tvSubmit.setOnClickListener {
                sheet.dismiss()
                // The sheet closes first. The typed text is sent even when it is empty.
                requestClassInfo((entry.etApplyInviteCode as android.widget.EditText).text.toString())
            }
        } else {
            entry.tvSubmit.setOnClickListener(ClickHandler2(6, entry, this))
        }
        entry.tvCancel.setOnClickListener { sheet.dismiss() }
        dialog = sheet
        sheet.show()
    }

    /** Hides the header banner for this session. */
    fun removeBannerAd() {
        // Only changes visibility. showFloatingAdvertisement can make the banner visible again for
        // users without a plan.
        binding?.primaryText?.bannerGroup?.visibility = View.GONE
    }

    /** Opens the paywall for the user's category, recording where it was opened from. */
    fun openPaymentScreen(source: String, adText: String) {
        // Without a network the user gets a toast, nothing opens and the source is not recorded.
        if (!CommonUtil.isNetworkAvailable(this)) {
            android.widget.Toast.makeText(this, R.string.error_internet_connection, android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        CommonUtil.recordPaymentSource(this, source)
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtra("courseId", "0")
        // catIdEnrolled may be null, and then the extra is null.
        intent.putExtra("catId", homeViewModel.catIdEnrolled)
        intent.putExtra("catName", homeViewModel.catNameEnrolled)
        intent.putExtra("source", source)
        intent.putExtra("ad_text", adText)
        startActivity(intent)
    }

    fun onBottomAdClick(source: String, adText: String) {
        // Logged before the network check, so a tap made offline is still counted.
        homeViewModel.firebaseAnalytics.logEvent("Home_bottom_ad_click", null)
        openPaymentScreen(source, adText)
    }

    /** The feedback sheet; its submit button sends the feedback (ActionClickListener2 kind 3). */
    fun showFeedbackDialog() {
        val feedback = BottomDialogFeedbackBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(feedback.root)
        feedback.root.findViewById<View>(R.id.tvFeedbackSubmit).setOnClickListener(ActionClickListener2(feedback, this, sheet, 3))
        feedback.root.findViewById<View>(R.id.tvCheckFAQ).setOnClickListener { sheet.dismiss() }
        sheet.show()
    }

    /**
     * Applies a referral or coupon code (or the "referrer" of a link) to the user's account and, when
     * [show] is true, shows the server's answer.
     */
    fun applyCouponCode(code: String?, show: Boolean) {
        // Nothing is sent for a null or empty code, or when there is no internet.
        if (code.isNullOrEmpty() || !CommonUtil.isInternetAvailable(this)) return
        var couponCode: String = code
        // Text that starts with "http" is parsed as a URI. A non-empty "referrer" value replaces
        // the code and is saved as install_referrer; without one, the whole text is sent as the
        // code.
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
                    // Only status 200 sets referral_applied. Other statuses still show the
                    // server's message when show is true, but with no title.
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
        // Retry reads the failed_* values from preferences. A missing string becomes "" and a
        // missing bundle id 0, and the source is recorded as "Payment Failure Popup".
        alertDialog = AlertDialog.Builder(this)
            .setTitle(StringIds.transaction_failed)
            .setMessage(getString(R.string.payment_failed_message, prefs.getString("failed_cat_name", "")))
            .setPositiveButton(StringIds.retry) { _, _ ->
                startActivity(Intent(this, PaymentBaseActivity::class.java).putExtra("catId", prefs.getString("failed_catid", ""))
                    .putExtra("catName", prefs.getString("failed_cat_name", "")).putExtra("courseId", prefs.getString("failed_courseid", ""))
                    .putExtra("bundleId", prefs.getInt("failed_bundle_id", 0)).putExtra("source", "Payment Failure Popup"))
            }
            .setNegativeButton(StringIds.cancel, null)
            .show()
    }

    /** Shows the upgrade offer at the bottom of the learn tab, for users without a plan. */
    fun showFloatingAdvertisement() {
        // Premium users never see the banner from this method.
        if (infinityPurchased) return
        binding?.primaryText?.bannerGroup?.visibility = View.VISIBLE
    }

    /** Offers the premium plan; its button opens the paywall. */
    fun showUpgradeInfinityDialog() {
        if (isFinishing || isDestroyed || infinityPurchased) return
        val upgrade = UpgradeInfinityBinding.inflate(layoutInflater)
        val sheet = Dialog(this)
        sheet.setContentView(upgrade.root)
        // The whole sheet acts as the button: a tap anywhere on its root closes it and opens the
        // paywall with source "Upgrade Dialog".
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
