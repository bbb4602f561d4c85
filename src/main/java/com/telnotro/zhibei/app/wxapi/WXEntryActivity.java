/*
 * Receives callbacks from the WeChat open SDK. On creation it builds and registers an IWXAPI. It
 * then passes the launch intent, and any later intent, to handleIntent with this activity as the
 * event handler. Both request and response callbacks end with finish().
 */
package com.telnotro.zhibei.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享结果回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;
    private ImageView imgShareResult;
    private TextView txtShareResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWxApi = WXAPIFactory.createWXAPI(this, "", false);
        // 将应用的appId注册到微信
        mWxApi.registerApp("");

        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent when this activity instance is
        // reused.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq baseReq) {
        // Requests coming from WeChat are not processed; the activity simply closes.
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // 文本展示分享结果
        setTitle("");
        // Logs the response's errCode and its b field at error level through Timber.
        timber.log.Timber.e("" + resp.errCode + "" + resp.b);
        // Only errCode 0 has a case; every other code goes straight to finish().
        switch (resp.errCode) {
            case 0:
                setTitle("");
                break;
        }
        finish();
    }

}
