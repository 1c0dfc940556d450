/*
 * Builds a new OkHttp logging interceptor on each call. It writes every logged line to Android's
 * warning log under the Contant.logger tag. It uses BODY level, so request and response headers
 * and bodies are all logged.
 */
package com.tornenia.pkproject.net;

import android.util.Log;

import com.tornenia.pkproject.base.Contant;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    public static HttpLoggingInterceptor LogInterceptor() {
        //log 拦截器
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.w(Contant.logger, "log: " + message);
            }
        });
        //设置打印的等级
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logInterceptor;
    }
}
