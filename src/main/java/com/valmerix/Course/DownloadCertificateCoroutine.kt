package com.valmerix.Course

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import kotlinx.coroutines.launch

/**
 * Requests the certificate link with the given params in the view model's scope
 * and opens it through [CertificateUrlCallback].
 */
fun CourseActivity.downloadCertificate(params: CommonParams) {
    val viewModel = getViewModel()
    val map = params.map
    val callback = CertificateUrlCallback(this)
    // viewModelScope cancels the request when the view model is cleared.
    viewModel.viewModelScope.launch {
        fetchCertificate(callback, viewModel, map)
    }
}
