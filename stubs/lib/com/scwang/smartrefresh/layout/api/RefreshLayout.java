// Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout):
// only the members the app calls; SmartRefreshLayout implements it on androidx SwipeRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);
}
