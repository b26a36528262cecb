package ch.qos.logback.core.joran.spi

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ApiResultObserver
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.callback.ItemClickCallback
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.util.CommonUtil

/**
 * Holds the app's outlined code (an R8 lambda parked under this library name). Kind 3: a package
 * of the "buy together" list on the subscription screen opens its payment screen.
 */
class e(@JvmField val observer: ApiResultObserver, @JvmField val kind: Int) : ItemClickCallback {

    override fun onItemClick(position: Int, view: View?) {
        val activity = observer.host as SubscriptionPaymentBaseClass
        if (!CommonUtil.isNetworkConnected(activity)) {
            com.google.android.play.core.appupdate.d.H(activity)
            return
        }
        if (position > -1 && position < activity.infinityItems.size) {
            val item = activity.infinityItems[position]
            val bundle = Bundle()
            bundle.putString("catName", null)
            bundle.putInt("bundleId", if (item.getBundleId().isNullOrEmpty()) 0 else item.getBundleId().toInt())
            bundle.putString("courseId", "0")
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
