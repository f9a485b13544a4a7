/*
 * Wraps one private SharedPreferences file, named by SHARED_PATH, in a lazily created singleton,
 * so every caller shares the same preferences object. Each put or remove opens its own editor and
 * finishes with apply(), which writes to disk in the background. Reads return the in-memory value
 * or a default.
 */
package core.util.MultiLanguage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量级数据存储类（底层实现是本地文件存储，每个应用私有的，在应用卸载时会删除。可以用来保存一些应用程序的配置信息）。
 * 单例模式
 */
public class CommSharedUtil {

  private final static String SHARED_PATH = "app_info";
  /**
   * Created on the first getInstance call; later calls return it and ignore their context
   * argument.
   */
  private static CommSharedUtil instance;


  /** SharePreferences */
  private SharedPreferences sharedPreferences;


  private CommSharedUtil(Context context) {
    sharedPreferences = context.getSharedPreferences(SHARED_PATH,
            Context.MODE_PRIVATE);
  }

  /**
   * 单例模式
   */
  public static CommSharedUtil getInstance(Context appContext) {

    if (instance == null) {
      instance = new CommSharedUtil(appContext);
    }
    return instance;

  }

  public void putInt(String key, int value) {
    SharedPreferences.Editor sharedata = sharedPreferences.edit();
    sharedata.putInt(key, value);
    sharedata.apply();
  }

  /**
   * A missing key reads as 0, so a stored 0 and an absent key look the same; getInt(key, defValue)
   * can tell them apart.
   */
  public int getInt(String key) {
    return sharedPreferences.getInt(key, 0);
  }

  public void putString(String key, String value) {
    SharedPreferences.Editor sharedata = sharedPreferences.edit();
    sharedata.putString(key, value);
    sharedata.apply();
  }

  public String getString(String key) {
    // Returns null when the key was never stored or has been removed.
    return sharedPreferences.getString(key, null);
  }

  public void putBoolean(String key, boolean value) {
    SharedPreferences.Editor sharedata = sharedPreferences.edit();
    sharedata.putBoolean(key, value);
    sharedata.apply();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return sharedPreferences.getBoolean(key, defValue);
  }

  public int getInt(String key, int defValue) {
    return sharedPreferences.getInt(key, defValue);
  }


  public void remove(String key) {
    SharedPreferences.Editor sharedata = sharedPreferences.edit();
    sharedata.remove(key);
    sharedata.apply();
  }
}
