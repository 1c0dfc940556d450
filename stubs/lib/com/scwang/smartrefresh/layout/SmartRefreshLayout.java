// Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// an androidx SwipeRefreshLayout (inflatable from XML, one child such as a RecyclerView) whose
// pull-down gesture calls OnRefreshListener.onRefresh(this). There is no load-more footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // Fully qualified: the simple name means the inherited SwipeRefreshLayout.OnRefreshListener here.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private boolean mEnableRefresh = true;
    /** The listener was already called for the refresh in progress. */
    private boolean mNotified;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout calls this when its spinner animation settles (on a device).
        super.setOnRefreshListener(this::notifyRefresh);
    }

    /**
     * A released pull (on this layout or nested-scrolled from its RecyclerView) turns refreshing on
     * inside this call; the listener is called right then rather than at the end of the spinner
     * animation, which is never drawn under Robolectric.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing()) {
            notifyRefresh();
        }
        return handled;
    }

    private void notifyRefresh() {
        if (mNotified) {
            return;
        }
        mNotified = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            mNotified = false;
        }
        super.setRefreshing(refreshing);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Turns the pull-down gesture on or off. */
    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        setEnabled(enabled);
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    /** Accepted and ignored: this stand-in has no load-more footer. */
    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    /** Hides the refresh spinner. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    /** Hides the refresh spinner after delayed milliseconds. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> setRefreshing(false), Math.max(0, delayed));
        return this;
    }
}
