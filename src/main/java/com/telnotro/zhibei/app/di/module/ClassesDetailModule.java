/*
 * Stores the view passed to its constructor and hands it back from provideClassesDetailView;
 * provideClassesDetailModel returns the ClassesDetailModel it receives, typed as the contract
 * Model.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.mvp.model.ClassesDetailModel;

public class ClassesDetailModule {
    private ClassesDetailContract.View view;

    /**
     * 构建 ClassesDetailModule 时，将 view 回传进来
     * @param view
     */
    public ClassesDetailModule(ClassesDetailContract.View view) {
        this.view = view;
    }

    ClassesDetailContract.View provideClassesDetailView(){
        return this.view;
    }

    /**
     * No wrapping: the same object goes in and out.
     */
    ClassesDetailContract.Model provideClassesDetailModel(ClassesDetailModel model){
        return model;
    }
}
