/*
 * Hosts a full-screen Crosswalk web page. The injected type chooses the toolbar title and, for
 * several types, a fixed page address; html, injected or replaced, is then loaded. initWebView
 * sets JavaScript, window and scroll behaviour and installs clients, and the resource client turns
 * links with scheme js and authority webview into a native course-detail route. The toolbar back
 * button and the hardware Back key share one rule: step back in page history when possible,
 * otherwise finish. Lifecycle callbacks are passed on to the XWalkView so its timers, visibility,
 * results and intents follow the activity.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.utils.RouteUtils;

import java.util.HashMap;
import java.util.Set;

import org.xwalk.core.XWalkJavascriptResult;
import org.xwalk.core.XWalkNavigationHistory;
import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkSettings;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;
import org.xwalk.core.XWalkWebResourceRequest;
import org.xwalk.core.XWalkWebResourceResponse;

/**
 * 注 册 描 述 : webview
 */
public class XWebViewActivity extends MainSupportActivity {

    /**
     * Page kinds passed in as type. initData sets a title for 5, 6, 7, 10 to 14, 16 and 17, and a
     * fixed address for 7, 10 to 14, 16 and 17. The remaining values keep the injected html and
     * set no title here.
     */
    public static final int WEB_PG = 1;
    public static final int WEB_CS = 2;
    public static final int WEB_MORE = 3;
    public static final int WEB_AGREEMENT = 4;
    public static final int WEB_LIVE = 5;
    public static final int WEB_NEWS = 6;
    public static final int WEB_CONSULTING = 7;
    public static final int WEB_SHARE = 8;
    public static final int WEB_SHARE_FRIEND = 9;
    public static final int WEB_HOME_BPS = 10;
    public static final int WEB_HOME_QKL = 11;
    public static final int WEB_HOME_DSJ = 12;
    public static final int WEB_HOME_DXS = 13;
    public static final int WEB_HOME_YHCY = 14;
    public static final int WEB_USER_BBZL = 15;
    public static final int WEB_HOME_HJCY = 16;
    public static final int WEB_HOME_QKL_PT = 17;

    @BindView(R.id.xWalkWebView)
    XWalkView xWalkWebView;

