package com.android.wonderslate.appinapp.data.remote

import com.valmerix.retrofit2.RestClient

/** Where the app-in-app pages live: the app's server. */
object ApiConstants {
    val baseUrl: String
        get() = RestClient.baseUrl()

    val BASE_URL: String
        get() = RestClient.baseUrl()
}
