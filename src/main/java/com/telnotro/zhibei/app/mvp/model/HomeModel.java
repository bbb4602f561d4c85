/*
 * Home-screen model with no request methods of its own: it keeps the repository manager through
 * BaseModel plus Gson and Application, and onDestroy nulls the latter two after the base cleanup.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;

public class HomeModel extends BaseModel implements HomeContract.Model {

    private Gson mGson;
    private Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
