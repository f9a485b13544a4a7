/*
 * Collects request body parameters in a LinkedHashMap, so iteration follows first-insertion order;
 * adding an existing key replaces its value without moving it.
 */
package core.util;

import java.util.LinkedHashMap;

public class BonRPsAdapter {

    private LinkedHashMap<String, String> keyValueMap = new LinkedHashMap<String, String>();

    public BonRPsAdapter() {
    }

    public LinkedHashMap<String, String> getKeyValueMap() {
        return keyValueMap;
    }

    public void addBodyParameter(String key, String value) {
        keyValueMap.put(key, value);
    }
}
