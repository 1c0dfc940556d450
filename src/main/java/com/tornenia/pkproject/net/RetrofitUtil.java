/*
 * Builds and caches the one APIService that the network models call, reading the server address
 * from the pk.server system property on each call. getInstance lazily creates the shared object.
 * initRetrofit rebuilds the OkHttp client and the service only when none exists yet or the address
 * has changed, so callers may call it before every request.
 */
package com.tornenia.pkproject.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器地址取自系统属性 pk.server（默认 http://127.0.0.1:8080/）。
 */
public class RetrofitUtil {
    private static RetrofitUtil mInstance;
    private APIService mApiService;
    private String mBaseUrl;

    public static synchronized RetrofitUtil getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtil();
        }
        return mInstance;
    }

    public synchronized APIService initRetrofit() {
        String baseUrl = System.getProperty("pk.server", "http://127.0.0.1:8080/");
        // Example: the first call builds with the default address; if pk.server is changed later,
        // the next call sees a different baseUrl and rebuilds.
        if (mApiService == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            mApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            // It is recorded only after the build succeeds, so a build that throws leaves the old
            // address and service in place.
            mBaseUrl = baseUrl;
        }
        return mApiService;
    }
}
