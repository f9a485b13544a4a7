// Stand-in for FlycoTabLayout (com.flyco.tablayout): OnTabSelectListener, told when a tab is tapped
// (onTabSelect) or tapped again while selected (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
