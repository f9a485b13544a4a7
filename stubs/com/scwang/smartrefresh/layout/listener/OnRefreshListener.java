// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): OnRefreshListener, called when the user
// pulls the content down far enough to refresh it.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
