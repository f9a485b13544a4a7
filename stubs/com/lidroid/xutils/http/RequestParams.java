// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams. Its callers fill it with
// addBodyParameter and hand it to core.util.HttpUtil.postData, which takes the project's
// BonRPsAdapter: the two are one thing under two names, so this is a BonRPsAdapter.
package com.lidroid.xutils.http;

import core.util.BonRPsAdapter;

public class RequestParams extends BonRPsAdapter {
}
