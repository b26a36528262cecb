/*
 * Builds the Retrofit clients for the server and hands out ApiService and RxApiService proxies
 * from them. One Retrofit instance is cached and rebuilt whenever the base URL setting differs
 * from the one it was built with, so a new property value takes effect on the next accessor call.
 * The timeout accessor builds a new client on every call instead. Every client converts bodies
 * with Gson, can return RxJava 3 Observables and delivers callbacks on the main thread. Most
 * get... names are aliases of getApiService or getRxApiService.
 */
package com.valmerix.retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clients of the app's server. The base URL is a setting: the system property
 * "valmerix.api.url", else the server on this machine.
 */
public final class RestClient {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    private static Retrofit retrofit;
    private static String retrofitUrl;

    private RestClient() {
    }

    public static String baseUrl() {
        // A value ending in v2 becomes v2/, so a relative path such as api/login resolves beneath
        // v2 instead of replacing it.
        String url = System.getProperty("valmerix.api.url", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Synchronized so that two threads calling at once cannot both rebuild the client and
     * interleave writes to the two static fields.
     */
    private static synchronized Retrofit retrofit() {
        // Reads the property again on every call, so changing it at run time switches servers on
        // the next request.
        if (retrofit == null || !baseUrl().equals(retrofitUrl)) {
            retrofitUrl = baseUrl();
            // The shared client sets no timeouts of its own, so OkHttp's defaults apply.
            retrofit = build(new OkHttpClient.Builder().build());
        }
        return retrofit;
    }

    /** Answers are handed to the callbacks on the main thread, which owns the views. */
    private static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

    /**
     * Takes baseUrl() again rather than retrofitUrl, so the timeout path also follows the current
     * setting.
     */
    private static Retrofit build(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static ApiService getApiService() {
        return retrofit().create(ApiService.class);
    }

    public static ApiService getService() {
        return getApiService();
    }

    public static ApiService getApi() {
        return getApiService();
    }

    public static ApiService getApiInterface() {
        return getApiService();
    }

    /** The client for calls that carry a per-call timeout in seconds. */
    public static ApiService getApiInterface(int timeoutSeconds) {
        return getApiServiceWithTimeout(timeoutSeconds);
    }

    public static ApiService getClient() {
        return getApiService();
    }

    public static ApiService getRestAPI() {
        return getApiService();
    }

    public static ApiService getSearchApi() {
        return getApiService();
    }

    public static ApiService getDataApi() {
        return getApiService();
    }

    public static ApiService getSecondaryApi() {
        return getApiService();
    }

    public static ApiService getAltApiService() {
        return getApiService();
    }

    /**
     * Neither the client nor the Retrofit built here is cached; each call makes new ones. Only the
     * read and write timeouts change, and the connect timeout stays at OkHttp's default. In OkHttp
     * a value of 0 means no timeout, and a negative value throws.
     */
    public static ApiService getApiServiceWithTimeout(int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return build(client).create(ApiService.class);
    }

    /**
     * Uses the same cached Retrofit as getApiService, so both kinds of proxy always point at the
     * same base URL.
     */
    public static RxApiService getRxApiService() {
        return retrofit().create(RxApiService.class);
    }

    public static RxApiService getRxApi() {
        return getRxApiService();
    }

    public static RxApiService getRxService() {
        return getRxApiService();
    }

    public static RxApiService getRxApiInterface() {
        return getRxApiService();
    }
}
