/*
 * Asks the server for a plan's subscription details and turns the outcome into a single
 * ApiResponse for the gifting screen. Each answer replaces the previous value of giftResponse.
 */
package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.gifting.ui.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The plan being gifted, as the server prices it (getSubscriptionDetails). */
class GiftViewModel : ViewModel() {

    val giftResponse = MutableLiveData<ApiResponse>()

    fun giftMedicineRequest(params: Map<String, String>) {
        RestClient.getApiService().getSubscriptionDetails(params).enqueue(object : Callback<SubscriptionPaymentData> {
            override fun onResponse(call: Call<SubscriptionPaymentData>, response: Response<SubscriptionPaymentData>) {
                val body = response.body()
                // Success needs both a 2xx code and a body. An error code or an empty body gives
                // Failure with the HTTP status message.
                giftResponse.value = if (response.isSuccessful && body != null) {
                    ApiResponse.Success(body)
                } else {
                    ApiResponse.Failure(response.message())
                }
            }

            override fun onFailure(call: Call<SubscriptionPaymentData>, t: Throwable) {
                // Runs when no answer arrived at all. The result is Failure with the exception's
                // message, or an empty string when it has none.
                giftResponse.value = ApiResponse.Failure(t.message ?: "")
            }
        })
    }
}
