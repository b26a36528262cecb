/*
 * Runs one of several deferred screen actions, chosen by the integer tag a_4 and applied to the
 * object held in b. Each branch casts b to the one type it expects, so the creator must pair tag
 * and target correctly or run throws ClassCastException. Tags with no branch do nothing. The
 * branches reload courses or cards from their screen's own fields, reapply a stored coupon, remove
 * a banner ad, close a web page, show or hide a message, or press the proceed button.
 */
package androidx.activity

import android.text.TextUtils
import android.widget.Toast


import com.valmerix.Course.SubCourseActivity
import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.FiloActivityWebView
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.SubscriptionPaymentBaseListener
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.home.HomeActivity
import com.valmerix.payment.ui.PlansPurchaseFragment

class k(@JvmField val b: Any, @JvmField val a_4: Int) : Runnable {

    override fun run() {
        // Tags 0 to 4, 14 and the else branch were library code that R8 merged into this class
        // (ComponentActivity, core's ActivityRecreator, ContentLoadingProgressBar, ComputableLiveData,
        // WorkManager, Material search, Firebase Messaging internals); the served libraries run their
        // own copies, so they are dropped here.
        when (a_4) {
            5 -> {
                val subCourseActivity = b as SubCourseActivity
                subCourseActivity.loadSubCourses(subCourseActivity.mSubCourseId)
            }
            6 -> {
                val paymentCardsActivity = b as PaymentCardsActivity
                paymentCardsActivity.loadPaymentCards(paymentCardsActivity.mSelectedPlan)
            }
            7 -> (b as ContentDisplayActivity).mContVModel.setPlayerStatus(0)
            8 -> (b as FiloActivityWebView.WebInterface).activity.finish()
            9 -> {
                val subscriptionPaymentActivity = b as SubscriptionPaymentActivity_Depricated
                // The duration value 1 equals Toast.LENGTH_LONG.
                Toast.makeText(subscriptionPaymentActivity, "Learnly Money applied!", 1).show()
            }
            10 -> {
                val subCourseActivity2: SubscriptionPaymentBaseClass = (b as SubscriptionPaymentBaseListener).activity
                // TextUtils.isEmpty treats null and "" alike, so no coupon is applied when none is
                // stored.
                if (!TextUtils.isEmpty(subCourseActivity2.couponCode)) {
                    subCourseActivity2.applyCouponCode(subCourseActivity2.couponCode)
                }
            }
            11 -> {
                HomeActivity.appHelper
                (b as HomeActivity).removeBannerAd()
            }
            // Simulates a tap so the button's own click listener runs the proceed logic.
            12 -> (b as PlansPurchaseFragment).requireBinding().btnProceed.performClick()
            // 8 equals View.GONE, so the mark toast is hidden and takes no layout space.
            13 -> (b as ItemQuizBinding).tvMarkToast.visibility = 8
        }
    }
}
