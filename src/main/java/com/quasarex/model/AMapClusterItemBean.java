/*
 * Cluster item whose map position is fixed at construction from a latitude and a longitude. It can
 * also carry a restaurant search result and a user footprint record for the marker it stands for.
 */
package com.quasarex.model;

import com.amap.api.maps.model.LatLng;
import com.quasarex.ui.activity.account.model.UserFootprintBean;
import com.quasarex.ui.activity.account.util.ClusterItem;

public class AMapClusterItemBean implements ClusterItem{
    private RestaurantSearchResultVo restaurantSearchResultVo;
    private UserFootprintBean userFootprintBean;

    public RestaurantSearchResultVo getRestaurantSearchResultVo() {
        return restaurantSearchResultVo;
    }

    public void setRestaurantSearchResultVo(RestaurantSearchResultVo restaurantSearchResultVo) {
        this.restaurantSearchResultVo = restaurantSearchResultVo;
    }

    public UserFootprintBean getUserFootprintBean() {
        return userFootprintBean;
    }

    public void setUserFootprintBean(UserFootprintBean userFootprintBean) {
        this.userFootprintBean = userFootprintBean;
    }

    /**
     * Final and assigned once in the constructor, so getPosition returns the same LatLng on every
     * call.
     */
    private final LatLng mPosition;
    public AMapClusterItemBean(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }
}
