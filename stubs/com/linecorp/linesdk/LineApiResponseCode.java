// Stand-in for LINE SDK 4.x's com.linecorp.linesdk.LineApiResponseCode: how a LINE call ended.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}
