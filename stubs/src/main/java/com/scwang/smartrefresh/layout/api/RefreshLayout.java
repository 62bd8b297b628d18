// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not
// served. The interface of the refresh container, with only the members this app calls through it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
