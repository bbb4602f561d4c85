/*
 * Holds the view supplied at construction for provideClassesView, and provideClassesModel returns
 * the given ClassesModel as the contract Model without changing it.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.model.ClassesModel;

public class ClassesModule {
    private ClassesContract.View view;

    /**
     * 构建 ClassesModule 时，将 view 回传进来
     * @param view
     */
    public ClassesModule(ClassesContract.View view) {
        this.view = view;
    }

    ClassesContract.View provideClassesView(){
        return this.view;
    }

    ClassesContract.Model provideClassesModel(ClassesModel model){
        return model;
    }
}
