/*
 * Shows a web page in a WebView, picked by the ARouter-injected type, or shows an invite-code
 * share card in its place. onStart maps type to a URL and title, then loads html.
 * HelloWebViewClient sends every navigation containing "live/enterLive.do" back to html, and for
 * WEB_SHARE it opens the share dialog after each page finishes. The share dialog screenshots
 * rl_webview and either shares it through ShareSDK OnekeyShare or saves it to external storage.
 * Saving runs on a worker thread, which posts the file path to the main-thread handler to add it
 * to the gallery.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.widget.CommonDialog;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.RouteUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import timber.log.Timber;

/**
 * Registered under RouteUtils.WEB_VIEW, so callers open it through ARouter and pass extras named
 * id, type, html, classesId and code.
 */
@Route(path = RouteUtils.WEB_VIEW)
public class WebViewActivity extends MainSupportActivity {
    /**
     * Values of the injected type that onStart switches on; the numbers are not in declaration
     * order. WEB_SHARE and WEB_HOME_QKL_PT have no case in onStart, so they fall to default and
     * load the html extra as passed.
     */
    public static final int WEB_PG = 1;
    public static final int WEB_CS = 2;
    public static final int WEB_MORE = 3;
    public static final int WEB_AGREEMENT = 4;
    public static final int WEB_LIVE = 5;

