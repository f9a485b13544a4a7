package com.quasarex.ui.activity.account.util;

import com.amap.api.maps.model.LatLng;

/**
 * A point that a ClusterOverlay groups with its neighbours on the map.
 */
public interface ClusterItem {

    LatLng getPosition();
}
