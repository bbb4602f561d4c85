/*
 * Builds Retrofit service proxies for a given base URL. Each proxy is backed by a fresh
 * OkHttpClient from OkhttpClientFactory, with Gson decoding response bodies and RxJava 2 turning
 * calls into Observables. Nothing is cached between create calls, and getInstance returns the one
 * instance held by NetWorkManagerHolder.
 */
package com.telnotro.zhibei.app.app.data.api;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

    public static final NetWorkManager getInstance() {
        return NetWorkManagerHolder.INSTANCE;
    }

    /**
     * Passes timeout 0, so the client falls back to the RetrofitConfig defaults; Retrofit rejects
     * a base URL whose path does not end in '/'.
     */
    public static <T> T create(String base_url, Class<T> tClass) {
        return new Retrofit.Builder().baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkhttpClientFactory.create(0))
                .build()
                .create(tClass);
    }

    public static <T> T create(String base_url, Class<T> tClass, Interceptor interceptor, long timeOut) {
        return new Retrofit.Builder().baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkhttpClientFactory.create(interceptor, timeOut))
                .build()
                .create(tClass);
    }

}
