/*
 * Stand-in for the WeChat OpenSDK's BaseReq (WeChat sign-in, share and pay): a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
