/*
 * Defines the view, presenter and model roles of the "my publish" screen. The view calls
 * Presenter.myPublish, and the presenter calls Model.myPublish with an IMyPublishCallBack. The
 * model hands the raw JSON back through onSuccess, and the presenter parses it and passes it to
 * View.myPublishSuccess.
 */
package com.tornenia.pkproject.my_publish.contract;

import com.tornenia.pkproject.bean.MyPublishBean;

public interface MyPublishContract {

    public interface View {
        /**
         * 请求结果回调
         *
         * @param myPublishBean
         */
        void myPublishSuccess(MyPublishBean myPublishBean);
    }

    public interface Model {
        /**
         * 请求数据
         * @param showProgress
         * @param myPublishCallBack
         * @throws Exception
         */
        void myPublish(boolean showProgress, IMyPublishCallBack myPublishCallBack) throws Exception;
    }

    public interface Presenter {
        /**
         * V通知P，P再通知M去请求数据
         * @param showProgress
         * @throws Exception
         */
        void myPublish(boolean showProgress) throws Exception;
    }

    /**
     * M向P返回数据的回调接口
     */
    public interface IMyPublishCallBack {
        void onSuccess(String json);
    }
}
