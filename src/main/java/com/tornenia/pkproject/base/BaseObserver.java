/*
 * Receives the encrypted response envelope of an Rx request, manages a progress dialog around it
 * and turns failures into toasts. For each item it checks the envelope's success flag, decrypts
 * the data with the AES key the request was built with, recomputes an MD5 signature over the
 * plaintext plus a shared key, and only on a match passes the JSON string to the subclass's
 * onSuccees. The dialog is shown in onSubscribe and dismissed in onComplete or onError.
 */
package com.tornenia.pkproject.base;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.tornenia.pkproject.utils.ProgressDialogUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.tornenia.pkproject.utils.encrypt.AESUtils;
import com.tornenia.pkproject.utils.encrypt.MD5Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    private Activity mActivity;
    private String mAesKey;
    /**
     * Boxed so it can be null: null, left by the two-argument constructor, and true both show the
     * dialog; only false suppresses it.
     */
    private Boolean isShow;


    public BaseObserver(Activity activity, String aesKey, Boolean isShow) {
        this.mActivity = activity;
        this.mAesKey = aesKey;
        this.isShow = isShow;
    }

    public BaseObserver(Activity activity, String aesKey) {
        this.mActivity = activity;
        this.mAesKey = aesKey;
    }

    /**
     * 订阅开始，显示加载进度条。
     */
    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart(isShow);
    }

    /**
     * 事件发生的主要处理逻辑。
     */
    @Override
    public void onNext(BaseEntry<T> response) {
        // Any failure inside, whether a null sign, a decryption error or an exception thrown by
        // onSuccees, is only printed; no toast appears, and the dialog stays until onComplete or
        // onError.
        try {
            if (response.isSuccess()) {
                String encrypt = response.getData();
                String sign = response.getSign();
                // The same key string is passed for both key arguments of decrypt.
                String jsonString = AESUtils.decrypt(encrypt, mAesKey, mAesKey);
                String jsonSign = MD5Utils.encodeMD52(jsonString + Contant.MD5_KEY);
                //验签
                if (sign.equals(jsonSign)) {
                    onSuccees(jsonString);
                } else {
                    ToastUtils.showToast("sign error!");
                }
            } else {
                ToastUtils.showToast("verify error!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求结束，取消加载进度条。
     */
    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        try {
            // These five types count as network trouble and get a fixed message; any other error
            // shows its own message, which can be null.
            if (e instanceof ConnectException ||
                    e instanceof TimeoutException ||
                    e instanceof SocketTimeoutException ||
                    e instanceof NetworkErrorException ||
                    e instanceof UnknownHostException) {
                onFailure(e, true);
            } else {
                onFailure(e, false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    /**
     * 请求成功，返回正常的Json数据。
     */
    protected abstract void onSuccees(String response) throws Exception;


    /**
     * 请求失败，显示提示信息。
     *
     * @param e            Throwable
     * @param isNetWorkErr 是否是网络错误
     */
    private void onFailure(Throwable e, boolean isNetWorkErr) {
        if (isNetWorkErr) {
            ToastUtils.showToast("网络异常");
        } else {
            ToastUtils.showToast(e.getMessage());
        }
    }

    private void onRequestStart(Boolean isShow) {
        if (isShow == null) {
            ProgressDialogUtils.showProgress(mActivity);
        } else if (isShow) {
            ProgressDialogUtils.showProgress(mActivity);
        }
    }

    private void onRequestEnd() {
        ProgressDialogUtils.dismissProgress();
    }
}
