/*
 * Loads the list of plans offered for buying together and holds the answer for the purchases
 * screen. fetchNewPurchasePackages builds the parameters from the API key, the cached user token
 * and a category id. It then runs the request on an io thread and sets the result on the main
 * thread.
 */
package com.valmerix.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.ItemListResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

/** The plans a subscriber can add to what they bought (the purchases screen's list). */
class NewPurchaseViewModel(application: Application) : AndroidViewModel(application) {

    /** The server's answer, or null when the request failed. */
    val newPurchasePackageLiveData = MutableLiveData<Response<ItemListResponse>?>()

    private val disposables = CompositeDisposable()

    fun fetchNewPurchasePackages() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager.getInstance(getApplication()).getToken(), "token")
        // catId is sent with an empty value rather than left out, so the request always carries
        // the key but names no category.
        builder.add("", "catId")
        // The body is wrapped with Response.success so observers read it like a retrofit response.
        // Any error in the chain sets null instead.
        disposables.add(
            RestClient.getDataApi().getDataBuyTogethrContent(CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { newPurchasePackageLiveData.value = Response.success(it) },
                    { newPurchasePackageLiveData.value = null })
        )
    }

    /**
     * Disposing the pending request keeps its result from being set after the view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
