/*
 * Declares the share-info contract: the model reports raw reply text through IShareInfoCallBack,
 * and the presenter gives the view a parsed ShareInfoBean.
 */
package com.tornenia.pkproject.share_info.contract;

import com.tornenia.pkproject.bean.ShareInfoBean;

public interface ShareInfoContract {
    interface IShareInfoCallBack{
        void onSuccess(String resultString);
    }

    interface View{
        void shareInfoSuccess(ShareInfoBean shareInfoBean);
    }

    interface Model{
        void shareInfo(boolean loading,IShareInfoCallBack shareInfoCallBack) throws Exception;
    }

    interface Presenter{
        void shareInfo(boolean loading) throws Exception;
    }
}
