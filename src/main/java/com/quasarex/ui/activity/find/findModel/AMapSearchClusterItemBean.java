/*
 * Pairs a restaurant search result with a fixed map position so it can be handed to the clustering
 * code as a ClusterItem. The position is built once in the constructor and cannot change, but the
 * result can be replaced at any time.
 */
package com.quasarex.ui.activity.find.findModel;

import com.amap.api.maps.model.LatLng;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.account.util.ClusterItem;

// 声明自定义的 ClusterItem 类 实现ClusterItem接口
public class AMapSearchClusterItemBean implements ClusterItem {

    private final LatLng mPosition;
    private RestaurantSearchResultVo restaurantSearchResultVo;
    public RestaurantSearchResultVo getRestaurantSearchResultVo() {
        return restaurantSearchResultVo;
    }

    public void setRestaurantSearchResultVo(RestaurantSearchResultVo restaurantSearchResultVo) {
        this.restaurantSearchResultVo = restaurantSearchResultVo;
    }

    public AMapSearchClusterItemBean(double lat, double lon) {
        mPosition = new LatLng(lat, lon);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }
}
