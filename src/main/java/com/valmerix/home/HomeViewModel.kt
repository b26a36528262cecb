package com.valmerix.home

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.valmerix.databinding.AboutCourseBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.UserData
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State of the home screen shared by its tabs: the signed-in user and the category they
 * prepare for, the app's preferences and analytics, and the home-screen requests.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    var defaultPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(application)
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    var userCacheManager: UserCacheManager? = UserCacheManager(application)
    var userData: UserData? = userCacheManager?.userData

    /** The first category the user joined, shown as the learn tab's title. */
    var catIdEnrolled: String? = userData?.categories?.firstOrNull()?.id?.toString()
    var catNameEnrolled: String? = userData?.categories?.firstOrNull()?.name
    var sHortCatNAmeTitle: String? = catNameEnrolled

    /** How many times home has been opened; some prompts show only on every n-th launch. */
    var launchCount: Long = defaultPreferences!!.getLong("home_launch_count", 0L) + 1

    /** The plan-benefits section shown on the learn tab, once it is inflated. */
    var bindInfinityOption: AboutCourseBinding? = null

    /** The learn tab's banners, as the server answers them. */
    val bannerAdsList = MutableLiveData<JsonObject?>()

    init {
        defaultPreferences!!.edit().putLong("home_launch_count", launchCount).apply()
    }

    /** Loads the learn tab's banners into [bannerAdsList]. */
    fun showLearnTabBannerAdsList(resolver: ContentResolver, params: Map<String, String>) {
        RestClient.getApiService().showLearnTabBannerAdsList(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                bannerAdsList.postValue(response.body())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                bannerAdsList.postValue(null)
            }
        })
    }

    /** Looks up the plan of a category and opens the paywall for it. */
    fun callApiForGetBundleID(catName: String?, catId: String, activity: Activity) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.token, "token")
        builder.add(catId, "catid")
        RestClient.getApiService().getSubscriptionDetails(CommonParams(builder).getMap())
            .enqueue(object : Callback<SubscriptionPaymentData> {
                override fun onResponse(call: Call<SubscriptionPaymentData>, response: Response<SubscriptionPaymentData>) {
                    val data = response.body() ?: return
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtra("catId", catId)
                    intent.putExtra("catName", catName)
                    intent.putExtra("bundleId", data.bundleId)
                    activity.startActivity(intent)
                }

                override fun onFailure(call: Call<SubscriptionPaymentData>, t: Throwable) {
                }
            })
    }
}
