/*
 * Loads class detail and confirms a study order for the class detail screen. Each request method
 * gets a Retrofit service from the repository manager: HomeClassesService for detail and
 * UserService for the order. It then wraps the returned request observable with Observable.just
 * and flattens it through an identity function, so subscribers see the service's emissions and
 * errors unchanged. The constructor also registers the "classes" domain with the process-wide
 * RetrofitUrlManager before this instance can make any request. onDestroy clears the Gson and
 * Application references.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ClassesDetailModel extends BaseModel implements ClassesDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    public ClassesDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Register the base URL used by requests tagged with the "classes" domain
        RetrofitUrlManager.getInstance().putDomain("classes", "https://app.learning.example/");
    }

    @Override
    public Observable<ClassesDetailData> getClassesDetailData(final boolean pullToRefresh, int classId, int price,
                                                              String authorization) {
        // classId and price are passed positionally ahead of authorization. Here authorization
        // comes last, while the home listing and question requests take it first.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeClassesService.class).getClassesDetailData(classId, price, authorization))
                .flatMap(new DetailPassThrough(this));
    }

    @Override
    public Observable<OrderConfirmData> getStudyOrder(boolean pullToRefresh, int goodsId, int couponId, String authorization) {
        // goodsId and couponId go to requestOrderConfirm in goods-then-coupon order. The order
        // request only starts once the returned observable is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestOrderConfirm(goodsId, couponId,
                authorization))
                .flatMap(new OrderConfirmPassThrough(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // Passes the service request through unchanged
    static class DetailPassThrough implements Function<Observable<ClassesDetailData>, ObservableSource<ClassesDetailData>> {
        final ClassesDetailModel model;

        DetailPassThrough(ClassesDetailModel model) {
            this.model = model;
        }

        @Override
        public ObservableSource<ClassesDetailData> apply(@NonNull Observable<ClassesDetailData> observable) throws
                Exception {
            return observable;
        }
    }

    // Passes the service request through unchanged
    static class OrderConfirmPassThrough implements Function<Observable<OrderConfirmData>, ObservableSource<OrderConfirmData>> {
        final ClassesDetailModel model;

        OrderConfirmPassThrough(ClassesDetailModel model) {
            this.model = model;
        }

        @Override
        public ObservableSource<OrderConfirmData> apply(@NonNull Observable<OrderConfirmData> observable) throws Exception {
            return observable;
        }
    }
}
