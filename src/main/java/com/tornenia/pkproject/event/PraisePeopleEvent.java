/*
 * Bundles an int type, a position, a list of PraisePeopleBean entries and a GamePraiseInAdapter,
 * so a handler receives the data together with the adapter instance it belongs to. Every field is
 * set in the constructor and has a getter and setter. The list and adapter are held by reference,
 * so changes made through them reach the same objects the sender uses.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.adapter.GamePraiseInAdapter;
import com.tornenia.pkproject.bean.GamePraiseBean;

import java.util.List;

public class PraisePeopleEvent {
    /**
     * No values for type are defined here, and their meaning is fixed by the code that creates and
     * handles the event.
     */
    private int type;
    private int position;
    private List<GamePraiseBean.DataBean.PraisePeopleBean> mPraisePeopleBeans;
    private GamePraiseInAdapter mGamePraiseInAdapter;

    public PraisePeopleEvent(int type, int position, List<GamePraiseBean.DataBean.PraisePeopleBean> praisePeopleBeans, GamePraiseInAdapter gamePraiseInAdapter) {
        this.type = type;
        this.position = position;
        mPraisePeopleBeans = praisePeopleBeans;
        mGamePraiseInAdapter = gamePraiseInAdapter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<GamePraiseBean.DataBean.PraisePeopleBean> getPraisePeopleBeans() {
        return mPraisePeopleBeans;
    }

    public void setPraisePeopleBeans(List<GamePraiseBean.DataBean.PraisePeopleBean> praisePeopleBeans) {
        mPraisePeopleBeans = praisePeopleBeans;
    }

    public GamePraiseInAdapter getGamePraiseInAdapter() {
        return mGamePraiseInAdapter;
    }

    public void setGamePraiseInAdapter(GamePraiseInAdapter gamePraiseInAdapter) {
        mGamePraiseInAdapter = gamePraiseInAdapter;
    }
}
