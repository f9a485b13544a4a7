/*
 * Key names and status codes for result maps: keys such as resultCode and resultList, and codes 1
 * for success, 0 for error and -99 for exception.
 */
package com.quasarex.core.constant;

import java.util.Map;

public class ResultInfo {


    public static final String RESULT_OBJECT = "resultObject";

    public static final String RESULT_DATA = "resultData";

    public static final String RESULT_KEY = "resultMessage";

    public static final String RESULT_JSON = "JSON";

    public static final int RESULT_OK = 1;

    public static final int ERROR_CODE = 0;

    public static final int EXCEPTION = -99;

    public static final String RESULT_LIST = "resultList";
    public static Map<String, Object> RESULT_MAP;
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_QUERY = "resultQuery";

    /**
     * Unlike the other keys, this one is not final, so it can be reassigned at runtime.
     */
    public static String EXCEPTION_KEY = "E";



}
