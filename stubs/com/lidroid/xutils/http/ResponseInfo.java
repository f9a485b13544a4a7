// Stand-in for xUtils 2's com.lidroid.xutils.http.ResponseInfo: the result of one request.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
