package com.valmerix.viewmodels

import com.valmerix.datamodels.ViewedContent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** A page of the user's viewed contents goes into the shared view model. */
class ViewedContentObserver(private val viewModel: MyActivityViewModel) : Observer<ArrayList<ViewedContent>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(list: ArrayList<ViewedContent>) {
        viewModel.viewedContent.value = list
    }

    /** A failed page shows as an empty one, so the list stops loading. */
    override fun onError(e: Throwable) {
        viewModel.viewedContent.value = ArrayList()
    }

    override fun onComplete() {}
}
