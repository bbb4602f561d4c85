/*
 * Supplies user-account data (sign-in, profile info and unread-message status) as Observables from
 * UserService obtained through the repository manager. The constructor registers a base URL under
 * the domain name "user" with RetrofitUrlManager. Sign-in and profile requests are wrapped in
 * Observable.just plus an identity flatMap, while the unread-message request returns the service
 * Observable directly. Subscribers see the service's items unchanged either way.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MsgStatusData;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData;
import com.telnotro.zhibei.app.mvp.contract.MyContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class MyModel extends BaseModel implements MyContract.Model {

    private Gson mGson;
    private Application mApplication;

    public MyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // putDomain writes to the shared RetrofitUrlManager singleton, so every new MyModel
        // replaces the "user" entry with the same value.
        RetrofitUrlManager.getInstance().putDomain("user", "https://api.example/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SignInData> requestSignIn(boolean pullToRefresh, String token) {
        // The identity flatMap makes the returned Observable emit exactly what
        // UserService.requestSignIn emits, once the caller subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestSignIn(token))
                .flatMap(new Function<Observable<SignInData>, ObservableSource<SignInData>>() {
                    @Override
                    public ObservableSource<SignInData> apply(@NonNull Observable<SignInData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<MyInfoData> requestUserInfo(boolean pullToRefresh, String token) {
        // Profile lookup follows the same pattern: the service method runs now, and its stream is
        // subscribed lazily through flatMap.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).requestMyInfo(token))
                .flatMap(new Function<Observable<MyInfoData>, ObservableSource<MyInfoData>>() {
                    @Override
                    public ObservableSource<MyInfoData> apply(@NonNull Observable<MyInfoData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<MsgStatusData> requestUnReadMsg(String token) {
        // Unlike the two methods above, the service Observable is handed back without the
        // just/flatMap wrapping.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestUnReadMsg(token);
    }
}
