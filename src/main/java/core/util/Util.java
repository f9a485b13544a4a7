package core.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.gson.JsonArray;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.AppLanguageUtils;
import com.quasarex.ui.activity.PublicApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Util {

	public interface GetContactCallBack {
		void successGetContact(String contactJson);

		void failGetContact();
	}

	/**
	 * Reads the phone numbers of the device contacts (spaces and dashes removed) and hands them
	 * over as a JSON array of strings, e.g. ["13800000000","+85291234567"]; "[]" when there are
	 * none. failGetContact is called when the contacts cannot be read (no permission).
	 */
	public static void getPhoneContacts(Context context, GetContactCallBack callBack) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
			JsonArray phones = new JsonArray();
			while (cursor != null && cursor.moveToNext()) {
				String number = cursor.getString(0);
				if (number != null) {
					phones.add(number.replaceAll("[\\s-]", ""));
				}
			}
			callBack.successGetContact(phones.toString());
		} catch (SecurityException e) {
			callBack.failGetContact();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * All bytes of the stream, which is closed; null for a null stream or a read error.
	 */
	public static byte[] inputStreamToByte(InputStream in) {
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Switches the app to a language ("zh-cn" Chinese, otherwise English) and keeps the choice.
	 * The locale is changed on both the given context and the application context, so strings
	 * from either follow the new language; currentLang keeps the 0/1 code that PublicApplication
	 * also holds, and appLanguage keeps the locale code.
	 */
	public static void transferLanguage(Context context, String lang) {
		boolean zh = "zh-cn".equals(lang);
		AppLanguageUtils.changeAppLanguage(context, zh ? "zh" : "en");
		AppLanguageUtils.changeAppLanguage(PublicApplication.getContext(), zh ? "zh" : "en");
		SPUtil.getInstance().saveValue("currentLang", zh ? "1" : "0");
		SPUtil.getInstance().saveValue("appLanguage", zh ? "zh" : "en");
		PublicApplication.getInstance().setLang(zh ? "1" : "0");
	}

	public static void transferToZh(Context context) {
		AppLanguageUtils.changeAppLanguage(context, "zh");
	}
}
