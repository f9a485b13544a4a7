/*
 * Wraps the app's private SharedPreferences file "QuasaRexLocal" in a singleton whose typed
 * getters and setters commit each write synchronously. getInstance fills the static mPrefer and
 * refreshes the stored context on every call. Some writes also touch shared app state: clearing
 * user info or saving a location re-runs ConfigManager's basic setup, and saving user info can set
 * Constant.USER_ENTITY and bind push. Search history is kept as a comma-joined, most-recent-first
 * list.
 */
package core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quasarex.model.LoginUserInfo;

import java.util.Locale;

/**
 * LocalStorageManager
 * 
 * @Description storage manager
 */
public class LocalStorageManager {

	public static LocalStorageManager instance;
	public static SharedPreferences mPrefer;
	public Context context;

	/**
	 * Later calls replace the stored context with the new one, and every call reopens the same
	 * file into the static mPrefer.
	 */
	public static LocalStorageManager getInstance(Context _context) {

		if (instance == null) {
			instance = new LocalStorageManager(_context);
		} else {
			instance.updateContext(_context);
		}

		mPrefer = _context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);

		return instance;
	}

	/**
	 * Reopens the file from the stored context when mPrefer is null. With no context, it returns
	 * null.
	 */
	public SharedPreferences getPrefer() {
		if (mPrefer == null) {
			if (context != null) {
				mPrefer = context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);
			} else {
				return mPrefer;
			}
		}
		return mPrefer;
	}

	public void updateContext(Context _context) {
		context = _context;
	}

	private LocalStorageManager(Context _context) {
		this.context = _context;
	}

	public void cleanStorage() {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.remove("userinfo");
		editor.commit();

		ConfigManager.getInstance().initSystemBasicInformation(context);
	}

	/**
	 * 
	 * @param latitude
	 * @param longitude
	 * 
	 *            save latitude and longitude into local
	 */
	public void putLocationInDb(String latitude, String longitude) {
		SharedPreferences.Editor editor = getPrefer().edit();

		// Either coordinate being exactly "0" stores both as empty strings, so lat and lng are
		// always written together.
		if ("0".equals(latitude) || "0".equals(longitude)) {
			editor.putString("lng", "");
			editor.putString("lat", "");
			editor.commit();
		} else {
			editor.putString("lng", "" + longitude);
			editor.putString("lat", "" + latitude);
			editor.commit();
		}

		ConfigManager.getInstance().initSystemBasicInformation(context);
	}

	public String getValue(String key, String defaultValue) {
		return getPrefer().getString(key, defaultValue);
	}

	public boolean getValue(String key, Boolean defaultValue) {
		return getPrefer().getBoolean(key, defaultValue);
	}

	public int getValue(String key, int defaultValue) {
		return getPrefer().getInt(key, defaultValue);
	}

	public long getValue(String key, long defaultValue) {
		return getPrefer().getLong(key, defaultValue);
	}

	public void saveValue(String key, String value) {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.putString(key, value);
		editor.commit();
	}

	public void saveValue(String key, int value) {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public void saveValue(String key, long value) {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public void saveValue(String key, Boolean value) {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public void saveInLocal(String key, String value) {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.putString(key, value);
		editor.commit();

		// Parsing happens only when no user id is held yet, the key is userinfo and the value is
		// non-empty. A parse failure is printed and leaves the stored string in place.
		if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && "userinfo".equals(key) && !StringUtil.isEmpty(value)) {
			try {
				Constant.USER_ENTITY = GsonUtil.getGson().fromJson(value, LoginUserInfo.class);

				// Push binding runs only if the parsed entity actually carries a user id.
				if(!StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
					new PushUtil().bindingDevice(context);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setResUpdateTime(String value) {
		SharedPreferences.Editor editor = getPrefer().edit();
		editor.putString("ResDbUpdateTime", value);
		editor.commit();

	}

	public String getInLocal() {
		// The sentinel marks an unset language, which falls back to the device locale's language
		// code.
		String lang = getPrefer().getString("lang", "NoLocalLang");
		if ("NoLocalLang".equals(lang)) {
			lang = Locale.getDefault().getLanguage();
		}

		return lang;
	}

	/**
	 * 
	 * @param value
	 * 
	 *            save search key word in share preference
	 */
	public void updateSearchKey(String value) {
		updateSearchKey(value, "recentSearch");
	}

	/**
	 * 
	 * @param value
	 * @param SK
	 *            update search key word in local
	 */
	public void updateSearchKey(String value, String SK) {
		// latest 7
		int maxSize = 7;

		SharedPreferences.Editor editor = getPrefer().edit();

		String searchKey = getPrefer().getString(SK, "");
		String temp;

		// first save
		if (searchKey.equals("")) {
			temp = value;
		} else {
			String[] searchKeyArray = searchKey.split(",");

			boolean isAlreadyHave = false;
			int checkIndex;

			for (checkIndex = 0; checkIndex <  searchKeyArray.length; checkIndex ++) {
				if (!searchKeyArray[checkIndex].equals(value)) {
					continue;
				} else {
					isAlreadyHave = true;
					break;
				}
			}

			if (isAlreadyHave) {
				// move the existing key to the front
				if(checkIndex != 0){
					// Shifts the entries before the match back by one, overwriting the match's
					// slot. For example, "a,b,c" with value "c" becomes "c,a,b", and the length is
					// unchanged.
					for(int i = checkIndex; i > 0; i--){
						searchKeyArray[i] = searchKeyArray[i - 1];
					}
					
					searchKeyArray[0] = value;
					
					temp = "";
					
					for(int i = 0; i < searchKeyArray.length; i++){
						temp += (i > 0 ? "," : "") + searchKeyArray[i];
					}
					
				}else{
					temp = searchKey;
				}
			} else {
				temp = value + "," + searchKey;
				// when the length reaches maxSize,
				// cut the last entry
				if (searchKeyArray.length >= maxSize) {
					temp = value;
					for (int i = 0; i < maxSize - 1; i++) {
						temp += "," + searchKeyArray[i];
					}
				}
			}
		}

		// Writes the rebuilt list under the key passed in, so different SK values keep separate
		// histories.
		editor.putString(SK, temp);

		editor.commit();
	}

	public String getSearchKey(String SK) {
		return getPrefer().getString(SK, "");
	}

	public String getSearchKey() {
		return getSearchKey("recentSearch");
	}

}
