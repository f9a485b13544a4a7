/*
 * Gson deserializer that reads a JSON number as epoch milliseconds and returns a Date, so 1000
 * becomes one second after the epoch. Any element that is not a numeric primitive prints the
 * exception and yields null instead of failing the parse.
 */
package core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class DateAdapter implements JsonDeserializer<Date> 
{
    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException 
    {
    	try
    	{
    		Long millis = json.getAsJsonPrimitive().getAsLong();
    		return new Date(millis);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		return null;
    	}
     
    }
}
