/*
 * Keeps the home View given to its constructor and returns it on request. It returns its HomeModel
 * argument unchanged as HomeContract.Model. Both methods are package-private.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.model.HomeModel;

public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    HomeContract.View provideHomeView() {
        return this.view;
    }


    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
