package com.valmerix.contentLearn

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.contentLearn.model.ContentItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * State of the document viewer that outlives a rotation: which content is open (conId, guid,
 * contentType), its details once loaded, and the link made for sharing it.
 */
class ContentViewModel : ViewModel() {
    var conId: Long = 0L
    var guid: String? = null
    var contentType: String? = null
    var contentTitle: String? = null
    var deepLinkCal: String? = null
    var userCacheManager: UserCacheManager? = null
    lateinit var defaultPreferences: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The loaded content; null until loaded. */
    val contentDetails = MutableLiveData<ContentItem?>()

    /** Why the content could not be loaded. */
    val loadError = MutableLiveData<String?>()

    /**
     * Loads the content's details; the server also records the view. A locked content comes
     * without its url.
     */
    fun getContentOtherDetail(params: Map<String, String>) {
        RestClient.getApiService().getDocContentDetail(params).enqueue(
            object : ResponseResolver<ContentItem?>(null, false, false, "GetContentOtherDetail", params.toString()) {
                override fun success(item: ContentItem?) {
                    contentDetails.value = item
                }

                override fun onApiError(error: APIError) {
                    loadError.value = error.message
                }
            })
    }
}
