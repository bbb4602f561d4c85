/*
 * Drives the course detail screen through two independent requests. LoadAllData fetches the detail
 * by id and type, with retries, and setAllData either fills the view or marks it empty.
 * requestJoinStudy asks the model for a study order, and setOrderData forwards a successful order
 * to the view. Both requests show loading while they run, deliver results on the main thread, are
 * tied to the view's lifecycle, and send errors to the shared RxErrorHandler.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ClassesDetailPresenter extends BasePresenter<ClassesDetailContract.Model, ClassesDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public ClassesDetailPresenter(ClassesDetailContract.Model model, ClassesDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Retries up to three times with a two second delay before the error reaches the handler.
     * Loading is shown only once, because the retries happen upstream of doOnSubscribe.
     */
    public void LoadAllData(boolean pullToRefresh, int id, int type, String sign) {
        mModel.getClassesDetailData(pullToRefresh,id,type,sign).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ClassesDetailData>(mErrorHandler) {
            @Override
            public void onNext(ClassesDetailData baseResponse) {
                setAllData(baseResponse);
            }
        });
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
     * Only id, type and sign reach the model call. Unlike LoadAllData, this chain has no
     * retryWhen, so a single failure goes straight to the error handler.
     */
    public void requestJoinStudy(boolean pullToRefresh, int id, int type,String name,String phone,String address,String img,String city,String user_type,String sign){
        mModel.getStudyOrder(pullToRefresh, id, type, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<OrderConfirmData>(mErrorHandler) {
            @Override
            public void onNext(OrderConfirmData baseResponse) {
                setOrderData(baseResponse);
            }
        });
    }

    /**
     * A status of 1 with a null payload leaves the view untouched. Any other status calls
     * setNoData before the toast, so the screen shows its empty state instead of stale content.
     */
    public void setAllData(ClassesDetailData data) {
        if (data.status == 1) {
            ClassesDetailData.Data allData = data.data;
            if (allData != null) {
                mRootView.setAllData(allData);
            }
        } else {
            mRootView.setNoData();
            ToastUtils.showShortToast(data.msg);
        }
    }

    /**
     * The whole response object, not an inner payload, goes to the view on success. Failure shows
     * only the server message.
     */
    public void setOrderData(OrderConfirmData data) {
        if (data.status == 1) {
            mRootView.setOrderData(data);
        } else {
            ToastUtils.showShortToast(data.msg);
        }
    }
}
