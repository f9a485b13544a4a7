/*
 * Wraps a map position and an optional UserFootprintBean as a ClusterItem for the Google Maps
 * clustering utility. The position is fixed in the constructor, and getPosition and getmPosition
 * return that same LatLng; the footprint stays null until its setter runs.
 */
package com.quasarex.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.quasarex.ui.activity.account.model.UserFootprintBean;

public class GoogleClusterItemBean implements ClusterItem {

    private final LatLng mPosition;

    public LatLng getmPosition() {
        return mPosition;
    }

    public UserFootprintBean getUserFootprintBean() {
        return userFootprintBean;
    }

    public void setUserFootprintBean(UserFootprintBean userFootprintBean) {
        this.userFootprintBean = userFootprintBean;
    }

    private UserFootprintBean userFootprintBean;


    public GoogleClusterItemBean(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

}
