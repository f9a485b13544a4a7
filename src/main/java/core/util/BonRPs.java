/*
 * RequestParams subclass whose two constructors pass the URL, builder and parameter key and value
 * arrays straight to the parent.
 */
package core.util;

import org.xutils.http.RequestParams;
import org.xutils.http.app.ParamsBuilder;

public class BonRPs extends RequestParams {

    public BonRPs(String uriString) {
        super(uriString);
    }

    public BonRPs(String uriString, ParamsBuilder builder, String[] paramKeys, String[] paramValues) {
        super(uriString, builder, paramKeys, paramValues);
    }

}
