/*
 * Logs the Srch_Content analytics event for any content-search error; the error is not otherwise
 * shown.
 */
package com.valmerix.fragment

import io.reactivex.rxjava3.functions.Consumer

class SearchErrorHandler(private val fragment: SearchContentFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        fragment.analytics.logEvent("Srch_Content", null)
    }
}
