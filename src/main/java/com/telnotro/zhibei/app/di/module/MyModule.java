/*
 * Stores the View given to its constructor and returns it, and returns its MyModel argument
 * unchanged as MyContract.Model. The package-private methods are reached through the factories in
 * this package.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.mvp.model.MyModel;

public class MyModule {
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    MyContract.View provideMyView() {
        return this.view;
    }


    MyContract.Model provideMyModel(MyModel model) {
        return model;
    }
}
