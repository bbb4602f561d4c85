/*
 * Stand-in for the WeChat OpenSDK's ConstantsAPI (WeChat sign-in, share and pay): the kinds of request a
 * BaseResp answers.
 */
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {

    /** A pay request. */
    int COMMAND_PAY_BY_WX = 1;
}
