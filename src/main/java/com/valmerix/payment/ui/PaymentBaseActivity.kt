package com.valmerix.payment.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The paywall, opened from about sixty places with the extras "catId", "catName", "courseId",
 * "bundleId", "source", "id" (qid= or did=), "isInfinity", "loader", "inviteCode" and "ad_text".
 * It shows the plans the server offers (PlansPurchaseFragment). It closes with RESULT_OK only
 * after the server has confirmed a payment.
 */
class PaymentBaseActivity : AppCompatActivity() {

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = PlansPurchaseFragment()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(container.id, fragment, "plans").commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PlansPurchaseFragment.REQUEST_PAYMENT && resultCode == RESULT_OK) {
            (supportFragmentManager.findFragmentByTag("plans") as? PlansPurchaseFragment)
                ?.onTransactionStatus("success", "Payment successful")
        }
    }
}
