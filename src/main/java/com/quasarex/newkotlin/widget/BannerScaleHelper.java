package com.quasarex.newkotlin.widget;

import com.quasarex.ui.activity.account.util.CardScaleHelper;

/**
 * CardScaleHelper for a BannerRecyclerView: it starts on the first item position and reports each
 * page the banner comes to rest on.
 */
public class BannerScaleHelper extends CardScaleHelper {

    public void setFirstItemPos(int firstItemPos) {
        setCurrentItemPos(firstItemPos);
    }

    @Override
    protected void onCurrentItemChanged(int position) {
        if (mRecyclerView instanceof BannerRecyclerView) {
            ((BannerRecyclerView) mRecyclerView).dispatchPageSelected(position);
        }
    }
}
