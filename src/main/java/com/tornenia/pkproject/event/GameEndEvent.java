/*
 * Wraps a list of GamePraiseBean.DataBean items; the constructor and setter keep the passed
 * reference rather than a copy, so holders share later edits.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.bean.GamePraiseBean;

import java.util.List;

/**
 * @Describe 点赞集合Event
 */
public class GameEndEvent {
    private List<GamePraiseBean.DataBean> mDtBeans;

    public GameEndEvent(List<GamePraiseBean.DataBean> dtBeans) {
        mDtBeans = dtBeans;
    }

    public List<GamePraiseBean.DataBean> getDtBeans() {
        return mDtBeans;
    }

    public void setDtBeans(List<GamePraiseBean.DataBean> dtBeans) {
        mDtBeans = dtBeans;
    }
}
