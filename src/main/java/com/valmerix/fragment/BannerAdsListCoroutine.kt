/*
 * Stamps the current time under "banner_list_api_hit", then builds token and apiKey parameters and
 * has the fragment's home view model load the learn-tab banner ads list with the activity's
 * content resolver; a null userCacheManager throws at the !!.
 */
package com.valmerix.fragment

import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.CoroutineScope

class BannerAdsListCoroutine(private val learnFragment: LearnFragmentNew): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        androidx.privacysandbox.ads.adservices.java.internal.a.e(learnFragment)
            .putLong("banner_list_api_hit", System.currentTimeMillis())
            .apply()
        val builder = CommonParams.Builder()
        builder.add(learnFragment.getHomeViewModel().userCacheManager!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        learnFragment.getHomeViewModel().showLearnTabBannerAdsList(learnFragment.requireActivity().contentResolver, params.map)
    }
}
