package com.valmerix.remote.repository

import com.valmerix.retrofit2.ApiService
import com.valmerix.retrofit2.RestClient

/** Where the view models reach the app's server. */
class MainRepository {
    val apiService: ApiService
        get() = RestClient.getApiService()
}
