/*
 * Builds the parameter map for the content extra-details request from the view model's content id,
 * guid, a forceOpen flag and the cached user token, logs it, and passes it to
 * getContentOtherDetail.
 */
package com.valmerix.contentLearn

import android.util.Log
import com.valmerix.retrofit2.CommonParams

internal suspend fun fetchContentDetails(activity: DocViewerActivity) {
    val params = CommonParams.Builder()
        .add("YOUR_API_KEY", "apiKey")
        .add(activity.mContVModel.conId, "conId")
        .add(activity.mContVModel.guid, "guidWithType")
        .add(true, "forceOpen")
        .add(activity.mContVModel.userCacheManager?.getToken(), "token")
        .build()
    Log.e(activity.logTag, "api_getContenExtatDetails_" + params.map)
    activity.mContVModel.getContentOtherDetail(params.map)
}
