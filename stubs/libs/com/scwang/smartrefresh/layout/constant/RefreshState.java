// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout) RefreshState: the states a
// refresh layout passes through while pulling, refreshing and loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
