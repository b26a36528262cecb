/*
 * Routes the events of an RxJava subscription to one of three targets picked by kind: 0 writes
 * result keys into a Bundle from a Retrofit Response, 1 fills a PartnerFragment's study package
 * list and adapter, and any other kind posts a CommonResponse to a MyActivityViewModel's
 * responseLiveData. The target is cast on each event, so the kind and the target's type must agree
 * or the casts in onNext and onError throw ClassCastException. onSubscribe and onComplete take no
 * action for any kind.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.z
import com.valmerix.datamodels.UpdateBackendResponse
import com.valmerix.fragment.PartnerFragment
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.viewmodels.MyActivityViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response

class GenericObserver(val target: Any, val kind: Int) : Observer<Any> {

    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onNext(o: Any) {
        when (kind) {
            0 -> {
                val response = o as Response<*>
                response.code()
                response.message()
                response.body().toString()
                response.message()
                // The bundle always gets "api"; it gets "error" and "code" only when errorBody is
                // non-null, and "status" only when there is a body and no error body.
                val bundle = target as Bundle
                bundle.putString("api", "updatebackend_success")
                if (response.errorBody() != null) {
                    try {
                        // Both puts sit inside the try, so if building the error description
                        // throws, the exception is printed and neither "error" nor "code" is
                        // added; the "" + prefix turns a null description into the text "null".
                        bundle.putString("error", "" + z.R(response).errorDescription)
                        bundle.putString("code", "" + response.code())
                        response.errorBody().toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (response.body() != null) {
                    // This cast is outside the try, so a body of a type other than
                    // UpdateBackendResponse throws ClassCastException out of onNext.
                    response.body() as UpdateBackendResponse?
                    if (response.body() != null) {
                        response.body() as UpdateBackendResponse?
                        bundle.putString("status", "null")
                    }
                }
            }
            1 -> {
                val list = o as List<*>
                val fragment = target as PartnerFragment
                // An empty list leaves studyPackages and the adapter untouched and hides the whole
                // study-package layout instead.
                if (list.size != 0) {
                    // Clearing first makes each emission replace the previous packages instead of
                    // appending to them.
                    fragment.studyPackages.clear()
                    // At most five items are shown, but all are added. For example, 8 items give
                    // itemCount = 5 with "view all" visible.
                    val i = if (list.size > 5) {
                        fragment.binding.tvViewAll.visibility = View.VISIBLE
                        5
                    } else {
                        fragment.binding.tvViewAll.visibility = View.GONE
                        list.size
                    }
                    // the items are passed on unchecked
                    @Suppress("UNCHECKED_CAST")
                    fragment.studyPackages.addAll(list as List<Nothing>)
                    val adapter = fragment.studyPackagesAdapter
                    // The capped count is set after the items are added and before
                    // notifyDataSetChanged, so the redraw uses it.
                    adapter.itemCount = i
                    adapter.notifyDataSetChanged()
                } else {
                    fragment.binding.llStudyPackages.visibility = View.GONE
                }
            }
            else -> {
                (target as MyActivityViewModel).responseLiveData.setValue(o as CommonResponse)
            }
        }
    }

    /**
     * A failed load shows as an empty one: kind 1 hides the study packages, and the view model of
     * the other kinds gets a null page. Kind 0 reports nothing.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> e.getLocalizedMessage()
            1 -> (target as PartnerFragment).binding.llStudyPackages.visibility = View.GONE
            else -> (target as MyActivityViewModel).responseLiveData.setValue(null)
        }
    }

    override fun onComplete() {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
