/*
 * Wraps an AMap location client set up for one high-accuracy fix per request. When a fix arrives,
 * it copies the fix into a shared Location, stores city data through SPUtil and notifies one
 * listener. A caller gets the singleton with a context, may set a listener, then calls
 * requestUpdateLocation; the result arrives later in onLocationChanged. The getInstance overload
 * without arguments returns null until the context version has run.
 */
package core.util.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;

import core.util.GsonUtil;
import core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BaiduLocationManager implements AMapLocationListener {

	private static BaiduLocationManager instance;
	private OnLocationChangeListener locationChangeListener;
	private AMapLocationClient mlocationClient;
	private AMapLocationClientOption mLocationOption;
	private boolean waitForLocation;
	/**
	 * Reused across fixes and updated in place, so a listener that keeps this reference sees later
	 * fixes too; null until the first successful fix.
	 */
	private Location currentLocation;

	public BaiduLocationManager(Context context) {

		mlocationClient = new AMapLocationClient(context);
		mLocationOption = new AMapLocationClientOption();
		mlocationClient.setLocationListener(this);
		// One-shot mode: each startLocation yields a single fix, so requestUpdateLocation must be
		// called again to get a new one.
		mLocationOption.setOnceLocation(true);
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mlocationClient.setLocationOption(mLocationOption);
		mLocationOption.setInterval(2 * 1000);
	}

	public static BaiduLocationManager getInstance(Context context) {
		if (instance == null) {
			instance = new BaiduLocationManager(context);
		}
		return instance;
	}


	public static BaiduLocationManager getInstance() {
		return instance;
	}


	public void setLocationChangeListener(OnLocationChangeListener locationChangeListener) {
		this.locationChangeListener = locationChangeListener;
	}

	public void requestUpdateLocation() {
		mlocationClient.startLocation();
	}

	@Override
	@Instrumented
	public void onLocationChanged(AMapLocation amapLocation) {
		VdsAgent.onLocationChanged(this, amapLocation);
		// A non-zero error code means the fix failed; nothing is stored and the listener is not
		// called.
		if (amapLocation == null || amapLocation.getErrorCode() != 0) {
			return;
		}
		try {
			if (currentLocation == null) {
				currentLocation = new Location();
			}
			currentLocation.setLatitude(amapLocation.getLatitude() + "");
			currentLocation.setLongitude(amapLocation.getLongitude() + "");
			if (amapLocation.getExtras() != null) {
				// Address description from the extras with spaces removed; if there are no extras,
				// the previous value stays.
				currentLocation.setLocationString(amapLocation.getExtras().getString("desc", "").replaceAll(" ", ""));// 去掉空格

			}
			LogUtil.i("selectCity:" + SPUtil.getInstance().getValue("selectCity", ""));
			LogUtil.i("selectCityl:" + amapLocation.getLatitude() + "");
			LogUtil.i("selectCitylo:" + amapLocation.getLongitude() + "");
			LogUtil.i("selectCityLocation:" + amapLocation.getCity() + "");
			String tempCityData = SPUtil.getInstance().getValue("defaultCityData", "");
			Gson gson = GsonUtil.getGson();
			// If defaultCityData is empty, Gson returns null, which is treated as an empty list.
			List<ChooseCityBean> cityList = gson.fromJson(tempCityData, new TypeToken<List<ChooseCityBean>>() {
			}.getType());
			if (cityList == null) {
				cityList = new ArrayList<>();
			}
			// Compares each bean's short name with the located city minus its 市 suffix and stops
			// at the first match. cityLang gets the full name when the app language is "0" and the
			// short name otherwise; with no match, cityLang keeps its previous value.
			for (ChooseCityBean bean : cityList) {
				if (bean.getCityCnShortName().equals(amapLocation.getCity().replace("市", ""))) {
					if ("0".equals(PublicApplication.getInstance().getLang())) {
						SPUtil.getInstance().saveValue("cityLang", bean.getCityCnName());
					} else {
						SPUtil.getInstance().saveValue("cityLang", bean.getCityCnShortName());
					}
					break;
				}
			}
			SPUtil.getInstance().saveValue("locationCity", amapLocation.getCity().replace("市", ""));
			// cityChange becomes 1 only when the located city is non-empty and, without its
			// suffix, differs from selectCity, which defaults to 上海 when unset. For example, 北京市
			// with selectCity unset gives 1.
			if (!TextUtils.isEmpty(amapLocation.getCity()) && !SPUtil.getInstance().getValue("selectCity", "上海").equals(amapLocation.getCity().replace("市", ""))) {
				SPUtil.getInstance().saveValue("cityChange", 1);
			} else {
				SPUtil.getInstance().saveValue("cityChange", 0);
			}
			LogUtil.i("位置:" + amapLocation.getCity());
			LogUtil.i("位置1:" + amapLocation.getCityCode());
			if (locationChangeListener != null) {
				locationChangeListener.locationChanged(currentLocation);
			}
		} catch (Exception e) {
			System.err.println("get location error:" + e.getMessage());
			e.printStackTrace();
		}
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

}
