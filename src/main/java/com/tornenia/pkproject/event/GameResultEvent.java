/*
 * Carries the HjDtBean list from CommonDetailsBean data; the getter returns the stored reference
 * unchanged, so the sender and every reader share the same list.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.bean.CommonDetailsBean;

import java.util.List;

/**
 * @Describe 比赛结果
 */
public class GameResultEvent {
    private List<CommonDetailsBean.DataBean.HjDtBean> mHjDtBeans;

    public GameResultEvent(List<CommonDetailsBean.DataBean.HjDtBean> hjDtBeans) {
        mHjDtBeans = hjDtBeans;
    }

    public List<CommonDetailsBean.DataBean.HjDtBean> getHjDtBeans() {
        return mHjDtBeans;
    }

    public void setHjDtBeans(List<CommonDetailsBean.DataBean.HjDtBean> hjDtBeans) {
        mHjDtBeans = hjDtBeans;
    }
}