    public static final int WEB_NEWS = 6;//新闻
    public static final int WEB_CONSULTING = 7;
    public static final int WEB_SHARE = 8;
    public static final int WEB_SHARE_FRIEND = 9;
    public static final int WEB_HOME_BPS = 10;//白皮书
    public static final int WEB_HOME_QKL = 11;//区块链
    public static final int WEB_HOME_QKL_PT = 17;
    public static final int WEB_HOME_DXS = 13;//大学生
    public static final int WEB_HOME_DSJ = 12;//大数据
    public static final int WEB_HOME_YHCY = 14;//银行从业
    public static final int WEB_USER_BBZL = 15;
    /**
     * ARouter fills these from the intent extras in initData. id becomes the query value of the
     * WEB_NEWS URL, and classesId becomes productId in the share URL. html is the passed-in URL:
     * most onStart cases overwrite it, and HelloWebViewClient later reuses it as the redirect
     * target.
     */
    @Autowired(name = "id")
    int id;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "html")
    String html;
    @Autowired(name = "classesId")
    int classesId;
    @Autowired(name = "code")
    String code;
    /**
     * ButterKnife binds these from layout_course_detail. rl_webview is the region captured by
     * DevicesUtil.viewShot for sharing and saving; layout_share is the invite card shown only for
     * WEB_SHARE_FRIEND.
     */
    @BindView(R.id.mWebView)
    WebView mWebView;

    @BindView(R.id.rl_webview)
    RelativeLayout rl_webview;

    @BindView(R.id.iv_user_share_img)
    ImageView iv_user_share_img;

    @BindView(R.id.tv_user_share_id)
    TextView tv_user_share_id;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.v_line)
    View v_line;
    /**
     * Built lazily once in showShareDialog and reused afterwards; the share callbacks in showShare
     * dismiss it.
     */
    CommonDialog mShareDialog;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can show a Toast for the worker thread in saveMyBitmap.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // saveMyBitmap is the only sender in this class, and it puts the saved file's absolute
            // path in obj.
            String path = (String) msg.obj;

            // The title is the last path segment, e.g. ".../DCIM/Camera/ShareImg.png" gives
            // "ShareImg.png".
            String[] strs = path.split("/");
            String fileName = strs[strs.length - 1];
            try {
                // Copies the file into MediaStore; a FileNotFoundException is only printed, and
                // the broadcast and success toast below still run.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            final Intent scannerIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + path));
            sendBroadcast(scannerIntent);
            Toast.makeText(WebViewActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Called from initData, so these settings and the client are in place before onStart makes the
     * first loadUrl.
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setPluginState(WebSettings.PluginState.ON);   //支持插件
        settings.setUseWideViewPort(true);                     //将图片调整到适合webview的大小
        settings.setAllowFileAccess(false);                    //禁止访问文件
        settings.setSupportZoom(false);                       //不支持缩放
        settings.setBuiltInZoomControls(true);                //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Every load goes to the network and ignores the WebView cache, so server-side page
        // changes show on the next visit.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(true);
        // setMixedContentMode exists only from API 21; the guard keeps older devices from calling
        // it. ALWAYS_ALLOW lets https pages load http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // Without this client, link handling and the WEB_SHARE dialog in onPageFinished would not
        // happen.
        mWebView.setWebViewClient(new HelloWebViewClient());

    }

    /**
     * Needs a stored TOKEN. If it is missing or empty, a toast is shown and no request or dialog
     * follows, so the share card stays without a code.
     */
    private void requestUserCode() {
        String accessToken = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(accessToken)) {
            ToastUtils.showShortToast("请先登录！");
            return;
        }
        UserService userService = NetWorkManager.create("https://app.learning.example/", UserService.class);
        // The request runs on the io scheduler, and results come back on the main thread because
        // onNext touches views.
        userService.requestInviteCode(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this)) /*绑定生命周期,注意，此操作符必须放在订阅前一步*/
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    // Failures are only logged; the card keeps no code and the dialog is not
                    // opened.
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError=" + e);
                    }

                    @Override
                    public void onNext(ResponseData apiResponse) {
                        // Status 1 means success: the code is stored and displayed, then the
                        // dialog opens so its screenshot includes the code. Any other status shows
                        // the server's msg.
                        if (apiResponse.status == 1) {
                            ResponseData.Data entity=apiResponse.data;
                            setData(entity.inviteCode);
                            showShareDialog();
                        } else {
                            ToastUtils.showShortToast(apiResponse.msg);
                        }
                    }
                });

    }

    /**
     * Saves the code under USER_CODE, shows it on the card, and loads the QR image into
     * iv_user_share_img with the loading drawable as a thumbnail meanwhile. Both listener
     * callbacks return false, so Glide still applies its usual result or error handling to the
     * target.
     */
    final void setData(String code) {
        SharedPreferenceUtil.getInstance().putString("USER_CODE", code);
        tv_user_share_id.setText(code);

        Glide.with(this)
                .load("http://app.learning.example/app/invite/qrCodeImg.do?code_url=http://www.learning.example/APPdownload.do")
                .thumbnail(Glide.with(this).load(R.drawable.loading))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Timber.d("onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Timber.d("onResourceReady");
                        return false;
                    }
                })
                .into(iv_user_share_img);

    }

    /**
     * inject must run before onStart reads type, html, id and classesId; without it they keep
     * their defaults (0 or null) and the switch falls to default.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initWebView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Returns the layout that holds every view bound above, including the toolbar that onStart
     * looks up.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_course_detail;
    }

    /**
     * Request code 1 is the one used by the save button in showShareDialog. Only grantResults[0]
     * is checked, which is READ_EXTERNAL_STORAGE as the first permission requested. On grant, a
     * fresh screenshot is saved as ShareImg, and any exception is printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShortToast("正在保存图片...");
                    try {
                        saveMyBitmap("ShareImg", DevicesUtil.viewShot(rl_webview));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * onStart runs each time the activity becomes visible, for example on return from a share app.
     * The toolbar setup, page load, or invite-code request therefore repeats each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AutoToolbar toolbar = findViewById(R.id.toolbar);
        TextView tv_custom_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView iv_custom_back = toolbar.findViewById(R.id.iv_custom_back);
        ImageView iv_custom_more = toolbar.findViewById(R.id.iv_custom_more);
        iv_custom_back.setImageResource(R.drawable.back);
        iv_custom_more.setImageResource(R.drawable.ic_share);
        // The more icon starts hidden and its click handler does nothing; only WEB_NEWS makes it
        // visible.
        iv_custom_more.setVisibility(View.GONE);
        iv_custom_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_custom_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // Hidden by default so that only WEB_SHARE_FRIEND, which shows it below, displays the
        // card.
        layout_share.setVisibility(View.GONE);
        // Each case fixes html and the title. WEB_LIVE sets only the title, so the html extra is
        // loaded; default leaves both the title and html as they were.
        switch (type) {
            case WEB_PG:
                html = "http://app.learning.example/staticsPages/zcpg.do";
                tv_custom_title.setText("商标评估");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_CS:
                html = "http://app.learning.example/staticsPages/pcRegister.do";
                tv_custom_title.setText("商标出售");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_MORE:
                html = "http://app.learning.example/staticsPages/moreSer.do";
                tv_custom_title.setText("更多产品");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_AGREEMENT:
                html = "http://app.learning.example/app/user/registXieyi.do";
                tv_custom_title.setText("用户协议");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_LIVE:
                tv_custom_title.setText("课程直播");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_HOME_BPS:
                html = "http://app.learning.example/block/introduction.do";
                tv_custom_title.setText("白皮书");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_HOME_QKL:
                html = "http://app.learning.example/app/home/toBlockChainClass.do";
                tv_custom_title.setText("区块链");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_HOME_DSJ:
                html = "http://app.learning.example/topic/bigData.do";
                tv_custom_title.setText("大数据");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_HOME_DXS:
                html = "http://app.learning.example/app/home/toSchoolActivity.do";
                tv_custom_title.setText("大学生");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_HOME_YHCY:
                html = "http://app.learning.example/topic/topicIndex.do";
                tv_custom_title.setText("银行从业");
                iv_custom_more.setVisibility(View.GONE);
                break;
            case WEB_USER_BBZL:
                tv_custom_title.setText("说明");
                iv_custom_more.setVisibility(View.GONE);
                html = "http://app.learning.example/app/user/pointContent.do";
                break;
            case WEB_CONSULTING:
                tv_custom_title.setText("在线咨询");
                iv_custom_more.setVisibility(View.GONE);
                html = RouteUtils.CONSULTATION_BAIDU_QIAO;
                break;
            case WEB_NEWS:
                // The injected id is appended as the query value, e.g. id 42 ends the URL with
                // "?id=42".
                html = "http://app.learning.example/homePage/showView.do?id=" + id;
                tv_custom_title.setText("资讯");
                iv_custom_more.setVisibility(View.VISIBLE);
                break;
            // Swaps the page for the share card and returns before loadUrl, so no page loads for
            // this type.
            case WEB_SHARE_FRIEND:
                toolbar.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
                mWebView.setVisibility(View.GONE);
                layout_share.setVisibility(View.VISIBLE);
                requestUserCode();
                return;
            default:
                break;
        }
        // Reached by every type except WEB_SHARE_FRIEND, with the URL chosen above or the html
        // extra.
        mWebView.loadUrl(html);
    }

    /**
     * Writes bit as a PNG named bitName plus ".png" under DCIM/Camera on external storage. Callers
     * always pass "ShareImg", so each save reuses the same file. The work runs on a new thread to
     * keep file I/O off the UI thread.
     */
    public void saveMyBitmap(final String bitName, final Bitmap bit) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                File file = new File(path + "/DCIM/Camera/" + bitName + ".png");
                try {
                    // createNewFile returns false when the file already exists; the
                    // FileOutputStream below then truncates and rewrites it.
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // Hands the path to handler, which inserts the file into the gallery on the
                    // main thread; an IOException is only printed and sends no message.
                    Message msg = Message.obtain();
                    msg.obj = file.getPath();
                    handler.sendMessage(msg);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 分享 *
     */
    public void showShare(String content, String shareUrl, String imageUrl, Bitmap imageData, String platformName) {
        // Takes its own screenshot of rl_webview at call time, so the image matches what is on
        // screen when the button is tapped. Only platformName among the parameters is used here.
        Bitmap bitmap = DevicesUtil.viewShot(rl_webview);
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(true);
        oks.setImageData(bitmap);
        // Callers in this class always pass a platform NAME constant, so the share goes straight
        // to that platform.
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        oks.setSite("示例课堂");
        // Each outcome shows a toast and dismisses mShareDialog. That field is set, because
        // showShare is only called from listeners of that dialog.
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
     * Builds the dialog and its listeners only on the first call; later calls just show it again.
     * Called after a successful invite-code request and, for WEB_SHARE, after each finished page
     * load.
     */
    public void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new CommonDialog(this, R.style.common_dialog, R.layout.dialog_bottom);
            TextView tv_weChat = (TextView) mShareDialog.findViewById(R.id.tv_weChat);
            TextView tv_weChat_friends = (TextView) mShareDialog.findViewById(R.id.tv_weChat_friends);
            TextView tv_QQ = (TextView) mShareDialog.findViewById(R.id.tv_QQ);
            mShareDialog.findViewById(R.id.tv_sina);
            TextView tv_pengyouquan = (TextView) mShareDialog.findViewById(R.id.tv_pengyouquan);
            mShareDialog.setTitileVisible(true);
            mShareDialog.setTitleText("分享到");
            // Built once with the classesId and TOKEN current at first build, e.g. classesId 7
            // gives "productId=7&token=" plus the stored token. The listeners capture it, so later
            // token changes do not reach it.
            String shareUrl = "https://app.learning.example/app/invite/queryProductDetail4Share.do?version=1&productId=" + classesId + "&token=" + SharedPreferenceUtil.getInstance().getString("TOKEN", "");
            tv_user_share_id.invalidate();
            rl_webview.invalidate();
            Bitmap bitmap = DevicesUtil.viewShot(rl_webview);
            // Cancelling dismisses the dialog and also closes the activity.
            mShareDialog.setNegativeButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShortToast("分享已取消");
                    mShareDialog.dismiss();
                    finish();
                }
            });
            tv_weChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DevicesUtil.isAvilible is asked about the client's package name; a false
                    // result shows a toast and stops before showShare.
                    if (!DevicesUtil.isAvilible(WebViewActivity.this, "com.tencent.mm")) {
                        ToastUtils.showShortToast("您还未安装微信");
                        return;
                    }
                    showShare("我在示例课堂找到了一个不错的课程，快来看看吧~", shareUrl, "/asset/ic_launcher.png", bitmap, Wechat.NAME);
                }
            });
            tv_pengyouquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DevicesUtil.isAvilible(WebViewActivity.this, "com.tencent.mm")) {
                        ToastUtils.showShortToast("您还未安装微信");
                        return;
                    }
                    showShare("我在示例课堂找到了一个不错的课程，快来看看吧~", shareUrl, "/asset/ic_launcher.png", bitmap, WechatMoments.NAME);
                }
            });
            tv_QQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DevicesUtil.isAvilible(WebViewActivity.this, "com.tencent.mobileqq")) {
                        ToastUtils.showShortToast("您还未安装QQ");
                        return;
                    }
                    showShare("我在示例课堂找到了一个不错的课程，快来看看吧~", shareUrl, "/asset/ic_launcher.png", bitmap, QQ.NAME);
                }
            });
            // This button saves the screenshot instead of sharing it. From Android M storage
            // permission is a runtime grant, so it is checked first; if missing, both read and
            // write are requested with code 1 and onRequestPermissionsResult does the save. Below
            // M the permission comes with install, so the save runs directly.
            tv_weChat_friends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //查看权限
                        int permissionCheck = ContextCompat.checkSelfPermission(WebViewActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        int permissionWrite = ContextCompat.checkSelfPermission(WebViewActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        //没有权限
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED
                                || permissionWrite != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);

                        } else {//有权限
                            ToastUtils.showShortToast("正在保存图片...");
                            saveMyBitmap("ShareImg", DevicesUtil.viewShot(rl_webview));
                        }
                    } else {
                        ToastUtils.showShortToast("正在保存图片...");
                        saveMyBitmap("ShareImg", DevicesUtil.viewShot(rl_webview));
                    }

                }
            });
        }
        mShareDialog.show();
    }

    /**
     * Keeps navigation inside the WebView. Any URL containing "live/enterLive.do" is replaced by a
     * load of html; returning false for the rest lets the WebView load them itself.
     */
    private class HelloWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        /**
         * Applies the same rule as the String overload, so behaviour does not depend on which
         * overload the WebView calls.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Uri uri = request.getUrl();
                if (uri.toString().contains("live/enterLive.do")) {
                    view.loadUrl(html);
                    return true;
                }
                return false;

            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView skips the tapped URL, and only the html load above
            // takes place.
            if (url.contains("live/enterLive.do")) {
                view.loadUrl(html);
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //分享也走webview
            if (type == WEB_SHARE) {
                showShareDialog();
            }
        }
    }
}
