package com.valmerix.payment.ui

import com.razorpay.PaymentResultListener
import com.razorpay.ValidationListener
import org.json.JSONObject

/**
 * The card form's details were checked by Razorpay: valid ones are submitted as the payment, and
 * a rejected check or a failed payment is shown as a payment not completed. A payment Razorpay
 * reports done counts only once the server confirms it.
 */
class CardValidationListener(val fragment: PlansPurchaseFragment, val payload: JSONObject) :
    ValidationListener, PaymentResultListener {

    override fun onValidationSuccess() {
        fragment.razorpay!!.submit(payload, this)
    }

    override fun onValidationError(error: Map<String, String>) {
        fragment.onTransactionStatus("failed", error["description"])
    }

    override fun onPaymentSuccess(razorpayPaymentId: String) {
        fragment.confirmPayment(fragment.getPaymentDetails().transactionId ?: razorpayPaymentId)
    }

    override fun onPaymentError(code: Int, description: String) {
        fragment.onTransactionStatus("failed", description)
    }
}
