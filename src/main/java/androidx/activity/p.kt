package androidx.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.fragment.app.X
import androidx.fragment.app.g

import com.valmerix.datamodels.PaymentStatusResponse
import com.valmerix.datamodels.UserData
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.util.CommonUtil
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

/**
 * a picks the branch, and b_4 and c must have the types that branch casts to.
 */
class p(@JvmField val a: Int, @JvmField val b_4: Any, @JvmField val c: Any) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                (b_4 as ComponentActivity).addObserverForBackInvoker(c as C)
            }
            1 -> {
                val transitionInfo = b_4 as g.c
                val operation = c as X.b
                transitionInfo.a()
                // 2 is Log.VERBOSE, and a() runs whether or not logging is enabled.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }
            2 -> {
                val purchaseFragment = b_4 as PlansPurchaseFragment
                val paymentStatusResponse = c as PaymentStatusResponse
                // A detached fragment gets no status callback, so the response is ignored.
                if (purchaseFragment.isAdded) {
                    purchaseFragment.onTransactionStatus(paymentStatusResponse.status, paymentStatusResponse.message)
                    return
                }
            }
            3 -> {
                val appHomeActivity = b_4 as Activity
                val uData = c as UserData
                CommonUtil.saveToken(appHomeActivity, uData.token)
                CommonUtil.saveUserData(appHomeActivity, uData.token, uData, true)
                CommonUtil.registerToken(appHomeActivity, uData.token)
            }
            4 -> {
                val mHomeChallengeText = b_4 as TextView
                // A missing "catName" yields an empty string, giving " package today", while a
                // null sharedPreferences throws.
                mHomeChallengeText.text = (c as BannerPagerAdapter).sharedPreferences!!.getString("catName", "") + " package today"
            }
            5 -> {
                // Records which SDK kits are on the classpath and logs them when the set changes
                val context = b_4 as Context
                val logger = c as com.facebook.appevents.k
                val bundle = Bundle()
                val strArr = arrayOf("com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService")
                val strArr2 = arrayOf("core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included")
                var i = 0
                // 0..10 covers all 11 entries, and index i2 pairs a class with its key and with
                // bit i2 of i. If only the first and third classes load, i = 0b101 = 5.
                for (i2 in 0..10) {
                    val str = strArr[i2]
                    val str2 = strArr2[i2]
                    try {
                        Class.forName(str)
                        bundle.putInt(str2, 1)
                        i = i or (1 shl i2)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // Stored kitsBitmask defaults to 0, so the event is logged only when the set of
                // found kits differs from the stored one, and the new mask is saved before
                // logging.
                if (prefs.getInt("kitsBitmask", 0) != i) {
                    b.i(prefs, "kitsBitmask", i)
                    logger.g(bundle, "fb_sdk_initialize")
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                FirebaseMessaging.c(b_4 as FirebaseMessaging, c as TaskCompletionSource<String>)
            }
        }
    }
}
