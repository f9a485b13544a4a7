/*
 * Passes a RestaurantAdapter's refresh callback back to that same adapter, so refreshListener
 * redraws its list; with a null adapter the call does nothing.
 */
package com.quasarex.ui.activity.find;

import com.quasarex.ui.fragment.adapter.RestaurantAdapter;

// 刷新餐厅列表
public class ResAdapterCallback implements RestaurantAdapter.resAdapterCallback {
    private RestaurantAdapter mRestaurantAdapter;

    ResAdapterCallback(RestaurantAdapter restaurantAdapter) {
        this.mRestaurantAdapter = restaurantAdapter;
    }

    @Override
    public void refreshListener() {
        if (mRestaurantAdapter != null)
            mRestaurantAdapter.notifyDataSetChanged();
    }
}
