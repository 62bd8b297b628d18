// A small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not
// served. The states the stand-in layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
