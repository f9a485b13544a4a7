package com.quasarex.ui.activity.account.util;

import com.amap.api.maps.model.Marker;
import com.quasarex.model.AMapClusterItemBean;

import java.util.List;

/**
 * Told when a cluster's marker is tapped, with the items the cluster holds.
 */
public interface ClusterClickListener {

    void onClick(Marker marker, List<AMapClusterItemBean> clusterItems);
}
