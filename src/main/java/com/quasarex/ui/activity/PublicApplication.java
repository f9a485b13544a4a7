package com.quasarex.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.lzy.ninegrid.NineGridView;
import com.quasarex.location.LocationManager;
import com.quasarex.model.LocationSuccess;
import com.quasarex.model.LocationSuccessOnboard;
import com.quasarex.newkotlin.glide.NineGlideImageView;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.AppLanguageUtils;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

import core.util.ConfigManager;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.URLManager;
import core.util.location.OnLocationChangeListener;
import de.greenrobot.event.EventBus;
import io.branch.referral.Branch;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: sets up language, location and the app's basic information at start, and
 * locates the user (each fix is kept on the user and announced with LocationSuccess and
 * LocationSuccessOnboard). It keeps the open screens (newest last), the page to return to after login and the socket of the
 * legacy search screens.
 */
public class PublicApplication extends Application {

	private static PublicApplication instance;
	public static Context mContext;

	/** "1" Chinese, "0" English: the app's language, as ChooseLangActivity saves it in "currentLang". */
	private String lang = "0";
	/** "1" when the phone itself is set to Chinese. */
	public String SYSTEM_LANG = "0";

	public LocationClient mLocationClient;

	private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

	private Class<?> loginClass;
	private String key;
	private String value;

	private Socket mSocket;

	public static PublicApplication getInstance() {
		return instance;
	}

	public static Context getContext() {
		return mContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mContext = getApplicationContext();

		SYSTEM_LANG = Locale.getDefault().getLanguage().startsWith("zh") ? "1" : "0";
		AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(SPUtil.getInstance().getValue("appLanguage", "en")));
		lang = SPUtil.getInstance().getValue("currentLang", "0");

		mLocationClient = new LocationClient(this);
		mLocationClient.registerLocationListener(LocationManager.getInstance(this));
		mLocationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				String latitude = String.valueOf(location.getLatitude());
				boolean located = !Constant.DEFAULT_LOCATION.equals(latitude) && !Constant.EMPTY_LOCATION.equals(latitude);
				if (located) {
					Constant.getUserEntity().setLatitude(latitude);
					Constant.getUserEntity().setLongitude(String.valueOf(location.getLongitude()));
					SPUtil.getInstance().saveInLocal("userinfo", GsonUtil.getGson().toJson(Constant.getUserEntity()));
				}
				mLocationClient.stop();
				EventBus.getDefault().post(new LocationSuccess(located));
				EventBus.getDefault().post(new LocationSuccessOnboard(located));
			}
		});
		mLocationClient.start();

		ConfigManager.getInstance().initSystemBasicInformation(this);
		// The splash asks Branch.getInstance() for the session of the link that opened the app.
		Branch.getAutoInstance(this);
		// Review photo grids (NineGridView) load their pictures through Glide.
		NineGridView.setImageLoader(new NineGlideImageView());
	}

	public String getLang() {
		return lang;
	}

	/**
	 * The same language; the context is not needed for it.
	 */
	public String getLang(Context context) {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public boolean getIsCnLanguage() {
		return "1".equals(lang);
	}

	public Stack<WeakReference<Activity>> getActivityStack() {
		return activityStack;
	}

	public void addActivity(WeakReference<Activity> activity) {
		activityStack.add(activity);
	}

	public void removeActivity(WeakReference<Activity> activity) {
		activityStack.remove(activity);
	}

	/**
	 * The newest open screen, or null when none is open.
	 */
	public Activity getNowActivity() {
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			Activity activity = activityStack.get(i).get();
			if (activity != null) {
				return activity;
			}
		}
		return null;
	}

	/**
	 * Whether a screen of this simple class name is open.
	 */
	public boolean isHaveActivity(String name) {
		for (WeakReference<Activity> reference : activityStack) {
			Activity activity = reference.get();
			if (activity != null && activity.getClass().getSimpleName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public boolean haveActivity(String name) {
		return isHaveActivity(name);
	}

	/**
	 * Closes every screen above MainActivity. The tab screens inside it close with it, so they are
	 * left alone.
	 */
	public void backToHomeActivity() {
		for (WeakReference<Activity> reference : new ArrayList<>(activityStack)) {
			Activity activity = reference.get();
			if (activity != null && activity.getParent() == null
					&& !"MainActivity".equals(activity.getClass().getSimpleName())) {
				activity.finish();
			}
		}
	}

	public void setLoginClass(Class<?> loginClass) {
		this.loginClass = loginClass;
	}

	public Class<?> getLoginClass() {
		return loginClass;
	}

	public void setKeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The search-suggestion socket, made on first use and shared.
	 */
	public Socket getSocket() {
		if (mSocket == null) {
			try {
				mSocket = IO.socket(URLManager.SOCKET_CONNECT_URL);
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			}
		}
		return mSocket;
	}

	public void setLocationChangeListener(OnLocationChangeListener listener) {
		core.util.location.LocationManager.getInstance(this).setLocationChangeListener(listener);
	}

	/**
	 * Leaving the app: every open screen is closed.
	 */
	@Override
	public void onTerminate() {
		for (WeakReference<Activity> reference : new ArrayList<>(activityStack)) {
			Activity activity = reference.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		super.onTerminate();
	}
}
