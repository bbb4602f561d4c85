/*
 * Supplies StudyDetailContract.Model. Each get() takes a StudyDetailModel from modelProvider,
 * routes it through the module's model method, and fails with NullPointerException if the result
 * is null. create() wraps the constructor, and the static proxy bypasses the provider and the
 * check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel;

import javax.inject.Provider;

public final class StudyDetailModule_ProvideStudyDetailModelFactory implements Factory<StudyDetailContract.Model> {
    private final StudyDetailModule module;

    private final Provider<StudyDetailModel> modelProvider;

    public StudyDetailModule_ProvideStudyDetailModelFactory(StudyDetailModule module, Provider<StudyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final StudyDetailContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideStudyDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StudyDetailContract.Model> create(StudyDetailModule module, Provider<StudyDetailModel> modelProvider) {
        return new StudyDetailModule_ProvideStudyDetailModelFactory(module, modelProvider);
    }

    /**
     * Suited to a caller that already holds a model; no null check is applied to the result.
     */
    public static StudyDetailContract.Model proxyProvideStudyDetailModel(StudyDetailModule instance, StudyDetailModel model) {
        return instance.provideStudyDetailModel(model);
    }
}
