// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI: the handle for talking to
// the WeChat app.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** False when the request could not be handed to WeChat. */
    boolean sendReq(BaseReq req);
}
