/*
 * Carries a list of BmDtBean entries from CommonDetailsBean data; the constructor and setter store
 * the given reference, so later edits to that list show through the getter.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.bean.CommonDetailsBean;

import java.util.List;

public class ApplyPeopleEvent {
    private List<CommonDetailsBean.DataBean.BmDtBean> mBmDtBeans;

    public ApplyPeopleEvent(List<CommonDetailsBean.DataBean.BmDtBean> bmDtBeans) {
        mBmDtBeans = bmDtBeans;
    }

    public List<CommonDetailsBean.DataBean.BmDtBean> getBmDtBeans() {
        return mBmDtBeans;
    }

    public void setBmDtBeans(List<CommonDetailsBean.DataBean.BmDtBean> bmDtBeans) {
        mBmDtBeans = bmDtBeans;
    }
}
