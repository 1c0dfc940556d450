/*
 * Ties together the four interfaces of the company verification flow: the fragment calls
 * Presenter, Presenter calls Model with a callback, and the parsed reply goes back to View.
 */
package com.tornenia.pkproject.realname_company.contract;

import com.tornenia.pkproject.bean.RealnameCompanyBean;

public interface RealnameCompanyContract {

    /**
     * 获取页面数据-业务逻辑-调用model获取数据
     */
    interface Presenter {
        void realnameCompany(String trueName, String cardNo, String comName, String cImg1, String cImg2, String cImg3) throws Exception;
    }

    /**
     * 获取页面数据-model接口-调用restful
     */
    interface Model {
        void realnameCompany(String trueName, String cardNo, String comName, String cImg1, String cImg2, String cImg3, IRealnameCompanyCallBack iCallBack) throws Exception;
    }

    /**
     * 获取页面数据-model接口-restful获取到数据后回传数据给model再回传给presenter
     */
    interface IRealnameCompanyCallBack {
        /**
         * Receives only the raw reply string; the interface has no failure method.
         */
        void onSuccess(String result);
    }

    /**
     * 获取页面数据-view层接口-presenter拿到model的数据后回调给view刷新界面
     */
    interface View {
        void realnameCompanySuccess(RealnameCompanyBean realnameCompanyBean);

    }
}
