package com.tornenia.pkproject.system_notice.contract;

import com.tornenia.pkproject.bean.SystemNoticeBean;

/**
 * MVP pieces for fetching the system notices. isShowDialog is passed down to BaseObserver.
 */
public interface SystemNoticeContract {
    interface ISystemNoticeCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void systemNotice(boolean isShowDialog, ISystemNoticeCallBack systemNoticeCallBack) throws Exception;
    }

    interface View {
        void systemNoticeSuccess(SystemNoticeBean systemNoticeBean);
    }

    interface Presenter {
        void systemNotice(boolean isShowDialog) throws Exception;
    }
}
