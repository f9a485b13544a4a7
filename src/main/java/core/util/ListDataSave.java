/*
 * Saves and reads collections in one SharedPreferences file chosen at construction. Lists and sets
 * are stored as Gson JSON arrays and read back element by element into a given class. Maps are
 * Java-serialized, turned into Base64 text and stored as a plain string. Every write commits at
 * once through the shared editor. Instance reads and writes need the two-argument constructor,
 * because the no-argument one leaves preferences and editor null; the two static methods work
 * without any stored file.
 */
package core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListDataSave {
    private SharedPreferences preferences;
    /**
     * One editor, made in the constructor, is reused by every write on this instance.
     */
    private SharedPreferences.Editor editor;

    public ListDataSave(Context mContext, String filePath) {
        preferences = mContext.getSharedPreferences(filePath,
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Leaves both fields null; any instance read or write then throws, except putMap, whose
     * exception is caught and printed.
     */
    public ListDataSave() {
    }

    /**
     * 保存List
     * @param tag
     * @param datalist
     */
    public <T> void setDataList(String tag, List<T> datalist) {
        // A null list writes nothing, so any value already stored under the tag stays.
        if(null==datalist)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String  strJson = gson.toJson(datalist);
        Log.i("", "setDataList: strjson = "+strJson );
        // commit() writes synchronously, so the value can be read back as soon as this returns.
        editor.putString(tag, strJson);
        editor.commit();
    }
    /**
     * Uses the same JSON array format as the list version, so getDataSet or getDataList can read
     * either.
     */
    public <T> void setDataList(String tag, Set<T> datalist) {
        if(null==datalist)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String  strJson = gson.toJson(datalist);
        Log.i("", "setDataList: strjson = "+strJson );
        editor.putString(tag, strJson);
        editor.commit();
    }

    /**
     * 将集合保存为JSON字符串
     * @param datalist
     * @return
     * String
     */
    public static <T> String ListToJson(List<T> datalist) {
        // Returns null for an empty list rather than "[]"; getDataList2 turns that null back into
        // an empty list.
        if(null==datalist||datalist.size()<=0)
            return null;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String  strJson = gson.toJson(datalist);
        return strJson;
    }

    /**
     * 获取List
     * @param tag
     * @return
     */
    public <T> List<T> getDataList(String tag,Class<T> cls) {
        List<T> datalist = new ArrayList<T>();
        // A missing key gives an empty list, never null.
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }

        Gson gson = new Gson();
        // The stored text must be a JSON array; each element is converted with cls because the
        // generic element type is not known at runtime.
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            datalist.add(gson.fromJson(elem, cls));
        }

        return datalist;
    }

    public <T> Set<T> getDataSet(String tag,Class<T> cls) {
        // Elements equal to each other collapse into one entry, so a stored array of 3 items can
        // come back as a smaller set.
        Set<T> datalist = new HashSet<>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }

        Gson gson = new Gson();
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            datalist.add(gson.fromJson(elem, cls));
        }

        return datalist;
    }

    /**
     * 将JSON字符串解析为集合
     * @param strJson
     * @param cls
     * @return
     * List<T>
     */
    public static <T> List<T> getDataList2(String strJson,Class<T> cls) {
        List<T> datalist = new ArrayList<T>();
        // A null string gives an empty list.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            datalist.add(gson.fromJson(elem, cls));
        }

        return datalist;
    }

    /**
     * Any failure, such as a key or value that cannot be serialized, is only printed, and nothing
     * is stored.
     */
    public <K extends Serializable, V extends Serializable> void putMap(Context c, String key, Map<K,V> map){
        try {
            put(c,key,map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null when the key is missing or reading fails; the cast is unchecked, so wrong key
     * or value types surface only where entries are used.
     */
    public <K extends Serializable, V extends Serializable> Map<K,V> getMap(Context c, String key){
        try {
            return (Map<K,V>) get(c,key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 序列化对象并以Base64字符串保存到sharedPreferences
     * @param context context
     * @param key key
     * @param object value
     * @throws IOException IOException
     */
    private  void put(Context context, String key, Object object)
            throws IOException {

        // A null map is skipped, leaving any earlier value under the key in place.
        if (object == null) {
            return ;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // 将对象放到OutputStream中
        String oAuthBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        // 将序列化的对象转换为字符串

        baos.close();
        oos.close();

        putString(context, key, oAuthBase64);
    }


    /**
     * 从sharedPreferences读取Base64字符串并反序列化为对象
     * @param context context
     * @param key key
     * @return Object
     * @throws IOException IOException
     * @throws ClassNotFoundException ClassNotFoundException
     */
    private  Object get(Context context, String key) throws IOException, ClassNotFoundException {

        String object = getString(context, key);
        // getString returns "" for a missing key, which this check turns into null.
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        byte[] oAuthBase64Bytes = Base64.decode(object.getBytes(), Base64.DEFAULT);
        //将字符串转换为byte数组
        ByteArrayInputStream bais = new ByteArrayInputStream(oAuthBase64Bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        //将byte数组转换为Object对象
        Object ret= ois.readObject();

        bais.close();
        ois.close();

        return ret;
    }

    /**
     * 存 字符串到SharedPreferences
     * @param context context
     * @param key key
     * @param value value
     */
    public void putString(Context context, String key,String value){
        editor.putString(key,value);
        editor.commit();
    }

    /**
     * 读取字符串从SharedPreferences
     * @param context context
     * @param key  key
     * @return String
     */
    public String getString(Context context, String key) {
        // A missing key gives "" rather than null.
        return preferences.getString(key, "");
    }
}
