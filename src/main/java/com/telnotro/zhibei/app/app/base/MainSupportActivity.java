/*
 * Base activity for the app's screens, built on the arms BaseActivity. Before super.onCreate it
 * locks portrait, makes the status bar transparent with content beneath it, and picks dark
 * status-bar icons through MIUI, Meizu or API 23 flags. It then enables swipe-back through
 * BGASwipeBackHelper and injects ARouter fields. Fragment navigation and back handling are
 * forwarded to a Fragmentation SupportActivityDelegate, which also sees touch events first.
 * Helpers cover hiding the keyboard, alert and progress dialogs that onDestroy dismisses, and an
 * RxJava transformer for network calls.
 */
package com.telnotro.zhibei.app.app.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.jess.arms.mvp.IPresenter;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

public abstract class MainSupportActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> implements BGASwipeBackHelper.Delegate, ISupportActivity {
    /**
     * Set once per process by the static block below and read by the status-bar methods.
     */
    private static boolean isMiUi = false;

    static {
        // Reads the MIUI version property through reflection on the hidden SystemProperties.get.
        // compareTo is a string comparison, so "V8" passes, "V5" fails, and "V9" is excluded by
        // name. Any exception, including one from a null value, leaves the flag false.
        try {
            Class<?> spClazz = Class.forName("android.os.SystemProperties");
            final String key = "ro.miui.ui.version.name";
            String val = (String) spClazz.getDeclaredMethod("get", String.class).invoke(spClazz, key);
            if (val.compareTo("V6") >= 0 && !"V9".equalsIgnoreCase(val)) {
                isMiUi = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when no such dimen exists, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException. The result is in pixels.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static int getStatusBarHeight(Context context) {
        // Same lookup for the status bar; used only to size the placeholder view in the KitKat
        // branch of initWindows.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    protected AlertDialog dialog;
    protected ProgressDialog mProgressDialog;
    protected BGASwipeBackHelper mSwipeBackHelper;
    /**
     * Built by the field initialiser, so it exists before onCreate first forwards to it.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @SuppressLint("InlinedApi")
    private int getStatusBarLightMode() {
        // Returns 0 for none, 1 for MIUI, 2 for Meizu and 3 for the API 23 light flag; below API
        // 19 it stays 0. The Meizu and API 23 paths already apply their change while deciding, so
        // setStatusBarDarkMode applies them a second time. Code 1 only reports MIUI;
        // setMIUIStatusBarDarkMode applies it.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isMiUi) {
                result = 1;
            } else if (setMeizuDarkMode(getWindow())) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            }
        }
        return result;
    }

    private void initSwipeBackFinish() {
        // This activity is passed as both host and Delegate, so swipe events come back to the
        // onSwipeBackLayout methods below.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        // 配置滑动返回
        mSwipeBackHelper.setSwipeBackEnable();
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge();
        mSwipeBackHelper.setIsWeChatStyle();
        mSwipeBackHelper.setShadowResId();
        mSwipeBackHelper.setIsNeedShowShadow();
        mSwipeBackHelper.setIsShadowAlphaGradient();
        mSwipeBackHelper.setSwipeBackThreshold();
        mSwipeBackHelper.setIsNavigationBarOverlap();
    }

    private void initWindows() {
        ViewGroup content;
        Window window = getWindow();
        // Transparent colour, so whatever is under the status bar area shows through.
        int color = getResources().getColor(android.R.color.transparent);
        if (Build.VERSION.SDK_INT >= 21) {
            // 21表示5.0
            // clean the transparent status bar flag, setting before setContentView
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // adjust view position 布局位于状态栏下面， will also be set by root view's fitsSystemWindows attribute when set light/dark status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // add translucent flag by clear this two flag: FLAG_TRANSLUCENT_STATUS, FLAG_TRANSLUCENT_NAVIGATION
            // need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to draw system bar background color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // set the status bar color to fit the light status bar mode
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 19表示4.4
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // KitKat path: the first child of the content frame is adjusted only if one already
            // exists; the placeholder is added either way.
            content = (ViewGroup) findViewById(android.R.id.content);
            View childAt = content.getChildAt(0);
            if (childAt != null) {
                // 设置根布局的参数
                childAt.setFitsSystemWindows(true);
            }
            // 通过添加一个View来占位StatusBar，并且给个背景色
            View statusBarView = new View(this);
            // The placeholder is as tall as the system status bar, so it fills exactly that strip.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(color);
            content.addView(statusBarView);
        }
    }

    @SuppressLint("PrivateApi")
    private void setMIUIStatusBarDarkMode() {
        if (isMiUi) {
            Class clazz = getWindow().getClass();
            try {
                int darkModeFlag = 0;
                // The flag is read from a MIUI-only class. Passing it as both value and mask to
                // setExtraFlags sets that one bit and leaves the other extra flags unchanged.
                // Failures are caught and printed.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean setMeizuDarkMode(Window window) {
        boolean result = false;
        // Tried only below API 24. Returns true only when the reflection succeeded and the
        // attributes were written back. Returns false for a null window, for API 24 and above, or
        // on any exception.
        if (Build.VERSION.SDK_INT < 24) {
            if (window != null) {
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class
                            .getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The flag constant is static, so it is read with null. OR-ing it in keeps any
                    // Meizu flags already set, and setAttributes makes the window apply the
                    // change.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    value |= bit;
                    meizuFlags.setInt(lp, value);
                    window.setAttributes(lp);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
            }
        }
        return result;

    }

    public void closeProgressDialog() {
        // Only a showing dialog is dismissed and cleared. One that exists but is hidden stays in
        // the field and is reused by the next show call.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    protected <T> ObservableTransformer<T, T> compose() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Returns a transformer to pass to Observable.compose, so that the request runs on
                // the io scheduler and results arrive on the main thread.
                return upstream
                        // 在调用subscribeOn()的地方，上游就是http请求，下游就是x线程
                        .subscribeOn(Schedulers.io())
                        // 请求发送到服务器之前的一些操作
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Only warns; the request still goes ahead and a failure later
                                // reaches onError. This runs on the thread that calls subscribe,
                                // because subscribeOn signals onSubscribe downstream before it
                                // switches to io.
                                if (!DevicesUtil.isNetworkConnected()) {
                                    ToastUtils.showShortToast("网络连接异常，请检查网络");
                                }
                            }
                        })
                        // 在调用observeOn()的地方，下游就是主线程
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When mDelegate.dispatchTouchEvent() returns true the touch is consumed and never reaches the views.
        return mDelegate.dispatchTouchEvent() || super.dispatchTouchEvent(ev);
    }

    public me.yokeyword.fragmentation.ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    protected void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the call when the input method is inactive or no view has focus, because
        // getCurrentFocus returns null then. onPause calls this so the keyboard does not stay
        // open.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    protected void initToolBar() {
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    @Override
    public final void onBackPressed() {
        // Final, so every back press goes through the Fragmentation delegate. Subclasses customise
        // back handling by overriding onBackPressedSupport instead.
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
        // After the delegate runs, backward() leaves the activity through the swipe-back helper,
        // except while a swipe is still in progress.
        if (!mSwipeBackHelper.isSliding()) {
            // 正在滑动返回的时候取消返回按钮事件
            mSwipeBackHelper.backward();
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 方向只能为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mDelegate.onCreate();
        initWindows();
        setStatusBarDarkMode();
        initSwipeBackFinish();
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        // The first getInstance result is discarded; this call fills the activity's @Autowired
        // fields from the launch extras.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        //设置竖向
        return new DefaultVerticalAnimator();
    }

    @Override
    protected void onDestroy() {
        // Only the alert last created by showDialogWithTitle is tracked. It is dismissed together
        // with the progress dialog before the delegate and base class are torn down.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        closeProgressDialog();
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hintKeyBoard();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDelegate.onPostCreate();
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // The swipe gesture passed its threshold, so swipeBackward leaves the activity.
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onSwipeBackLayoutSlide(float v) {
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Same as the three-argument overload with no runnable to run after the pop.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, null);
    }

    /**
     * @see #popTo(Class, boolean)
     * 建议使用该方法, 通过Runnable, 来处理出栈后的事件, 来避免UI的衔接"失调"
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    protected void setAdapter() {

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Runs the setStatusBar hook after every setContentView(View) call; only this overload is
        // overridden here.
        setStatusBar();
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    protected void setListener() {

    }

    protected void setStatusBar() {
    }

    /**
     * 设置状态栏深色浅色切换
     */
    @SuppressLint("InlinedApi")
    protected void setStatusBarDarkMode() {
        int result = getStatusBarLightMode();
        if (result == 1) {
            setMIUIStatusBarDarkMode();
        } else if (result == 2) {
            setMeizuDarkMode(getWindow());
        } else if (result == 3) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void showDialogWithTitle(String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener
            negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        // Adds the negative button only when it has text or a listener. For example, an empty text
        // with a null listener gives a dialog with only the positive button.
        if (!TextUtils.isEmpty(negativeText) || negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.setCancelable(false);
        // Replaces the field, so a dialog shown earlier is no longer tracked or dismissed by
        // onDestroy.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示不可取消的Progress 如果进度条已存在，更新进度条
     */
    public void showProgressDialog(int max, int progress, String msg) {
        // While finishing with no existing dialog, this returns without showing anything. An
        // existing dialog is reused and updated even while finishing.
        if (!isFinishing() && mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        if (mProgressDialog == null) {
            return;
        }
        // Horizontal bar; for example, max 200 with progress 50 shows a quarter-filled bar.
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setMax(max);
        mProgressDialog.setProgress(progress);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * 显示不可取消的Progress 如果进度条已存在，除了更改信息外不处理
     */
    public void showProgressDialogNoCancelable(String msg) {
        if (!isFinishing() && mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        if (mProgressDialog == null) {
            return;
        }
        // Spinner style; max and progress from any earlier showProgressDialog call are left as
        // they were.
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage(msg);

        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void start(ISupportFragment toFragment) {
        // Launch mode 0 is ISupportFragment.STANDARD.
        mDelegate.start(toFragment, 0);
    }

    /**
     * 启动目标Fragment
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }
}
