/*
 * Stand-in for the WeChat OpenSDK's IWXAPI (WeChat sign-in, share and pay): the calls the app makes.
 * Each returns false: WeChat is not installed here (see WXAPIFactory).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Passes a WeChat message carried by intent to handler; false when intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean sendReq(BaseReq req);
}
