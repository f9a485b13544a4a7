package core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * One shared Gson for the app. Dates arrive from the server as epoch milliseconds and are read
 * through DateAdapter.
 */
public class GsonUtil {

	private static final Gson gson = new GsonBuilder()
			.registerTypeAdapter(Date.class, new DateAdapter())
			.create();

	public static Gson getGson() {
		return gson;
	}

	/**
	 * Parses json into the given (usually generic) type.
	 */
	public static <T> T toBean(String json, Type type) {
		return gson.fromJson(json, type);
	}
}
