package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.data.entity.user.MsgStatusData;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData;
import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the user's own page. It loads the profile and performs sign-in, and both results
 * reach the view on the main thread; the unread message counts go to MainApplication.
 */
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    public MyPresenter(MyContract.Model model, MyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * With RetryWithDelay(3, 2), a failing request runs at most 4 times in total. showLoading runs
     * on the calling thread, so call this from the main thread.
     */
    public void requestMyInfoData(boolean update, String sign) {
        mModel.requestUserInfo(update, sign)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyInfoData>(mErrorHandler) {
                    @Override
                    public void onNext(MyInfoData myInfoData) {
                        setMyInfoData(myInfoData);
                    }
                });
    }

    /**
     * Uses the same retry and loading rules as requestMyInfoData. Errors left after the retries go
     * to mErrorHandler, not to setSignInData.
     */
    public void requestSignInData(boolean update, String sign) {
        mModel.requestSignIn(update, sign)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SignInData>(mErrorHandler) {
                    @Override
                    public void onNext(SignInData signInData) {
                        setSignInData(signInData);
                    }
                });
    }

    /** The unread message counts, kept app-wide for the tabs of the message screen. */
    public void requestUnReadMsg(String sign) {
        mModel.requestUnReadMsg(sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgStatusData>(mErrorHandler) {
                    @Override
                    public void onNext(MsgStatusData msgStatusData) {
                        if (msgStatusData.status == 1) {
                            MainApplication.getInstance().setUnReadSystemMessageCount(msgStatusData.data.unReadSystemMessageCount);
                            MainApplication.getInstance().setUnReadOrderMessageCount(msgStatusData.data.unReadOrderMessageCount);
                        }
                    }
                });
    }

    /**
     * Status 1 passes the whole response to the view. Any other status does nothing at all, with
     * no toast, unlike setSignInData.
     */
    public void setMyInfoData(MyInfoData myInfoData) {
        if (myInfoData.status == 1 && myInfoData != null) {
            mRootView.setUserData(myInfoData);
        }
    }

    /**
     * Status 1 forwards only the inner data to the view. Any other status shows the server's msg
     * and leaves the view unchanged.
     */
    public void setSignInData(SignInData signInData) {
        if (signInData.status == 1) {
            SignInData.Data mSignInData = signInData.data;
            if (signInData != null) {
                mRootView.setSignInData(mSignInData);
            }
        } else {
            ToastUtils.showShortToast(signInData.msg);
        }
    }
}
