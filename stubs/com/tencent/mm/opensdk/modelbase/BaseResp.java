/*
 * Stand-in for the WeChat OpenSDK's BaseResp (WeChat sign-in, share and pay): WeChat's answer to a
 * request, with its error code (0 for success), its error text (field b, the name the app's files use)
 * and the kind of request it answers.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String b;

    /** The kind of request answered, e.g. ConstantsAPI.COMMAND_PAY_BY_WX. */
    public abstract int getType();
}
