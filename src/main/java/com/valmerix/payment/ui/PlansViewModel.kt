package com.valmerix.payment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.activity.CoursePlansResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

/**
 * The plans the server offers for what the paywall was opened for (a category, a course or a
 * bundle), and the plan the user picked.
 */
class PlansViewModel : ViewModel() {
    var catId: String? = null
    var catName: String? = null
    var courseId: String? = null
    var bundleId: Int = 0
    var inviteCode: String? = null

    /** Whether the course filters pick a bundle (true) or a course (false). */
    var bundleMode = false
    var courseFilters: List<ViewMorePlansModel.Filterforcourse>? = null

    /** The bundle the paywall is about, as getSubscriptionDetails answers it. */
    var subscriptionPaymentData: SubscriptionPaymentData? = null

    val plans = MutableLiveData<List<CoursePlansResponse.PlanInfo>?>()
    val loadError = MutableLiveData<String?>()
    val bundleDetails = MutableLiveData<SubscriptionPaymentData?>()

    private fun baseParams(token: String?): CommonParams.Builder {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        return builder
    }

    /** Loads the plans (getSubscriptionDetailsv3); the server sends a course id as catid. */
    fun loadPlans(token: String?) {
        val builder = baseParams(token)
        builder.add(courseId?.takeUnless { it.isEmpty() || it == "0" } ?: catId ?: "0", "catid")
        builder.add(bundleId, "bundleId")
        builder.add(courseId ?: "0", "course")
        builder.add(catName ?: "", "catname")
        builder.add(inviteCode ?: "", "invitecode")
        builder.add("", "selectedcurrency")
        val params = CommonParams(builder)
        RestClient.getApiService().getSubscriptionDetailsv3(params.getMap())
            .enqueue(object : ResponseResolver<CoursePlansResponse?>(null, false, false, "GetSubscriptionDetailsV3", params.toString()) {
                override fun success(response: CoursePlansResponse?) {
                    plans.value = response?.plans?.mapNotNull { it.planInfo } ?: emptyList()
                }

                override fun onApiError(error: APIError) {
                    loadError.value = error.message
                }
            })
    }

    /**
     * What became of the coupon sent (inviteCode) once the plans are priced: applied when the
     * server priced them with it, else not valid (and no longer sent); null when none was sent.
     */
    fun couponStatus(plans: List<CoursePlansResponse.PlanInfo>?): String? {
        val code = inviteCode?.takeIf { it.isNotEmpty() } ?: return null
        if (code.equals(plans?.firstOrNull()?.couponCode, true)) return "Coupon $code applied"
        inviteCode = null
        return "Coupon $code is not valid"
    }

    /** Loads the bundle's own details (title and price) for the header. */
    fun loadBundleDetails(token: String?) {
        val builder = baseParams(token)
        builder.add(bundleId, "bundleid")
        builder.add(courseId ?: "0", "course")
        builder.add(catId ?: "0", "catid")
        builder.add(catName ?: "", "catname")
        val params = CommonParams(builder)
        RestClient.getApiService().getSubscriptionDetails(params.getMap())
            .enqueue(object : ResponseResolver<SubscriptionPaymentData?>(null, false, false, "GetSubscriptionDetails", params.toString()) {
                override fun success(response: SubscriptionPaymentData?) {
                    subscriptionPaymentData = response
                    bundleDetails.value = response
                }
            })
    }
}
