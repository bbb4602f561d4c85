/*
 * Holds the study detail View passed at construction and returns it, and passes a StudyDetailModel
 * through unchanged as StudyDetailContract.Model. Neither method checks for null; the factories in
 * this package do that.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel;

public class StudyDetailModule {
    private StudyDetailContract.View view;

    /**
     * 构建StudyDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public StudyDetailModule(StudyDetailContract.View view) {
        this.view = view;
    }

    StudyDetailContract.View provideStudyDetailView() {
        return this.view;
    }


    StudyDetailContract.Model provideStudyDetailModel(StudyDetailModel model) {
        return model;
    }
}
