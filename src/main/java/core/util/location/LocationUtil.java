/*
 * Location helpers: start the map screen chosen by Constant.getIsInChina(), check whether GPS or
 * network location is on, open the system location settings, and run a permission flow.
 * requestPermission checks both location permissions first. If both are granted and location is
 * usable, it calls onOpenPermissionSuccess; if location is not usable, it shows a dialog offering
 * the settings screen. If either permission is missing, it hands over to
 * PermissionActivity.checkPermission.
 */
package core.util.location;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.newkotlin.interf.OnLocationListener;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.GaodeMapActivity;
import com.quasarex.ui.activity.find.GoogleMapsActivity;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.LogUtil;
import core.util.PermissionUtils;
import core.util.permission.PermissionActivity;

public class LocationUtil {
	/**
	 * Both branches pass the same six extras and differ only in the target activity,
	 * GaodeMapActivity when getIsInChina() is 1. NEW_TASK is needed because the application
	 * context starts the screen.
	 */
	public static void jumpToMapActivity(final double targetLat, final double targetLng, final double currentLat,final double currentLng,final String content,final String title){
		final Context context = PublicApplication.getInstance();
		if (Constant.getIsInChina() == 1) {
			context.startActivity(new Intent(context, GaodeMapActivity.class)
					.putExtra("targetLat",targetLat)
					.putExtra("targetLng",targetLng)
					.putExtra("currentLat",currentLat)
					.putExtra("currentLng",currentLng)
					.putExtra("content",content)
					.putExtra("title",title)
					.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK));
		} else {
			context.startActivity(new Intent(context, GoogleMapsActivity.class)
					.putExtra("targetLat",targetLat)
					.putExtra("targetLng",targetLng)
					.putExtra("currentLat",currentLat)
					.putExtra("currentLng",currentLng)
					.putExtra("content",content)
					.putExtra("title",title)
					.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	/*
	 * 判断定位是否开启
	 * */
	public static boolean checkIfOpenGPS(Context context) {
		try {
			android.location.LocationManager lm = (android.location.LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			// Either provider being on counts as on; a null LocationManager or any exception
			// counts as off.
			boolean gpsStatus = false, netStatus = false;
			if (lm != null) {
				gpsStatus = lm
						.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
				netStatus = lm
						.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
			}
			if (gpsStatus || netStatus) {
				return true;
			}
		} catch (Exception e) {
			LogUtil.d("checkIfOpenGPS:" + e.getMessage());
			return false;
		}
		return false;
	}

	/*
	 * 跳转设置定位
	 * */
	public static boolean openGpsSetting(Context context) {
		try {
			Intent intent = new Intent(
					Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			LogUtil.d("openGpsSetting" + e.getMessage());
			return false;
		}
		return true;
	}

	public static void requestPermission(final PermissionActivity mContext, PermissionActivity.CheckPermListener checkPermListener, final OnLocationListener locationListener) {
		boolean hasCoarseLocation = PermissionUtils.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
		boolean hasFineLocation = PermissionUtils.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
		boolean isOpenGPS = LocationUtil.checkIfOpenGPS(mContext);
		if (hasCoarseLocation && hasFineLocation) {
			// A stored successStatus of 1 lets the flow go on even when both providers are off.
			if (SPUtil.getInstance().getValue("successStatus", 0) == 1 || isOpenGPS) {
				locationListener.onOpenPermissionSuccess();
			} else {
				// The positive callback does nothing here and the negative one opens location
				// settings; onOpenPermissionSuccess is not called on this path.
				DialogUtils.twoBtnDialog(mContext, null, mContext.getString(R.string.SearchDetailsActivity022), mContext.getString(R.string.MSGI0002), mContext.getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {

					@Override
					public void positiveClick(TextView textView, int selectedPosition, String selectedCountryCode) {

					}

					@Override
					public void negativeClick(TextView textView) {
						LocationUtil.openGpsSetting(mContext);
					}
				});
			}
		} else {
			// Also asks for WRITE_EXTERNAL_STORAGE along with both location permissions; the
			// result goes to checkPermListener, and locationListener is not called here.
			mContext.checkPermission(mContext, checkPermListener, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
	}
}
