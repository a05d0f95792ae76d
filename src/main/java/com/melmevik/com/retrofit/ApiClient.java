package com.melmevik.com.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service. The server's base URL is the system property melmevik.base_url,
 * by default the marketplace host; runs and tests point it at the stand-in server. Replies are
 * delivered on the main thread, as Retrofit does on a device.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "melmevik.base_url";
    private static final String DEFAULT_BASE_URL = "https://www.marketplace.example/";

    public static ApiInterface getApiService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiInterface.class);
    }
}
