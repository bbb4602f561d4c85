/*
 * Loads the home class listing and needs only the authorization string. getHomeClassesData obtains
 * HomeClassesService from the repository manager, wraps its request observable in Observable.just
 * and flattens it with an identity function, so subscribers receive the service's data and errors
 * as they are. The constructor registers the "homeClasses" domain with RetrofitUrlManager, and
 * onDestroy clears the Gson and Application fields.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ClassesModel extends BaseModel implements ClassesContract.Model {
    private Gson mGson;
    private Application mApplication;

    public ClassesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Register the base URL used by requests tagged with the "homeClasses" domain
        RetrofitUrlManager.getInstance().putDomain("homeClasses", "https://app.learning.example/");
    }

    @Override
    public Observable<HomeClassesData> getHomeClassesData(final boolean pullToRefresh, String authorization) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeClassesService.class).getHomeClassesData(authorization))
                .flatMap(new HomeClassesPassThrough(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // Passes the service request through unchanged
    static class HomeClassesPassThrough implements Function<Observable<HomeClassesData>, ObservableSource<HomeClassesData>> {
        final ClassesModel model;

        HomeClassesPassThrough(ClassesModel model) {
            this.model = model;
        }

        @Override
        public ObservableSource<HomeClassesData> apply(@NonNull Observable<HomeClassesData> observable) throws Exception {
            // As an identity function, this lets flatMap subscribe to the returned request and
            // pass its items on.
            return observable;
        }
    }
}