    /**
     * Both are set from the Intent by the ARouter injector; html is the address loaded at the end
     * of initData unless the case for this type replaces it.
     */
    int type;
    String html;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_xwebview;
    }

    private void initWebView() {
        // XWalkPreferences are process-wide, so these values affect every XWalkView in the app,
        // not only this one.
        XWalkPreferences.setValue("enable-javascript", true);
        // Remote debugging is enabled only when the app's FLAG_DEBUGGABLE bit is set, as in a
        // debuggable build.
        XWalkPreferences.setValue("remote-debugging",
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        XWalkPreferences.setValue("javascript-can-open-window", true);
        XWalkPreferences.setValue("support-multiple-windows", true);
        xWalkWebView.setHorizontalScrollBarEnabled(false);
        xWalkWebView.setVerticalScrollBarEnabled(false);
        xWalkWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        xWalkWebView.setScrollbarFadingEnabled(true);

        XWalkSettings settings=xWalkWebView.getSettings();
        settings.setSupportSpatialNavigation(true);
        settings.setLayoutAlgorithm(XWalkSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // Turns off file-system access for pages shown in this view.
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        // Of these UI client overrides, only the scale change adds behaviour; the others pass
        // straight to the default handling.
        xWalkWebView.setUIClient(new XWalkUIClient(xWalkWebView){
            @Override
            public boolean onJsAlert(XWalkView view, String url, String message, XWalkJavascriptResult result) {
                return super.onJsAlert(view, url, message, result);
            }
            @Override
            public void onPageLoadStarted(XWalkView view, String url) {
                super.onPageLoadStarted(view, url);
            }

            @Override
            public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
                super.onPageLoadStopped(view, url, status);
            }

            @Override
            public void onScaleChanged(XWalkView view, float oldScale, float newScale) {
                // Invalidates the view so it redraws at the new scale before the default handling
                // runs.
                if(view!=null){
                    view.invalidate();
                }
                super.onScaleChanged(view, oldScale, newScale);
            }
        });
        xWalkWebView.setResourceClient(new XWalkResourceClient(xWalkWebView) {
            @Override
            public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
                super.onReceivedLoadError(view, errorCode, description, failingUrl);
            }

            @Override
            public XWalkWebResourceResponse shouldInterceptLoadRequest(XWalkView view, XWalkWebResourceRequest request) {
                return super.shouldInterceptLoadRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
                // Links with scheme js are never loaded: true is returned for every one of them,
                // including those whose authority is not webview or that lack parameters.
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("js")) {
                    if (uri.getAuthority().equals("webview")) {
                        System.out.println("js调用了Android的方法");
                        HashMap params = new HashMap();
                        Set collection = uri.getQueryParameterNames();
                        String id = uri.getQueryParameter("classesId");
                        String typeLive = uri.getQueryParameter("type");

                        // Both classesId and type must be non-empty to open the course detail, and
                        // both are parsed as ints; for example, classesId=12&type=1 routes with 12
                        // and 1, while a non-numeric value makes parseInt throw
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(typeLive)) {
                            //跳转课程详情页
                            ARouter.getInstance().build("/page/classes/detail")
                                    .withInt("classesId", Integer.parseInt(id))
                                    .withInt("type", Integer.parseInt(typeLive))
                                    .navigation();
                        }

                    }
                    return true;
                } else {
                    // Any other scheme goes to the default handling, which lets the view load it.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view has to be set up before the loadUrl at the end of this method, so the settings
        // and clients already apply to the first page.
        initWebView();
        AutoToolbar toolbar = (AutoToolbar) findViewById(R.id.toolbar);

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // The toolbar's icon_user_rl button becomes a back button that follows the same rule as
        // onKeyDown.
        ImageButton imBtback = (ImageButton) toolbar.findViewById(R.id.icon_user_rl);
        imBtback.setImageResource(R.mipmap.fanhui);
        imBtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes one entry back in the page's own history when one exists; only when the
                // history has nothing behind it does the activity close.
                if (xWalkWebView.getNavigationHistory().canGoBack()) {
                    xWalkWebView.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD,1);
                } else {
                    finish();
                }
            }
        });

        // For consulting and the home types, html is replaced with a fixed address, so any
        // injected html is ignored for them; live and news keep the injected html and set only a
        // title.
        switch (type) {
            case WEB_LIVE:
                toolbarTitle.setText("课程直播");
                break;
            case WEB_NEWS:
                toolbarTitle.setText("专题活动");
                break;
            case WEB_CONSULTING:
                toolbarTitle.setText("在线咨询");
                html = RouteUtils.CONSULTATION_BAIDU_QIAO;
                break;
            case WEB_HOME_BPS:
                html = "http://app.learning-portal.example/block/introduction.do";
                toolbarTitle.setText("白皮书");
                break;
            case WEB_HOME_QKL:
                html = "http://app.learning-portal.example/app/home/toBlockChainClass.do";
                toolbarTitle.setText("区块链");
                break;
            case WEB_HOME_QKL_PT:
                html = "http://app.learning-portal.example/app/home/toBlockChain.do";
                toolbarTitle.setText("职贝区块链");
                break;
            case WEB_HOME_DSJ:
                html = "http://app.learning-portal.example/topic/bigData.do";
                toolbarTitle.setText("大数据");
                break;
            case WEB_HOME_DXS:
                html = "http://app.learning-portal.example/app/home/toSchoolActivity.do";
                toolbarTitle.setText("大学生");
                break;
            case WEB_HOME_HJCY:
                html = "http://app.learning-portal.example//topic/goldIndex.do";
                toolbarTitle.setText("黄金从业");
                break;
            case WEB_HOME_YHCY:
                html = "http://app.learning-portal.example/topic/topicIndex.do";
                toolbarTitle.setText("银行从业");
                break;
        }

        // Loads whatever html holds after the switch; for types without a case, that is the
        // injected value alone.
        xWalkWebView.loadUrl(html);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on to the view so that results of activities it started can reach the
        // page.
        super.onActivityResult(requestCode, resultCode, data);
        if(xWalkWebView!=null){
            xWalkWebView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(xWalkWebView!=null){
            // Frees the view's resources when the activity is destroyed; the null check covers a
            // view that was never bound or has already been unbound.
            xWalkWebView.onDestroy();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true in both branches, so the default Back handling never runs; all other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (xWalkWebView.getNavigationHistory().canGoBack()) {
                xWalkWebView.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD,1);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(xWalkWebView!=null){
            // Passes Intents delivered to this already running activity on to the view.
            xWalkWebView.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(xWalkWebView!=null){
            // Stops JavaScript timers and hides the view while the activity is paused; onResume
            // undoes this with resumeTimers and onShow.
            xWalkWebView.pauseTimers();
            xWalkWebView.onHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(xWalkWebView!=null){
            xWalkWebView.resumeTimers();
            xWalkWebView.onShow();
        }
    }

}
