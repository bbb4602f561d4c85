/*
 * Stand-in for the WeChat OpenSDK's IWXAPIEventHandler (WeChat sign-in, share and pay): receives
 * WeChat's requests and responses. There is no WeChat here: only the unpaid answer to a pay request
 * arrives (see WXAPIFactory).
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
