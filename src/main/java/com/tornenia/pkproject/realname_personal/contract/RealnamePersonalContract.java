/*
 * Defines the MVP roles for one request: the presenter hands userName, userBodyCard, cImg1 and
 * cImg2 to the model, the model returns the raw response string through the callback, and the view
 * receives the parsed bean.
 */
package com.tornenia.pkproject.realname_personal.contract;

import com.tornenia.pkproject.bean.RealnamePersonalBean;

public interface RealnamePersonalContract {

    interface IRealnamePersonalCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void realnamePersonal(String userName, String userBodyCard, String cImg1, String cImg2, IRealnamePersonalCallBack realnamePersonalCallBack) throws Exception;
    }

    interface View {
        void realnamePersonalSuccess(RealnamePersonalBean realnamePersonalBean);
    }

    interface Presenter {
        void realnamePersonal(String userName, String userBodyCard, String cImg1, String cImg2) throws Exception;
    }
}
