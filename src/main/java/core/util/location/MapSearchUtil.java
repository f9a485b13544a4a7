package core.util.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.mapSearch.GaodeMapsDisplayActivity;
import com.quasarex.ui.activity.find.mapSearch.GaodeMapsLocateLatlonActivity;
import com.quasarex.ui.activity.find.mapSearch.GaodeMapsSearchActivity;
import com.quasarex.ui.activity.find.mapSearch.GoogleMapsDisplayActivity;
import com.quasarex.ui.activity.find.mapSearch.GoogleMapsLocateLatlonActivity;
import com.quasarex.ui.activity.find.mapSearch.GoogleMapsSearchActivity;

import core.util.Constant;

/**
 * Opens the map screens: Gaode (AMap) when getIsInChina() is 1, Google otherwise, as LocationUtil
 * does. The user's position goes along as currentLat/currentLng (-1 when unknown).
 */
public class MapSearchUtil {

	/**
	 * Map of search results (resList JSON) that can search again (searchQuery JSON).
	 */
	public static void jumpToMapActivity(String resList, String searchQuery) {
		Context context = PublicApplication.getInstance();
		Intent intent = withPosition(new Intent(context, Constant.getIsInChina() == 1
				? GaodeMapsSearchActivity.class : GoogleMapsSearchActivity.class))
				.putExtra("resList", resList)
				.putExtra("searchQuery", searchQuery)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Map showing the restaurants of resList (JSON).
	 */
	public static void jumpToMapDisplayActivity(String resList) {
		Context context = PublicApplication.getInstance();
		Intent intent = withPosition(new Intent(context, Constant.getIsInChina() == 1
				? GaodeMapsDisplayActivity.class : GoogleMapsDisplayActivity.class))
				.putExtra("resList", resList)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Map for picking a place; bundle holds the start point (lat, lon, address). The picked place
	 * comes back to the activity's onActivityResult with requestCode.
	 */
	public static void jumpToMapLocateActivity(Activity activity, int requestCode, Bundle bundle) {
		Intent intent = withPosition(new Intent(activity, Constant.getIsInChina() == 1
				? GaodeMapsLocateLatlonActivity.class : GoogleMapsLocateLatlonActivity.class))
				.putExtras(bundle);
		activity.startActivityForResult(intent, requestCode);
	}

	private static Intent withPosition(Intent intent) {
		double lat = -1, lng = -1;
		try {
			lat = Double.parseDouble(Constant.getUserEntity().getLatitude());
			lng = Double.parseDouble(Constant.getUserEntity().getLongitude());
		} catch (Exception e) {
			// no position yet
		}
		return intent.putExtra("currentLat", lat).putExtra("currentLng", lng);
	}
}
