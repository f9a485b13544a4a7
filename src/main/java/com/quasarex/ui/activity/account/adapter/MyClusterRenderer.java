/*
 * Renders Google Maps cluster markers. Each single item gets a footprint icon whose descriptor is
 * built from a drawable on first use and cached in a field. releaseBitmap drops that cache so the
 * next render builds it again. Clusters and rendered items keep the default behaviour.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.quasarex.R;
import com.quasarex.model.GoogleClusterItemBean;

public class MyClusterRenderer extends DefaultClusterRenderer<GoogleClusterItemBean> {

	private BitmapDescriptor mUnChoosedBitmap;

	public MyClusterRenderer(Context context, GoogleMap mGoogleMap, ClusterManager<GoogleClusterItemBean> mClusterManager) {
		super(context, mGoogleMap, mClusterManager);
	}

	@Override
	protected void onBeforeClusterItemRendered(GoogleClusterItemBean item, MarkerOptions markerOptions) {
		// Built on the first item rendered and reused for every later one, so all single markers
		// share one descriptor.
		if(mUnChoosedBitmap == null)
			mUnChoosedBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_footprint_un_choosed);
		// Draw a single venue.
		markerOptions.icon(mUnChoosedBitmap);
	}

	/**
	 * Clears the cached descriptor; the next item rendered creates a new one from the resource.
	 */
	public void releaseBitmap() {
		mUnChoosedBitmap = null;
	}

	@Override
	protected void onClusterItemRendered(GoogleClusterItemBean clusterItem, Marker marker) {
		// Only delegates to the default renderer, so markers are handled exactly as the base class
		// does.
		super.onClusterItemRendered(clusterItem, marker);
	}

	@Override
	protected void onBeforeClusterRendered(Cluster<GoogleClusterItemBean> cluster, MarkerOptions markerOptions) {
		super.onBeforeClusterRendered(cluster, markerOptions);
	}
}
