/*
 * Keeps the study View given to its constructor and returns it, and returns its StudyModel
 * argument as StudyContract.Model unchanged. Both methods are package-private, for use by the
 * factories beside it.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.model.StudyModel;

public class StudyModule {
    private StudyContract.View view;

    /**
     * 构建StudyModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public StudyModule(StudyContract.View view) {
        this.view = view;
    }

    StudyContract.View provideStudyView() {
        return this.view;
    }


    StudyContract.Model provideStudyModel(StudyModel model) {
        return model;
    }
}
