package com.tornenia.pkproject;

import android.app.Application;

import com.tornenia.pkproject.utils.ToastUtils;

public class PkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
