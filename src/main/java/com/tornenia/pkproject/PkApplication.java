/*
 * Initialises the toast helper and JPush once, when the application process starts, before any
 * activity is created.
 */
package com.tornenia.pkproject;

import android.app.Application;

import com.tornenia.pkproject.utils.ToastUtils;

import cn.jpush.android.api.JPushInterface;

public class PkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        JPushInterface.init(this);
    }
}
