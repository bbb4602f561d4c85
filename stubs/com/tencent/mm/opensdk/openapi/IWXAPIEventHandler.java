/*
 * Stand-in for the WeChat OpenSDK's IWXAPIEventHandler (WeChat sign-in, share and pay): receives
 * WeChat's requests and responses. WeChat is not installed here, so none arrive.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
