/*
 * Pairs a position and a list of PraisePeopleBean entries with a TextView, so a handler gets the
 * view to update along with the data. Because it holds the view itself, the view should be touched
 * only on the main thread.
 */
package com.tornenia.pkproject.event;

import android.widget.TextView;

import com.tornenia.pkproject.bean.GamePraiseBean;

import java.util.List;

public class PeopleListEvent {
    private int position;
    private TextView mTextView;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    List<GamePraiseBean.DataBean.PraisePeopleBean> mDtBeans;

    public PeopleListEvent(int position, TextView textView, List<GamePraiseBean.DataBean.PraisePeopleBean> dtBeans) {
        this.position = position;
        mTextView = textView;
        mDtBeans = dtBeans;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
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
