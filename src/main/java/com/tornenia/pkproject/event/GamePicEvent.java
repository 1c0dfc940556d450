/*
 * Wraps the BsDtBean list taken from CommonDetailsBean data; the list is held by reference and
 * stays null if null is passed, since nothing checks it.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.bean.CommonDetailsBean;

import java.util.List;

/**
 * @Describe 比赛图片
 */
public class GamePicEvent {
    private List<CommonDetailsBean.DataBean.BsDtBean> mBsDtBeans;

    public GamePicEvent(List<CommonDetailsBean.DataBean.BsDtBean> BsDtBeans) {
        mBsDtBeans = BsDtBeans;
    }

    public List<CommonDetailsBean.DataBean.BsDtBean> getBsDtBeans() {
        return mBsDtBeans;
    }

    public void setBsDtBeans(List<CommonDetailsBean.DataBean.BsDtBean> bsDtBeans) {
        mBsDtBeans = bsDtBeans;
    }
}
