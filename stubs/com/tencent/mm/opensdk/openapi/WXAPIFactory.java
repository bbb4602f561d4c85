/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (WeChat sign-in, share and pay): there is no WeChat
 * here. The API it makes registers nothing and sends no sign-in or share request. A pay request is
 * answered as WeChat answers a payment the user left: the app's wxapi.WXPayEntryActivity is started
 * with an unpaid pay response (errCode -2), which handleIntent hands to the activity. No payment is
 * ever made.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String COMMAND = "wechat.command", ERR_CODE = "wechat.errCode", ERR_STR = "wechat.errStr";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(COMMAND)) return false;
                final int command = intent.getIntExtra(COMMAND, 0);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return command;
                    }
                };
                resp.errCode = intent.getIntExtra(ERR_CODE, 0);
                resp.b = intent.getStringExtra(ERR_STR);
                handler.onResp(resp);
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) return false;
                Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX)
                        .putExtra(ERR_CODE, -2)
                        .putExtra(ERR_STR, "Not paid: WeChat is not available.");
                context.startActivity(answer);
                return true;
            }
        };
    }
}
