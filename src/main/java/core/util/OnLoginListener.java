/*
 * Callback reporting a login outcome as an error code and result map.
 */
package core.util;

import java.util.HashMap;

public interface OnLoginListener {
	boolean onLogin(String errorCode, HashMap<String, Object> resultMap);
}
