/*
 * Keeps the view given to the constructor and returns it from provideClassesAnswerView;
 * provideClassesAnswerModel returns its argument unchanged, typed as the contract Model.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.mvp.model.ClassesAnswerModel;

public class ClassesAnswerModule {
    private ClassesAnswerContract.View view;

    /**
     * 构建 ClassesAnswerModule 时，将 view 回传进来
     * @param view
     */
    public ClassesAnswerModule(ClassesAnswerContract.View view) {
        this.view = view;
    }

    ClassesAnswerContract.View provideClassesAnswerView(){
        return this.view;
    }

    /**
     * The model factory passes in whatever its provider yields, so a null model comes back as
     * null.
     */
    ClassesAnswerContract.Model provideClassesAnswerModel(ClassesAnswerModel model){
        return model;
    }
}
