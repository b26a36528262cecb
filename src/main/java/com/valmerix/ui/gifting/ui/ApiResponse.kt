package com.valmerix.ui.gifting.ui

/** The outcome of a request of the gift flow: its data, or why it failed. */
sealed class ApiResponse {
    data class Success(val data: Any?) : ApiResponse()
    data class Failure(val message: String) : ApiResponse()
}
