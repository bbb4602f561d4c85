/*
 * Backs the class introduction screen with a Model that declares no requests of its own. It only
 * holds Gson and Application from construction and drops both in onDestroy, after the base
 * cleanup.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;

public class ClassesIntroduceModel extends BaseModel implements ClassesIntroduceContract.Model {
    private Gson mGson;
    private Application mApplication;

    public ClassesIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
