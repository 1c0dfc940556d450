/*
 * Defines the MVP roles for the serviceTel request: the presenter takes an isShowDialog flag, the
 * model answers with the raw response string, and the view receives the parsed bean.
 */
package com.tornenia.pkproject.service_tel.contract;

import com.tornenia.pkproject.bean.ServiceTelBean;

public interface ServiceTelContract {
    interface IServiceTelCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void serviceTel(boolean isShowDialog, IServiceTelCallBack serviceTelCallBack) throws Exception;
    }

    interface View {
        void serviceTelSuccess(ServiceTelBean serviceTelBean);
    }

    interface Presenter {
        void serviceTel(boolean isShowDialog) throws Exception;
    }
}
