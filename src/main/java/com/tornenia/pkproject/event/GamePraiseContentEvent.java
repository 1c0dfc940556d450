/*
 * Bundles three values: an int position, a list of PraisePeopleBean entries held by reference, and
 * a gamePraise string. All three are set in the constructor, and each has its own getter and
 * setter. No field is validated, so position is never checked against the list size and any
 * reference may be null.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.bean.GamePraiseBean;

import java.util.List;

/**
 * @Describe 榜单已投点赞集合
 */
public class GamePraiseContentEvent {
    private int position;
    private List<GamePraiseBean.DataBean.PraisePeopleBean> mDtBeans;
    private String gamePraise;

    public GamePraiseContentEvent(int position, List<GamePraiseBean.DataBean.PraisePeopleBean> dtBeans, String gamePraise) {
        this.position = position;
        mDtBeans = dtBeans;
        this.gamePraise = gamePraise;
    }

    public String getGamePraise() {
        return gamePraise;
    }

    public void setGamePraise(String gamePraise) {
        this.gamePraise = gamePraise;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<GamePraiseBean.DataBean.PraisePeopleBean> getDtBeans() {
        return mDtBeans;
    }

    public void setDtBeans(List<GamePraiseBean.DataBean.PraisePeopleBean> dtBeans) {
        mDtBeans = dtBeans;
    }
}
