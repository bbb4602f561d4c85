/*
 * Application subclass that installs MultiDex, forwards lifecycle calls to the arms AppDelegate,
 * and on create starts the crash handler, a connectivity listener, the router and other SDKs. It
 * also holds process-wide session state that any screen reads and writes through getInstance():
 * the login flag, the unread flag and counts, and the current order id and detail. A registered
 * receiver turns each connectivity broadcast into a SystemMessage event on the default EventBus.
 */
package com.telnotro.zhibei.app.app.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.mob.MobSDK;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.utils.SystemMessage;

import org.greenrobot.eventbus.EventBus;

public class MainApplication extends MultiDexApplication implements App {
    /**
     * Assigned to the instance the system creates in attachBaseContext, so from that point
     * getInstance returns that same object.
     */
    private static volatile MainApplication mainApplication = null;
    /**
     * Stays null until onCreate reaches init(), so getAppContext returns null before that.
     */
    private static Context appContext = null;
    private AppLifecycles mAppDelegate;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This literal is the value of ConnectivityManager.CONNECTIVITY_ACTION, the only
            // action registBaseBroadcast subscribes to.
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                Message msg = new Message();

                //获取系统的连接服务
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                //获取网络信息
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (null == networkInfo || !networkInfo.isConnected()) {
                    // Each later check overwrites msg.what, so the last connected type in the
                    // order ethernet, WiFi, mobile wins. For example, WiFi and mobile both up
                    // posts 4, and nothing connected posts 1. An active network that is none of
                    // the three types posts 0, the Message default.
                    msg.what = 1;
                }

                //以太网
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                if (null != networkInfo && networkInfo.isConnected()) {
                    msg.what = 2;
                }

                //WiFi
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (null != networkInfo && networkInfo.isConnected()) {
                    msg.what = 3;
                }

                //cell
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (null != networkInfo && networkInfo.isConnected()) {
                    msg.what = 4;
                }
                // The Message is used only as a holder for the int code; just what is sent to
                // subscribers.
                EventBus.getDefault().post(new SystemMessage(msg.what));
            }

        }
    };
    /**
     * Session fields start as false, 0, empty and null, and are changed only through the setters
     * below, with no locking between threads.
     */
    private boolean isLoginStatus = false;
    private boolean isMsgStatus = false;//是否未读信息
    private int unReadSystemMessageCount = 0;//为读系统消息
    private int unReadOrderMessageCount = 0;//未读订单消息
    private String orderId = "";//订单Id
    private MyOrderDetailData myOrderDetailData;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 单例模式
     */
    public static MainApplication getInstance() {
        // Double-checked locking on the volatile field, so at most one instance is assigned even
        // when several threads call this at once.
        if (mainApplication == null) {
            synchronized (MainApplication.class) {
                if (mainApplication == null) {
                    mainApplication = new MainApplication();
                }
            }

        }
        return mainApplication;
    }

    /**
     * 异常捕获
     */
    private void initCrashHandler(Application context) {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(context);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mainApplication = this;
        // MultiDex is installed here, before the delegate is built, so classes in secondary dex
        // files can load for the delegate and all later startup code.
        MultiDex.install(base);
        // Creates the delegate only once; an existing delegate is kept and just receives the base
        // context.
        if (mAppDelegate == null)
            mAppDelegate = new AppDelegate(base);
        mAppDelegate.attachBaseContext(base);
    }

    @NonNull
    @Override
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        // The cast at the return needs mAppDelegate to implement App; otherwise it throws
        // ClassCastException.
        com.jess.arms.utils.Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", new Object[]{AppDelegate.class.getName()});
        com.jess.arms.utils.Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s",
                new Object[]{AppDelegate.class.getName(), App.class.getName()});
        return ((App) mAppDelegate).getAppComponent();
    }

    /**
     * 得到订单详情实体
     */
    public MyOrderDetailData getMyOrderDetailData() {
        return myOrderDetailData;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getUnReadOrderMessageCount() {
        return unReadOrderMessageCount;
    }

    public int getUnReadSystemMessageCount() {
        return unReadSystemMessageCount;
    }


    protected void init() {
        appContext = getApplicationContext();
    }

    /**
     * 得到登陆状态
     */
    public boolean isLoginStatus() {
        return isLoginStatus;
    }

    public boolean isMsgStatus() {
        return isMsgStatus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mAppDelegate was set in attachBaseContext, which the system calls before onCreate.
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);

        //捕捉异常
        initCrashHandler(this);

        //监听网络广播
        registBaseBroadcast(mReceiver);

        init();
        //路由
        AppRoutes.registerServices();
        ARouter.init(this);
        AppRoutes.register();
        MobSDK.init(this);

        //初始化滑动返回
        BGASwipeBackHelper.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (this.mAppDelegate != null) {
            this.mAppDelegate.onTerminate(this);
        }
        // Releases the receiver that onCreate registered with registBaseBroadcast.
        unregistBaseBroadcast(mReceiver);
    }

    protected void registBaseBroadcast(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//监听网络
        registerReceiver(receiver, intentFilter);
    }

    public void setLoginStatus(boolean loginStatus) {
        isLoginStatus = loginStatus;
    }

    public void setMsgStatus(boolean msgStatus) {
        isMsgStatus = msgStatus;
    }

    public void setMyOrderDetailData(MyOrderDetailData myOrderDetailData) {
        this.myOrderDetailData = myOrderDetailData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setUnReadOrderMessageCount(int unReadOrderMessageCount) {
        this.unReadOrderMessageCount = unReadOrderMessageCount;
    }

    public void setUnReadSystemMessageCount(int unReadSystemMessageCount) {
        this.unReadSystemMessageCount = unReadSystemMessageCount;
    }

    //取消监听网络广播
    protected void unregistBaseBroadcast(BroadcastReceiver baseBroadcastReceiver) {
        unregisterReceiver(baseBroadcastReceiver);
    }

}
