package com.valmerix.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.datamodels.UserData
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The payment of a plan: who pays, and the server's word on a transaction. A plan counts as bought
 * only when the server confirms the transaction; paymentResult then holds its answer, and null
 * when the server knows no such payment.
 */
class SubscriptionViewModel(private val repository: MainRepository) : ViewModel() {

    constructor() : this(MainRepository())

    var userId: String? = null
    var userData: UserData? = null

    /** The server's answer for the last checked transaction; null when there was no payment. */
    @JvmField
    val paymentResult = MutableLiveData<FeedbackResponse?>()

    /** Asks the server whether the transaction went through; details (a gift's recipient) go with it. */
    fun checkTransaction(token: String?, transactionId: String, details: Map<String, String?> = emptyMap()) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        builder.add(transactionId, "transactionId")
        builder.add("true", "ispaymentdoneatapp")
        details.forEach { (key, value) -> builder.add(value, key) }
        repository.apiService.getTransactionDetailsAfterPayment(CommonParams(builder).getMap())
            .enqueue(object : Callback<FeedbackResponse> {
                override fun onResponse(call: Call<FeedbackResponse>, response: Response<FeedbackResponse>) {
                    paymentResult.value = if (response.isSuccessful) response.body() else null
                }

                override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
                    paymentResult.value = null
                }
            })
    }
}
