/*
 * Keeps the view given at construction and returns it from provideClassesIntroduceView;
 * provideClassesIntroduceModel passes its ClassesIntroduceModel argument straight back as the
 * contract Model.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel;

public class ClassesIntroduceModule {
    private ClassesIntroduceContract.View view;

    /**
     * 构建 ClassesIntroduceModule 时，将 view 回传进来
     * @param view
     */
    public ClassesIntroduceModule(ClassesIntroduceContract.View view) {
        this.view = view;
    }

    ClassesIntroduceContract.View provideClassesIntroduceView(){
        return this.view;
    }

    /**
     * The model factory calls this with whatever its provider yields, so a null model returns null
     * here.
     */
    ClassesIntroduceContract.Model provideClassesIntroduceModel(ClassesIntroduceModel model){
        return model;
    }
}
