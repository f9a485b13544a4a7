// Stand-in for com.ta.utdid2.android.utils.StringUtils (bundled with Alibaba's UTDID SDK): the
// empty-string test the code borrows from it.
package com.ta.utdid2.android.utils;

public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
