// Stand-in for xUtils 3's org.xutils.http.RequestParams: the URL, the body parameters (kept in
// insertion order, sent form-encoded) and the timeouts of one request.
package org.xutils.http;

import org.xutils.http.app.ParamsBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private static final int DEFAULT_TIMEOUT = 15 * 1000;

    private final String uri;
    private final Map<String, String> bodyParams = new LinkedHashMap<String, String>();

    public RequestParams(String uri) {
        this(uri, null, null, null);
    }

    /** paramKeys/paramValues, when given, are added as body parameters pairwise. */
    public RequestParams(String uri, ParamsBuilder builder, String[] paramKeys, String[] paramValues) {
        this.uri = uri;
        if (paramKeys != null && paramValues != null) {
            for (int i = 0; i < paramKeys.length && i < paramValues.length; i++) {
                addBodyParameter(paramKeys[i], paramValues[i]);
            }
        }
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    public String getUri() {
        return uri;
    }

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }

    public int getConnectTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public int getReadTimeout() {
        return DEFAULT_TIMEOUT;
    }
}
