/*
 * Writes one-time device and app details into local preferences through SPUtil: a random UUID, an
 * empty channel, the default locale language, the app version name and the OS release. The
 * ConfigManager singleton is created lazily by getInstance. initSystemBasicInformation skips all
 * work once a uuid is stored.
 */
package core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quasarex.newkotlin.spdata.SPUtil;

import java.util.Locale;
import java.util.UUID;

public class ConfigManager
{

	public static ConfigManager instance;

	private ConfigManager()
	{

	}

	public static ConfigManager getInstance()
	{
		// Created on first call and reused afterwards; the instance holds no fields.
		if (instance == null)
		{
			instance = new ConfigManager();
		}
		return instance;
	}

	public void initSystemBasicInformation(Context context)
	{
		SPUtil spUtil = SPUtil.getInstance(context);
		SharedPreferences sp = context.getSharedPreferences("QuasaRexLocal", Context.MODE_PRIVATE);
		// Runs only while no "uuid" is stored. The check reads "QuasaRexLocal" directly, but
		// the writes go through SPUtil.saveInLocal.
		if (sp.getString("uuid",null) == null)
		{
			try
			{
				String uuid;
				String lang;
				String appVersion;
				String system;
				uuid = UUID.randomUUID().toString();
				PackageManager manager = context.getPackageManager();
				// Package lookups run before any value is written, so if one throws, nothing is
				// saved and the next call tries the whole block again.
				PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
				appVersion = info.versionName;
				context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				lang = Locale.getDefault().getLanguage();
				system = Build.VERSION.RELEASE;
				spUtil.saveInLocal("uuid", uuid);
				spUtil.saveInLocal("channel", "");
				spUtil.saveInLocal("lang", lang);
				spUtil.saveInLocal("appver", appVersion);
				spUtil.saveInLocal("sysver", system);
			}
			catch (Exception e)
			{
				// A failure is only printed; the caller gets no signal.
				System.out.println("no handle execption");
			}
		}

	}

}
