// Stand-in for xUtils 2's com.lidroid.xutils.http.callback.RequestCallBack: what HttpUtils calls,
// on the main thread, while and after a request runs.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    /** Progress of the body being read (isUploading false); total is -1 when unknown. */
    public void onLoading(long total, long current, boolean isUploading) {
    }
}
