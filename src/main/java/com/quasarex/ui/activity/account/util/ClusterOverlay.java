package com.quasarex.ui.activity.account.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.quasarex.model.AMapClusterItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the items on an AMap into clusters: an item joins the first cluster whose centre lies
 * within clusterSize pixels at the current zoom, otherwise it starts one. Each cluster is one
 * marker, drawn by the ClusterRender with its item count on it when it holds more than one item.
 * The clusters are made again whenever the camera stops moving.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    private final int mClusterSize;
    private final List<ClusterItem> mClusterItems = new ArrayList<ClusterItem>();
    private final List<Marker> mMarkers = new ArrayList<Marker>();
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;

    public ClusterOverlay(AMap amap, int clusterSize, Context context, List<ClusterItem> clusterItems) {
        mAMap = amap;
        mClusterSize = clusterSize;
        mContext = context;
        if (clusterItems != null) {
            mClusterItems.addAll(clusterItems);
        }
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        assignClusters();
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    public void addClusterItem(ClusterItem item) {
        mClusterItems.add(item);
        assignClusters();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        assignClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null || !(marker.getObject() instanceof Cluster)) {
            return false;
        }
        List<AMapClusterItemBean> items = new ArrayList<AMapClusterItemBean>();
        for (ClusterItem item : ((Cluster) marker.getObject()).items) {
            if (item instanceof AMapClusterItemBean) {
                items.add((AMapClusterItemBean) item);
            }
        }
        mClusterClickListener.onClick(marker, items);
        return true;
    }

    private void assignClusters() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
        double distance = mAMap.getScalePerPixel() * mClusterSize;
        List<Cluster> clusters = new ArrayList<Cluster>();
        for (ClusterItem item : mClusterItems) {
            Cluster target = null;
            for (Cluster cluster : clusters) {
                if (AMapUtils.calculateLineDistance(cluster.center, item.getPosition()) < distance) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster(item.getPosition());
                clusters.add(target);
            }
            target.items.add(item);
        }
        for (Cluster cluster : clusters) {
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(cluster.center)
                    .anchor(0.5f, 0.5f)
                    .icon(icon(cluster.items.size())));
            marker.setObject(cluster);
            mMarkers.add(marker);
        }
    }

    private BitmapDescriptor icon(int count) {
        TextView view = new TextView(mContext);
        Drawable background = mClusterRender == null ? null : mClusterRender.getDrawAble(count);
        view.setBackground(background);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        if (count > 1) {
            view.setText(String.valueOf(count));
        }
        if (background == null) {
            view.setBackgroundColor(Color.parseColor("#FFC107"));
            view.setPadding(16, 8, 16, 8);
            view.setTextColor(Color.BLACK);
            view.setText(String.valueOf(count));
        }
        return BitmapDescriptorFactory.fromView(view);
    }

    /** Items near one another, shown at the first item's position. */
    private static class Cluster {
        final LatLng center;
        final List<ClusterItem> items = new ArrayList<ClusterItem>();

        Cluster(LatLng center) {
            this.center = center;
        }
    }
}
