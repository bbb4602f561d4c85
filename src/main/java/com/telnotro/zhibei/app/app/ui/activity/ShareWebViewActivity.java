/*
 * Shows a course page in a WebView and offers a share dialog over it. On every start, the page URL
 * is built from classesId and the stored TOKEN and then loaded. When loading reaches 100 percent
 * and type equals WEB_SHARE, the dialog opens. Each platform button captures the WebView with
 * DevicesUtil.viewShot and passes the image to ShareSDK's OnekeyShare. The save button writes a
 * screenshot as a PNG on a background thread and posts its path to the main-thread handler, which
 * registers it with the gallery; the storage permission request uses code 1, and
 * onRequestPermissionsResult answers it.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.ui.widget.CommonDialog;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShareWebViewActivity extends MainSupportActivity {
    /**
     * These are page-type codes for the injected type. In this class only WEB_SHARE is compared,
     * in the progress callback.
     */
    public static final int WEB_CS = 2;//课程简介
    public static final int WEB_PG = 1;//课程评价
    public static final int WEB_MORE = 3;
    public static final int WEB_AGREEMENT = 4;
    public static final int WEB_LIVE = 5;
    public static final int WEB_NEWS = 6;
    public static final int WEB_CONSULTING = 7;//资讯
    public static final int WEB_SHARE = 8;//分享
    public static final int WEB_SHARE_FRIEND = 9;//分享
    public static final int WEB_HOME_BPS = 10;//课程简介

    /**
     * ARouter.inject in initData fills these from intent extras. classesId selects the product in
     * the loaded URL, and type decides whether the share dialog opens.
     */
    @Autowired
    int id, type, classesId;

    /**
     * onStart overwrites this with the built URL, so any injected value is replaced before the
     * page loads.
     */
    @Autowired
    String html;
    @Autowired
    String code;
    /**
     * ShareWebViewActivity_ViewBinding assigns this from the view wdv_share_web_view.
     */
    @BindView(R.id.wdv_share_web_view)
    WebView mWebView;

    /**
     * Receives messages from saveMyBitmap on the thread that created it. msg.obj holds the path of
     * the PNG just written.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The last path segment becomes the media title; for example, a path ending in
            // /DCIM/Camera/ShareImg.png gives ShareImg.png.
            String[] list = path.split("/");
            String image_name = list[list.length - 1]; // 从文件路径中获取到图片名字
            try {
                // insertImage adds the file to the MediaStore. A FileNotFoundException is only
                // logged, and the scan broadcast and success toast still run afterwards.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, image_name, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sendBroadcast(new Intent
                    (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));   // 该广播用于在图库中显示刚刚截取的图片
            Toast.makeText(ShareWebViewActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();
        }
    };
    private ImageView iv_user_share_img;
    private TextView tv_user_share_id;

    /**
     * The dialog is created on the first showShareDialog call and reused after that. The share
     * callbacks in showShare dismiss this instance.
     */
    CommonDialog mShareDialog;
    private AutoLinearLayout layout_share;
    private LinearLayout ll_content;

    /**
     * Sets up JavaScript, DOM storage, zoom, a wide fit-to-screen single-column layout and no
     * caching. It also installs the chrome client whose progress callback opens the share dialog.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings(); //得到浏览器的设置类
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true); //设置加载的页面适应手机屏幕
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true); // 设置可以进行缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。 大视图模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //适应内容大小 单列显示（自适应屏幕）
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setSupportMultipleWindows(true);

        // setMixedContentMode exists from API 21. Allowing all mixed content lets an HTTPS page
        // load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new HelloWebViewClient());
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so later reads of type and classesId see the intent's values
        // rather than the field defaults.
        ARouter.getInstance().inject(this);
        initWebView();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Answers the request made by the save button with code 1. Only grantResults[0] is checked,
     * which is the READ permission because it was requested first. If granted, a fresh WebView
     * screenshot is saved. Any other request code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShortToast("正在保存图片...");
                    try {
                        Bitmap bmp = DevicesUtil.viewShot(mWebView);
                        saveMyBitmap("ShareImg", bmp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // 页面加载完成后，分享类型时弹出分享弹窗
    private class HelloWebViewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The dialog opens only for a fully loaded page. showShareDialog reuses one dialog, so
            // another 100 report just shows it again.
            if (newProgress == 100) {
                if (type == WEB_SHARE) {
                    showShareDialog();
                }
            }
        }

    }

    /**
     * 分享
     */
    public void showShare(String title, String tvUrl, String thumbImgUrl, Bitmap bmp, String type) {
        // The shared image is a screenshot of the WebView taken at the moment of the call.
        Bitmap bmp_share = DevicesUtil.viewShot(mWebView);
        final OnekeyShare oks = new OnekeyShare();
        oks.setSilent(true);
        oks.setImageData(bmp_share);
        // type is a ShareSDK platform name such as Wechat.NAME. When it is null, no platform is
        // set on the share.
        if (type != null) {
            oks.setPlatform(type);
        }
        oks.setSite("优学网");
        // Every outcome (success, error or cancel) shows a toast and then dismisses the share
        // dialog.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShortToast("分享成功");
                mShareDialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShortToast("分享失败");
                mShareDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShortToast("取消分享");
                mShareDialog.dismiss();
            }
        });

        // 启动分享GUI
        oks.show(this);
    }


    /**
     * 显示分享弹窗
     */
    public void showShareDialog() {
        // The dialog and its listeners are built only once. Later calls only show it again, so the
        // url and screenshot captured below come from the first call.
        if (mShareDialog == null) {
            mShareDialog = new CommonDialog(this, R.style.common_dialog, R.layout.common_dialog_share);

            TextView tx_buy_del_cancel_vip_card = (TextView) mShareDialog.findViewById(R.id.tx_buy_del_cancel_vip_card);
            TextView tx_buy_del_cancel_wechat = (TextView) mShareDialog.findViewById(R.id.tx_buy_del_cancel_wechat);
            TextView tx_buy_del_cancel_qq = (TextView) mShareDialog.findViewById(R.id.tx_buy_del_cancel_qq);
            TextView tx_buy_del_cancel_wechat_firend = (TextView) mShareDialog.findViewById(R.id.tx_buy_del_cancel_wechat_firend);
            TextView tx_buy_del_cancel_save_img = (TextView) mShareDialog.findViewById(R.id.tx_buy_del_cancel_save_img);

            mShareDialog.setTitileVisible(true);
            mShareDialog.setTitleText("分享到");
            // Built the same way as the URL loaded in onStart. The token is empty when none is
            // stored.
            String url = "https://app.example/app/invite/queryProductDetail4Share.do?version=1&productId=" + classesId + "&token=" + SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            String title = "我在优学网找到了一个不错的课程，快来看看吧~";
            String Img = "/asset/ic_launcher.png";
            final Bitmap bmp = DevicesUtil.viewShot(mWebView);
            // Cancelling also finishes the activity, so this button closes the whole screen, not
            // just the dialog.
            mShareDialog.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showShortToast("分享已取消");
                    mShareDialog.dismiss();
                    finish();
                }
            });
            tx_buy_del_cancel_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each share button first checks that the target app's package is installed.
                    // WeChat and Moments both check com.tencent.mm.
                    if (DevicesUtil.isAvilible(ShareWebViewActivity.this, "com.tencent.mm")) {
                        showShare(title, url, Img, bmp, Wechat.NAME);
                    } else {
                        ToastUtils.showShortToast("您还未安装微信");

                    }
                }
            });
            tx_buy_del_cancel_wechat_firend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DevicesUtil.isAvilible(ShareWebViewActivity.this, "com.tencent.mm")) {
                        showShare(title, url, Img, bmp, WechatMoments.NAME);
                    } else {
                        ToastUtils.showShortToast("您还未安装微信");
                    }
                }
            });

            tx_buy_del_cancel_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DevicesUtil.isAvilible(ShareWebViewActivity.this, "com.tencent.mobileqq")) {
                        showShare(title, url, Img, bmp, QQ.NAME);
                    } else {
                        ToastUtils.showShortToast("您还未安装QQ");

                    }
                }
            });

            tx_buy_del_cancel_save_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From API 23, storage access is a runtime permission. If it is granted, the
                    // image is saved at once; otherwise READ and WRITE are requested with code 1,
                    // and onRequestPermissionsResult saves after the user answers. Below API 23
                    // the image is saved directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(ShareWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ShareWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showShortToast("正在保存图片...");
                            // A new screenshot is taken at click time, so it shows the page as it
                            // is now.
                            android.graphics.Bitmap bmp = DevicesUtil.viewShot(mWebView);
                            saveMyBitmap("ShareImg", bmp);
                        } else {
                            ActivityCompat.requestPermissions(ShareWebViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    } else {
                        ToastUtils.showShortToast("正在保存图片...");
                        android.graphics.Bitmap bmp = DevicesUtil.viewShot(mWebView);
                        saveMyBitmap("ShareImg", bmp);
                    }
                }
            });
        }
        mShareDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, replacing any injected html. Returning to this screen therefore
        // reloads the page, and for WEB_SHARE the dialog opens again once loading completes.
        html = "https://app.example/app/invite/queryProductDetail4Share.do?version=1&productId=" + classesId + "&token=" + SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        mWebView.loadUrl(html);
    }

    /**
     * Writes bmp as external-storage DCIM/Camera/<bitName>.png on a new thread to keep disk work
     * off the main thread. It then sends the path to handler for the gallery steps. Every caller
     * here passes ShareImg, so each save replaces the previous file.
     */
    public void saveMyBitmap(final String bitName, final Bitmap bmp) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String local = Environment.getExternalStorageDirectory().getPath();
                File f = new File(local + "/DCIM/Camera/" + bitName + ".png");
                try {
                    // createNewFile returns false when the file already exists. That result is
                    // ignored, and FileOutputStream then truncates the old file.
                    f.createNewFile();
                    FileOutputStream fOut = null;
                    fOut = new FileOutputStream(f);

                    // PNG is lossless, so the quality value of 100 has no effect.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);

                    // Message.obtain takes a pooled message. Sending it hands the toast and
                    // broadcast work to the handler's thread.
                    Message msg = Message.obtain();
                    msg.obj = f.getPath();
                    handler.sendMessage(msg);
                    fOut.flush();

                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
