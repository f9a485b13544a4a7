package com.quasarex.newkotlin.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * App languages are "en" (English) and "zh" (simplified Chinese), as ChooseLangActivity saves them
 * under "appLanguage".
 */
public class AppLanguageUtils {

	/**
	 * The language itself when the app supports it, otherwise "en".
	 */
	public static String getSupportLanguage(String language) {
		return "zh".equals(language) ? "zh" : "en";
	}

	/**
	 * Makes the context's resources use the language from now on.
	 */
	public static void changeAppLanguage(Context context, String language) {
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		configuration.setLocale("zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}
}
