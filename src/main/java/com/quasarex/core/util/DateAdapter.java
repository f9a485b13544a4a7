/*
 * Gson deserializer that turns a JSON number of epoch milliseconds into a Date; register it for
 * Date fields.
 */
package com.quasarex.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class DateAdapter implements JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonElement jsonObj, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		try {
			// Any failure here, such as an element that holds no single number, is printed and
			// swallowed. The field then becomes null instead of failing the whole parse.
			Long longTime = jsonObj.getAsLong();
			return new Date(longTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
