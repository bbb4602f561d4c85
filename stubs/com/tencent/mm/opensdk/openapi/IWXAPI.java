/*
 * Stand-in for the WeChat OpenSDK's IWXAPI (WeChat sign-in, share and pay): the calls the app makes.
 * There is no WeChat here: only a pay request is answered, and never as paid (see WXAPIFactory).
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
