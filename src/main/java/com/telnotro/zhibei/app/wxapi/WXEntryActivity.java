package com.telnotro.zhibei.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.f.a_2;
import com.a.a.a.f.b_2;
import com.a.a.a.f.e;

/**
 * 微信分享结果回调
 */
public class WXEntryActivity extends Activity implements b_2 {

    private a_2 mWxApi;
    private ImageView imgShareResult;
    private TextView txtShareResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWxApi = e.a(this, "", false);
        // 将应用的appId注册到微信
        mWxApi.a("");

        mWxApi.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mWxApi.a(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(com.a.a.a.b.a_2 baseReq) {
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(com.a.a.a.b.b_2 resp) {
        // 文本展示分享结果
        setTitle("");
        timber.log.a_2.a("" + resp.a + "" + resp.b, new Object[0]);
        switch (resp.a) {
            case 0:
                setTitle("");
                break;
        }
        finish();
    }

}
