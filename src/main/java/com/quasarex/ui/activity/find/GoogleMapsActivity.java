package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.widget.TitleBar;

/**
 * The Google map that LocationUtil.jumpToMapActivity opens outside China: the Google counterpart
 * of GaodeMapActivity. Shows the target ("targetLat"/"targetLng") as a marker with the title and
 * content, and the user's position ("currentLat"/"currentLng"); -1 means an extra was not given.
 */
public class GoogleMapsActivity extends PublicActivity implements OnMapReadyCallback {
	private MapView mapView;
	private LatLng mTargetLatlng, mCurrentLatlng;
	private String mTitle, mContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_google_marker);
		TitleBar mTitleBar = (TitleBar) findViewById(R.id.view_title);
		mTitleBar.showLeftIv();

		Intent intent = getIntent();
		double targetLat = intent.getDoubleExtra("targetLat", -1);
		double targetLng = intent.getDoubleExtra("targetLng", -1);
		double currentLat = intent.getDoubleExtra("currentLat", -1);
		double currentLng = intent.getDoubleExtra("currentLng", -1);
		mTitle = intent.getStringExtra("title");
		mContent = intent.getStringExtra("content");
		if (targetLat != -1 && targetLng != -1) {
			mTargetLatlng = new LatLng(targetLat, targetLng);
		}
		if (currentLat != -1 && currentLng != -1) {
			mCurrentLatlng = new LatLng(currentLat, currentLng);
		}

		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);
		mapView.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		if (mCurrentLatlng != null) {
			googleMap.addMarker(new MarkerOptions().position(mCurrentLatlng));
		}
		if (mTargetLatlng != null) {
			googleMap.addMarker(new MarkerOptions().position(mTargetLatlng).title(mTitle).snippet(mContent))
					.showInfoWindow();
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mTargetLatlng, 16));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mapView.onLowMemory();
	}
}
