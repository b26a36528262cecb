package androidx.activity

import android.app.Activity
import android.widget.TextView


import com.valmerix.datamodels.PaymentStatusResponse
import com.valmerix.datamodels.UserData
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.util.CommonUtil
import com.valmerix.viewPagerLooping.BannerPagerAdapter

/**
 * a picks the branch, and b_4 and c must have the types that branch casts to.
 */
class p(@JvmField val a: Int, @JvmField val b_4: Any, @JvmField val c: Any) : Runnable {

    override fun run() {
        // Tags 0, 1, 5 and the else branch were library code that R8 merged into this class
        // (ComponentActivity, FragmentManager transitions, Facebook app events, Firebase Messaging
        // internals); the served libraries run their own copies, so they are dropped here.
        when (a) {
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
        }
    }
}
